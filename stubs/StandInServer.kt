// Stand-in for the app's backend, which can't be had: a small in-memory Ktor server answering
// every endpoint the app's Ktor*RemoteDataSource classes call (see the README).
package com.sydabex.stub

import io.ktor.http.HttpStatusCode
import io.ktor.serialization.kotlinx.json.json
import io.ktor.server.application.Application
import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.ApplicationCallPipeline
import io.ktor.server.application.call
import io.ktor.server.application.install
import io.ktor.server.cio.CIO
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.embeddedServer
import io.ktor.server.plugins.BadRequestException
import io.ktor.server.plugins.contentnegotiation.ContentNegotiation
import io.ktor.server.request.path
import io.ktor.server.response.respond
import io.ktor.server.routing.routing
import io.ktor.util.AttributeKey
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/** Starts the stand-in on [port] (0: any free port). */
fun startStandIn(port: Int, host: String = "0.0.0.0", wait: Boolean = false): EmbeddedServer<*, *> =
    embeddedServer(CIO, port = port, host = host) { standIn(Store()) }.start(wait = wait)

/** Every DTO field is sent, nullable ones as explicit null; missing optional request fields take their defaults. */
val StubJson = Json { encodeDefaults = true; explicitNulls = true; ignoreUnknownKeys = true }

/** The error body of both auth (ErrorResponse) and every other endpoint (ApiErrorBody). */
@Serializable
data class ErrorBody(val errorCode: String, val message: String, val details: Map<String, String>? = null)

class Fail(val status: HttpStatusCode, val code: String, override val message: String) : Exception(message)

fun notFound(what: String = "Kayıt"): Nothing = throw Fail(HttpStatusCode.NotFound, "NOT_FOUND", "$what bulunamadı.")
fun forbidden(message: String = "Bu işlem için yetkiniz yok."): Nothing = throw Fail(HttpStatusCode.Forbidden, "FORBIDDEN", message)
fun invalid(message: String): Nothing = throw Fail(HttpStatusCode.UnprocessableEntity, "VALIDATION_ERROR", message)
fun conflict(code: String, message: String): Nothing = throw Fail(HttpStatusCode.Conflict, code, message)
fun requireText(value: String?, field: String) { if (value.isNullOrBlank()) invalid("$field boş olamaz.") }
fun requireInstant(value: String, field: String) {
    if (runCatching { Instant.parse(value) }.isFailure) invalid("$field geçerli bir tarih değil (ISO-8601).")
}

fun now(): String = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()
fun newId(): String = UUID.randomUUID().toString()
private val random = SecureRandom()
fun randomToken(bytes: Int = 24): String = ByteArray(bytes).also(random::nextBytes).joinToString("") { "%02x".format(it) }
fun randomString(n: Int, alphabet: String = "0123456789"): String = (1..n).map { alphabet[random.nextInt(alphabet.length)] }.joinToString("")
fun sha256(vararg parts: String): String =
    MessageDigest.getInstance("SHA-256").digest(parts.joinToString("\u0000").toByteArray()).joinToString("") { "%02x".format(it) }

data class User(
    val id: String,
    val email: String,
    var displayName: String,
    val salt: String,
    var passwordHash: String,
    var emailVerifiedAt: String?,
    val createdAt: String,
    var notificationPackage: String = "KLASIK",
)

data class Member(val userId: String, var role: String, var status: String, var bolge51Access: Boolean, val joinedAt: String)

data class Group(
    val id: String,
    var name: String,
    val createdAt: String,
    val joinCode: String,
    val members: MutableMap<String, Member> = ConcurrentHashMap(),
    var bolge51Enabled: Boolean = false,
    var pinSalt: String? = null,
    var pinHash: String? = null,
)

/** All data, in memory, for one server (records are the DTOs they are sent as). */
class Store {
    val users = ConcurrentHashMap<String, User>()
    val accessTokens = ConcurrentHashMap<String, String>() // token -> user id
    val refreshTokens = ConcurrentHashMap<String, String>() // refresh token -> access token
    val verificationCodes = ConcurrentHashMap<String, String>() // code -> user id
    val resetTokens = ConcurrentHashMap<String, String>() // token -> user id
    val groups = ConcurrentHashMap<String, Group>()
    val invitations = ConcurrentHashMap<String, Invitation>()
    val tasks = ConcurrentHashMap<String, TaskDto>()
    val reminders = ConcurrentHashMap<String, ReminderDto>()
    val lists = ConcurrentHashMap<String, ShoppingListDto>()
    // Insertion order breaks ties between items created in the same second.
    val items: MutableMap<String, ShoppingListItemDto> = Collections.synchronizedMap(LinkedHashMap())
    val rememberedCategories = ConcurrentHashMap<String, String>() // "groupId|name" -> category
    val receipts = ConcurrentHashMap<String, ByteArray>() // list id -> photo bytes
    val appointments = ConcurrentHashMap<String, DoctorAppointmentDto>()
    val labTests = ConcurrentHashMap<String, LabTestDto>()
    val imaging = ConcurrentHashMap<String, ImagingRecordDto>()
    val medications = ConcurrentHashMap<String, MedicationDto>()
    val vaccinations = ConcurrentHashMap<String, VaccinationDto>()
    val homework = ConcurrentHashMap<String, HomeworkItemDto>()
    val schoolCalendar = ConcurrentHashMap<String, SchoolCalendarEventDto>()
    val educationEvents = ConcurrentHashMap<String, EducationEventDto>()
    val parentMeetings = ConcurrentHashMap<String, ParentMeetingDto>()
    val bolge51Sessions = ConcurrentHashMap<String, Bolge51Session>()
    val bolge51Notes = ConcurrentHashMap<String, Bolge51NoteDto>()

    fun user(id: String): User = users[id] ?: notFound("Kullanıcı")

    fun group(id: String): Group = groups[id] ?: notFound("Aile grubu")

    /** The group, if [user] is an active member of it (404 unknown group, 403 not a member). */
    fun memberGroup(id: String, user: User): Pair<Group, Member> {
        val group = group(id)
        val member = group.members[user.id]?.takeIf { it.status == ACTIVE } ?: forbidden("Bu aile grubunun üyesi değilsiniz.")
        return group to member
    }

    fun ownedGroup(id: String, user: User): Group =
        memberGroup(id, user).also { if (it.second.role != OWNER) forbidden("Bu işlemi yalnızca grup sahibi yapabilir.") }.first

    /** [userId] must be an active member of the group, or null. */
    fun requireAssignee(group: Group, userId: String?) {
        if (userId != null && group.members[userId]?.status != ACTIVE) invalid("Atanan kişi bu grubun üyesi değil.")
    }
}

const val OWNER = "OWNER"
const val ACTIVE = "ACTIVE"
const val PENDING = "PENDING"

private val CallerKey = AttributeKey<User>("caller")

/** The signed-in caller (set for every path outside auth/). */
val ApplicationCall.me: User get() = attributes[CallerKey]

fun ApplicationCall.param(name: String): String = parameters[name] ?: notFound()

fun Application.standIn(store: Store) {
    install(ContentNegotiation) { json(StubJson) }
    intercept(ApplicationCallPipeline.Plugins) {
        try {
            if (!call.request.path().startsWith("/auth/")) {
                val token = call.request.headers["Authorization"]?.removePrefix("Bearer ")?.trim()
                val user = token?.let { store.accessTokens[it] }?.let { store.users[it] }
                    ?: throw Fail(HttpStatusCode.Unauthorized, "UNAUTHORIZED", "Oturum açmanız gerekiyor.")
                call.attributes.put(CallerKey, user)
            }
            proceed()
        } catch (e: Fail) {
            call.respond(e.status, ErrorBody(e.code, e.message))
        } catch (e: BadRequestException) {
            call.respond(HttpStatusCode.UnprocessableEntity, ErrorBody("VALIDATION_ERROR", "Gönderilen bilgiler geçersiz.", mapOf("cause" to (e.cause?.message ?: e.message ?: ""))))
        }
    }
    routing {
        authRoutes(store)
        userRoutes(store)
        familyGroupRoutes(store)
        taskRoutes(store)
        reminderRoutes(store)
        calendarRoutes(store)
        shoppingRoutes(store)
        healthRoutes(store)
        educationRoutes(store)
        bolge51Routes(store)
    }
}
