/*
 * Gives callers the same shopping list operations as the remote data source, so they depend on
 * this contract rather than on how data is fetched.
 */
package com.sydabex.app.feature.lists.data

interface ShoppingListRepository {
    suspend fun createList(familyGroupId: String, title: String): ShoppingListDto
    suspend fun listLists(familyGroupId: String): List<ShoppingListDto>
    suspend fun getList(listId: String): ShoppingListDto
    suspend fun updateList(listId: String, title: String): ShoppingListDto
    suspend fun deleteList(listId: String)
    suspend fun addItem(listId: String, request: AddShoppingListItemRequest): ShoppingListItemDto
    suspend fun updateItem(itemId: String, request: UpdateShoppingListItemRequest): ShoppingListItemDto
    suspend fun deleteItem(itemId: String)
    suspend fun completeItem(itemId: String): ShoppingListItemDto
    suspend fun lookupCategory(familyGroupId: String, name: String): String?
    suspend fun completeList(listId: String, totalAmount: String): ShoppingListDto
    suspend fun uploadReceipt(listId: String, fileName: String, bytes: ByteArray): String
}
