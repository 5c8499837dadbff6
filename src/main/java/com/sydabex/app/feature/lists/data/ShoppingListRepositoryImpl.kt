/*
 * Implements the repository by forwarding each call unchanged to the injected remote data source,
 * with no caching, mapping or error handling of its own. Results and exceptions from the data
 * source reach the caller as they are, so missing ids or failed requests behave however the data
 * source behaves.
 */
package com.sydabex.app.feature.lists.data

import javax.inject.Inject

class ShoppingListRepositoryImpl @Inject constructor(
    private val remoteDataSource: ShoppingListRemoteDataSource,
) : ShoppingListRepository {

    override suspend fun createList(familyGroupId: String, title: String): ShoppingListDto =
        remoteDataSource.createList(familyGroupId, title)

    override suspend fun listLists(familyGroupId: String): List<ShoppingListDto> =
        remoteDataSource.listLists(familyGroupId)

    override suspend fun getList(listId: String): ShoppingListDto =
        remoteDataSource.getList(listId)

    override suspend fun updateList(listId: String, title: String): ShoppingListDto =
        remoteDataSource.updateList(listId, title)

    /**
     * The expression body returns the Unit from the data source call, which matches the interface.
     */
    override suspend fun deleteList(listId: String) =
        remoteDataSource.deleteList(listId)

    override suspend fun addItem(listId: String, request: AddShoppingListItemRequest): ShoppingListItemDto =
        remoteDataSource.addItem(listId, request)

    override suspend fun updateItem(itemId: String, request: UpdateShoppingListItemRequest): ShoppingListItemDto =
        remoteDataSource.updateItem(itemId, request)

    override suspend fun deleteItem(itemId: String) =
        remoteDataSource.deleteItem(itemId)

    override suspend fun completeItem(itemId: String): ShoppingListItemDto =
        remoteDataSource.completeItem(itemId)

    override suspend fun lookupCategory(familyGroupId: String, name: String): String? =
        remoteDataSource.lookupCategory(familyGroupId, name)

    /**
     * The total amount text reaches the data source untouched, with no format check here.
     */
    override suspend fun completeList(listId: String, totalAmount: String): ShoppingListDto =
        remoteDataSource.completeList(listId, totalAmount)

    /**
     * The byte array is passed on as the same reference, not copied.
     */
    override suspend fun uploadReceipt(listId: String, fileName: String, bytes: ByteArray): String =
        remoteDataSource.uploadReceipt(listId, fileName, bytes)
}
