/*
 * Implements the shopping list remote data source over a Ktor HttpClient, mapping each list, item,
 * category and receipt operation to one HTTP call on a path built from a shared base URL. Each
 * method builds its request, awaits the response and, where it returns a value, deserializes the
 * body into the declared DTO. Serialization and error handling therefore depend on how the
 * injected client is configured. The methods share no state beyond the client and the base URL.
 */
package com.sydabex.app.feature.lists.data

import com.sydabex.app.core.network.ApiConfig
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import javax.inject.Inject

class KtorShoppingListRemoteDataSource @Inject constructor(
    private val httpClient: HttpClient,
) : ShoppingListRemoteDataSource {

    /**
     * Lists are created and listed under a family group path, while get, update, delete and
     * complete address a list by its own id alone.
     */
    override suspend fun createList(familyGroupId: String, title: String): ShoppingListDto =
        httpClient.post {
            url("$BASE_URL/family-groups/$familyGroupId/shopping-lists")
            contentType(ContentType.Application.Json)
            setBody(CreateShoppingListRequest(title))
        }.body()

    override suspend fun listLists(familyGroupId: String): List<ShoppingListDto> =
        httpClient.get {
            url("$BASE_URL/family-groups/$familyGroupId/shopping-lists")
        }.body()

    override suspend fun getList(listId: String): ShoppingListDto =
        httpClient.get {
            url("$BASE_URL/shopping-lists/$listId")
        }.body()

    override suspend fun updateList(listId: String, title: String): ShoppingListDto =
        httpClient.put {
            url("$BASE_URL/shopping-lists/$listId")
            contentType(ContentType.Application.Json)
            setBody(UpdateShoppingListRequest(title))
        }.body()

    /**
     * The response body is never read, so the call returns once the server answers; whether a
     * non-success status throws depends on the client's configuration.
     */
    override suspend fun deleteList(listId: String) {
        httpClient.delete {
            url("$BASE_URL/shopping-lists/$listId")
        }
    }

    override suspend fun addItem(listId: String, request: AddShoppingListItemRequest): ShoppingListItemDto =
        httpClient.post {
            url("$BASE_URL/shopping-lists/$listId/items")
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body()

    override suspend fun updateItem(itemId: String, request: UpdateShoppingListItemRequest): ShoppingListItemDto =
        httpClient.put {
            url("$BASE_URL/shopping-list-items/$itemId")
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body()

    override suspend fun deleteItem(itemId: String) {
        httpClient.delete {
            url("$BASE_URL/shopping-list-items/$itemId")
        }
    }

    /**
     * Marks an item complete with a PATCH that sends no body, and returns the updated item.
     */
    override suspend fun completeItem(itemId: String): ShoppingListItemDto =
        httpClient.patch {
            url("$BASE_URL/shopping-list-items/$itemId/complete")
        }.body()

    /**
     * The name goes as a query parameter, so the client encodes it; a null category from the
     * server is passed straight to the caller.
     */
    override suspend fun lookupCategory(familyGroupId: String, name: String): String? =
        httpClient.get {
            url("$BASE_URL/family-groups/$familyGroupId/product-category")
            parameter("name", name)
        }.body<ProductCategoryLookupDto>().category

    /**
     * totalAmount is sent as the given string, with no parsing or formatting here.
     */
    override suspend fun completeList(listId: String, totalAmount: String): ShoppingListDto =
        httpClient.post {
            url("$BASE_URL/shopping-lists/$listId/complete")
            contentType(ContentType.Application.Json)
            setBody(CompleteShoppingListRequest(totalAmount))
        }.body()

    /**
     * Sends the receipt as a multipart form with a single part named photo, and returns only the
     * URL the server reports for the stored photo.
     */
    override suspend fun uploadReceipt(
        listId: String,
        fileName: String,
        bytes: ByteArray,
    ): String {
        val response = httpClient.post {
            url("$BASE_URL/shopping-lists/$listId/receipt")
            setBody(
                MultiPartFormDataContent(
                    formData {
                        append(
                            key = "photo",
                            value = bytes,
                            headers = Headers.build {
                                // This part's only header is the Content-Disposition that carries
                                // the file name.
                                append(HttpHeaders.ContentDisposition, "filename=\"$fileName\"")
                            },
                        )
                    },
                ),
            )
        }
        return response.body<ReceiptUploadResponseDto>().receiptPhotoUrl
    }

    private companion object {
        /**
         * Trailing slashes are trimmed once so that each path, which starts with a slash, joins
         * with exactly one; for example a base ending in "/api/" becomes "/api", giving
         * "/api/shopping-lists/7".
         */
        val BASE_URL = ApiConfig.BASE_URL.trimEnd('/')
    }
}
