// Stand-in for the app's backend, which can't be had: shopping lists and their items, product
// category lookup (remembered per group, else a small Turkish word table), completing a list with
// its total amount, and the receipt photo upload (kept in memory).
package com.sydabex.stub

import io.ktor.http.HttpStatusCode
import io.ktor.http.content.PartData
import io.ktor.http.content.forEachPart
import io.ktor.server.request.receive
import io.ktor.server.request.receiveMultipart
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.delete
import io.ktor.server.routing.get
import io.ktor.server.routing.patch
import io.ktor.server.routing.post
import io.ktor.server.routing.put
import io.ktor.utils.io.readBuffer
import java.util.Locale
import kotlinx.io.readByteArray
import kotlinx.serialization.Serializable

@Serializable data class ShoppingListDto(
    val id: String, val familyGroupId: String, val title: String, val createdBy: String, val status: String = ACTIVE,
    val totalAmount: String? = null, val receiptPhotoUrl: String? = null, val completedAt: String? = null,
    val createdAt: String, val updatedAt: String, val items: List<ShoppingListItemDto> = emptyList(),
)
@Serializable data class ShoppingListItemDto(
    val id: String, val shoppingListId: String, val name: String, val quantity: String, val unit: String, val category: String,
    val note: String?, val completed: Boolean, val completedBy: String?, val completedAt: String?, val createdAt: String,
)
@Serializable data class TitleRequest(val title: String)
/** Add and update bodies of items (update sends no remember flag). */
@Serializable data class ShoppingListItemRequest(
    val name: String, val quantity: String, val unit: String, val category: String, val remember: Boolean = true, val note: String? = null,
)
@Serializable data class ProductCategoryLookupDto(val category: String?)
@Serializable data class CompleteShoppingListRequest(val totalAmount: String)
@Serializable data class ReceiptUploadResponseDto(val receiptPhotoUrl: String)

val CATEGORIES = setOf("MARKET", "MANAV", "KASAP", "FIRIN", "ECZANE", "GIYIM", "NALBUR", "DIGER")

private val TURKISH = Locale.forLanguageTag("tr")

/** Word stems to category: a word of the product name that starts with a stem picks its category. */
private val CATEGORY_WORDS = mapOf(
    "MARKET" to listOf("süt", "peynir", "yoğurt", "yumurta", "pirinç", "makarna", "un", "şeker", "çay", "kahve", "yağ", "tuz", "deterjan", "şampuan", "sabun", "bulgur", "mercimek", "su"),
    "MANAV" to listOf("domates", "salatalık", "biber", "patates", "soğan", "sarımsak", "elma", "armut", "muz", "portakal", "limon", "çilek", "üzüm", "marul", "maydanoz", "havuç", "patlıcan", "kabak"),
    "KASAP" to listOf("kıyma", "et", "tavuk", "kuzu", "dana", "pirzola", "köfte", "sucuk", "biftek", "bonfile"),
    "FIRIN" to listOf("ekmek", "simit", "poğaça", "pide", "lavaş", "açma", "börek", "pasta", "kek"),
    "ECZANE" to listOf("ilaç", "vitamin", "ağrı kesici", "şurup", "bandaj", "yara bandı", "maske", "termometre"),
    "GIYIM" to listOf("tişört", "gömlek", "pantolon", "çorap", "ayakkabı", "mont", "kazak", "elbise", "etek"),
    "NALBUR" to listOf("vida", "çivi", "ampul", "boya", "fırça", "pense", "tornavida", "matkap", "kablo", "priz"),
)

private fun String.productKey() = trim().lowercase(TURKISH).replace(Regex("\\s+"), " ")

fun Store.lookupCategory(groupId: String, name: String): String? {
    val key = name.productKey()
    rememberedCategories["$groupId|$key"]?.let { return it }
    // Whole phrases first ("yara bandı"), then single words by stem ("domatesler" -> domates).
    CATEGORY_WORDS.entries.firstOrNull { (_, words) -> words.any { " " in it && key.contains(it) } }?.let { return it.key }
    val tokens = key.split(' ')
    return CATEGORY_WORDS.entries.firstOrNull { (_, words) ->
        words.any { w -> tokens.any { t -> if (w.length <= 3) t == w else t.startsWith(w) } }
    }?.key
}

private fun validItem(req: ShoppingListItemRequest) {
    requireText(req.name, "Ürün adı")
    requireText(req.quantity, "Miktar")
    if (req.category !in CATEGORIES) invalid("Bilinmeyen kategori: ${req.category}")
}

fun Route.shoppingRoutes(store: Store) {
    fun list(id: String, user: User): Pair<ShoppingListDto, Member> {
        val list = store.lists[id] ?: notFound("Alışveriş listesi")
        return list to store.memberGroup(list.familyGroupId, user).second
    }
    fun item(id: String, user: User): Pair<ShoppingListItemDto, ShoppingListDto> {
        val item = store.items[id] ?: notFound("Ürün")
        return item to list(item.shoppingListId, user).first
    }
    fun withItems(list: ShoppingListDto) = list.copy(items = synchronized(store.items) { store.items.values.filter { it.shoppingListId == list.id } }.sortedBy { it.createdAt })
    fun touch(list: ShoppingListDto, change: (ShoppingListDto) -> ShoppingListDto = { it }) =
        change(list).copy(updatedAt = now()).also { store.lists[it.id] = it }

    post("/family-groups/{id}/shopping-lists") {
        val req = call.receive<TitleRequest>()
        val (group, _) = store.memberGroup(call.param("id"), call.me)
        requireText(req.title, "Liste adı")
        val time = now()
        val list = ShoppingListDto(newId(), group.id, req.title.trim(), call.me.id, createdAt = time, updatedAt = time)
        store.lists[list.id] = list
        call.respond(HttpStatusCode.Created, list)
    }
    get("/family-groups/{id}/shopping-lists") {
        val (group, _) = store.memberGroup(call.param("id"), call.me)
        call.respond(store.lists.values.filter { it.familyGroupId == group.id }.sortedBy { it.createdAt }.map(::withItems))
    }
    get("/shopping-lists/{listId}") { call.respond(withItems(list(call.param("listId"), call.me).first)) }
    put("/shopping-lists/{listId}") {
        val req = call.receive<TitleRequest>()
        val (list, member) = list(call.param("listId"), call.me)
        if (member.role != OWNER && list.createdBy != member.userId) forbidden()
        requireText(req.title, "Liste adı")
        call.respond(withItems(touch(list) { it.copy(title = req.title.trim()) }))
    }
    delete("/shopping-lists/{listId}") {
        val (list, member) = list(call.param("listId"), call.me)
        if (member.role != OWNER && list.createdBy != member.userId) forbidden()
        store.lists.remove(list.id)
        store.items.values.removeIf { it.shoppingListId == list.id }
        store.receipts.remove(list.id)
        call.respond(HttpStatusCode.NoContent)
    }
    post("/shopping-lists/{listId}/items") {
        val req = call.receive<ShoppingListItemRequest>()
        val (list, _) = list(call.param("listId"), call.me)
        validItem(req)
        val item = ShoppingListItemDto(newId(), list.id, req.name.trim(), req.quantity.trim(), req.unit.trim(), req.category, req.note, false, null, null, now())
        store.items[item.id] = item
        if (req.remember) store.rememberedCategories["${list.familyGroupId}|${item.name.productKey()}"] = item.category
        touch(list)
        call.respond(HttpStatusCode.Created, item)
    }
    get("/family-groups/{id}/product-category") {
        val (group, _) = store.memberGroup(call.param("id"), call.me)
        val name = call.request.queryParameters["name"].orEmpty()
        requireText(name, "Ürün adı")
        call.respond(ProductCategoryLookupDto(store.lookupCategory(group.id, name)))
    }
    put("/shopping-list-items/{itemId}") {
        val req = call.receive<ShoppingListItemRequest>()
        val (item, list) = item(call.param("itemId"), call.me)
        validItem(req)
        val updated = item.copy(name = req.name.trim(), quantity = req.quantity.trim(), unit = req.unit.trim(), category = req.category, note = req.note)
        store.items[updated.id] = updated
        touch(list)
        call.respond(updated)
    }
    delete("/shopping-list-items/{itemId}") {
        val (item, list) = item(call.param("itemId"), call.me)
        store.items.remove(item.id)
        touch(list)
        call.respond(HttpStatusCode.NoContent)
    }
    patch("/shopping-list-items/{itemId}/complete") {
        val (item, list) = item(call.param("itemId"), call.me)
        val updated = item.copy(completed = true, completedBy = call.me.id, completedAt = now())
        store.items[updated.id] = updated
        touch(list)
        call.respond(updated)
    }
    post("/shopping-lists/{listId}/complete") {
        val req = call.receive<CompleteShoppingListRequest>()
        val (list, _) = list(call.param("listId"), call.me)
        if (list.status != ACTIVE) conflict("LIST_COMPLETED", "Bu alışveriş zaten tamamlandı.")
        requireText(req.totalAmount, "Toplam tutar")
        call.respond(withItems(touch(list) { it.copy(status = "COMPLETED", totalAmount = req.totalAmount.trim(), completedAt = now()) }))
    }
    post("/shopping-lists/{listId}/receipt") {
        val (list, _) = list(call.param("listId"), call.me)
        var photo: Pair<String, ByteArray>? = null
        call.receiveMultipart(formFieldLimit = 20L * 1024 * 1024).forEachPart { part ->
            if (part.name == "photo") {
                val bytes = when (part) {
                    is PartData.FileItem -> part.provider().readBuffer().readByteArray()
                    is PartData.BinaryItem -> part.provider().readByteArray()
                    is PartData.FormItem -> part.value.toByteArray()
                    else -> null
                }
                if (bytes != null) photo = ((part as? PartData.FileItem)?.originalFileName ?: "receipt.jpg") to bytes
            }
            part.release()
        }
        val (fileName, bytes) = photo?.takeIf { it.second.isNotEmpty() } ?: invalid("\"photo\" adlı fotoğraf parçası eksik.")
        store.receipts[list.id] = bytes
        val url = "/receipts/${list.id}/$fileName"
        touch(list) { it.copy(receiptPhotoUrl = url) }
        call.respond(ReceiptUploadResponseDto(url))
    }
}
