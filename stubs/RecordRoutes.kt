// Stand-in for the app's backend, which can't be had: health records (appointments incl. the
// upcoming ones, lab tests, imaging, medications, vaccinations) and education records (homework,
// school calendar, events, parent meetings). A record sent with a reminder gets one in the group.
package com.sydabex.stub

import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.delete
import io.ktor.server.routing.get
import io.ktor.server.routing.patch
import io.ktor.server.routing.post
import kotlinx.serialization.Serializable

/** What every health and education record has. */
interface GroupRecord {
    val id: String
    val familyGroupId: String
    val createdBy: String
    val reminderId: String? get() = null
}

@Serializable data class ReminderOption(val reminderDateTime: String, val repeatType: String = "NONE")

@Serializable data class DoctorAppointmentDto(
    override val id: String, override val familyGroupId: String, val name: String, val doctorName: String?, val hospital: String?,
    val appointmentAt: String, val note: String?, override val reminderId: String?, override val createdBy: String, val createdAt: String,
) : GroupRecord
@Serializable data class CreateDoctorAppointmentRequest(
    val name: String, val doctorName: String? = null, val hospital: String? = null, val appointmentAt: String,
    val note: String? = null, val reminder: ReminderOption? = null,
)
@Serializable data class LabTestDto(
    override val id: String, override val familyGroupId: String, val name: String, val testDate: String, val hospital: String?,
    val note: String?, override val reminderId: String?, override val createdBy: String, val createdAt: String,
) : GroupRecord
@Serializable data class CreateLabTestRequest(
    val name: String, val testDate: String, val hospital: String? = null, val note: String? = null, val reminder: ReminderOption? = null,
)
@Serializable data class ImagingRecordDto(
    override val id: String, override val familyGroupId: String, val type: String, val imagingDate: String, val hospital: String?,
    val note: String?, override val reminderId: String?, override val createdBy: String, val createdAt: String,
) : GroupRecord
@Serializable data class CreateImagingRecordRequest(
    val type: String, val imagingDate: String, val hospital: String? = null, val note: String? = null, val reminder: ReminderOption? = null,
)
@Serializable data class MedicationDto(
    override val id: String, override val familyGroupId: String, val name: String, val frequency: String, val startDate: String,
    val endDate: String?, val note: String?, override val reminderId: String?, override val createdBy: String, val createdAt: String,
) : GroupRecord
@Serializable data class CreateMedicationRequest(
    val name: String, val frequency: String, val startDate: String, val endDate: String? = null, val note: String? = null,
    val reminder: ReminderOption? = null,
)
@Serializable data class VaccinationDto(
    override val id: String, override val familyGroupId: String, val name: String, val vaccinationDate: String, val note: String?,
    override val reminderId: String?, override val createdBy: String, val createdAt: String,
) : GroupRecord
@Serializable data class CreateVaccinationRequest(
    val name: String, val vaccinationDate: String, val note: String? = null, val reminder: ReminderOption? = null,
)

@Serializable data class HomeworkItemDto(
    override val id: String, override val familyGroupId: String, val subject: String, val title: String, val dueDate: String,
    val description: String?, val completed: Boolean, override val createdBy: String, val createdAt: String,
) : GroupRecord
@Serializable data class CreateHomeworkItemRequest(val subject: String, val title: String, val dueDate: String, val description: String? = null)
@Serializable data class SetHomeworkCompletedRequest(val completed: Boolean)
@Serializable data class SchoolCalendarEventDto(
    override val id: String, override val familyGroupId: String, val title: String, val eventAt: String, val description: String?,
    override val reminderId: String?, override val createdBy: String, val createdAt: String,
) : GroupRecord
@Serializable data class CreateSchoolCalendarEventRequest(
    val title: String, val eventAt: String, val description: String? = null, val reminder: ReminderOption? = null,
)
@Serializable data class EducationEventDto(
    override val id: String, override val familyGroupId: String, val name: String, val location: String?, val eventAt: String,
    val note: String?, override val createdBy: String, val createdAt: String,
) : GroupRecord
@Serializable data class CreateEducationEventRequest(val name: String, val location: String? = null, val eventAt: String, val note: String? = null)
@Serializable data class ParentMeetingDto(
    override val id: String, override val familyGroupId: String, val school: String, val teacher: String?, val meetingAt: String,
    val note: String?, override val reminderId: String?, override val createdBy: String, val createdAt: String,
) : GroupRecord
@Serializable data class CreateParentMeetingRequest(
    val school: String, val teacher: String? = null, val meetingAt: String, val note: String? = null, val reminder: ReminderOption? = null,
)

val IMAGING_TYPES = setOf("MR", "TOMOGRAFI", "RONTGEN", "ULTRASON")

/** The new record's reminder id, if one was asked for. */
private fun Store.reminderFor(group: Group, by: User, title: String, description: String?, option: ReminderOption?): String? =
    option?.let { addReminder(group, by, title, description, it.reminderDateTime, it.repeatType).id }

/**
 * List and create under /family-groups/{id}/[path], delete at /[path]/{id}. [create] reads and checks
 * the request and builds the record; deleting also drops the record's reminder.
 */
inline fun <reified T : GroupRecord> Route.records(
    store: Store,
    path: String,
    items: MutableMap<String, T>,
    crossinline sortKey: (T) -> String,
    crossinline create: suspend (call: ApplicationCall, group: Group) -> T,
) {
    get("/family-groups/{id}/$path") {
        val (group, _) = store.memberGroup(call.param("id"), call.me)
        call.respond(items.values.filter { it.familyGroupId == group.id }.sortedBy { sortKey(it) })
    }
    post("/family-groups/{id}/$path") {
        val (group, _) = store.memberGroup(call.param("id"), call.me)
        val record = create(call, group)
        items[record.id] = record
        call.respond(HttpStatusCode.Created, record)
    }
    delete("/$path/{recordId}") {
        val record = items[call.param("recordId")] ?: notFound()
        val (_, member) = store.memberGroup(record.familyGroupId, call.me)
        if (member.role != OWNER && record.createdBy != member.userId) forbidden("Bu kaydı yalnızca oluşturan kişi veya grup sahibi silebilir.")
        items.remove(record.id)
        record.reminderId?.let { store.reminders.remove(it) }
        call.respond(HttpStatusCode.NoContent)
    }
}

fun Route.healthRoutes(store: Store) {
    records(store, "health/appointments", store.appointments, { it.appointmentAt }) { call, group ->
        val req = call.receive<CreateDoctorAppointmentRequest>()
        requireText(req.name, "Randevu adı")
        requireText(req.appointmentAt, "Randevu zamanı")
        val reminderId = store.reminderFor(group, call.me, "Doktor randevusu: ${req.name.trim()}", req.hospital, req.reminder)
        DoctorAppointmentDto(newId(), group.id, req.name.trim(), req.doctorName, req.hospital, req.appointmentAt, req.note, reminderId, call.me.id, now())
    }
    get("/family-groups/{id}/health/appointments/upcoming") {
        val (group, _) = store.memberGroup(call.param("id"), call.me)
        val current = now()
        call.respond(store.appointments.values.filter { it.familyGroupId == group.id && it.appointmentAt >= current }.sortedBy { it.appointmentAt })
    }
    records(store, "health/lab-tests", store.labTests, { it.testDate }) { call, group ->
        val req = call.receive<CreateLabTestRequest>()
        requireText(req.name, "Tahlil adı")
        requireText(req.testDate, "Tahlil tarihi")
        val reminderId = store.reminderFor(group, call.me, "Tahlil: ${req.name.trim()}", req.hospital, req.reminder)
        LabTestDto(newId(), group.id, req.name.trim(), req.testDate, req.hospital, req.note, reminderId, call.me.id, now())
    }
    records(store, "health/imaging", store.imaging, { it.imagingDate }) { call, group ->
        val req = call.receive<CreateImagingRecordRequest>()
        if (req.type !in IMAGING_TYPES) invalid("Bilinmeyen görüntüleme türü: ${req.type}")
        requireText(req.imagingDate, "Görüntüleme tarihi")
        val reminderId = store.reminderFor(group, call.me, "Görüntüleme: ${req.type}", req.hospital, req.reminder)
        ImagingRecordDto(newId(), group.id, req.type, req.imagingDate, req.hospital, req.note, reminderId, call.me.id, now())
    }
    records(store, "health/medications", store.medications, { it.startDate }) { call, group ->
        val req = call.receive<CreateMedicationRequest>()
        requireText(req.name, "İlaç adı")
        requireText(req.frequency, "Kullanım sıklığı")
        requireText(req.startDate, "Başlangıç tarihi")
        if (req.endDate != null && req.endDate < req.startDate) invalid("Bitiş tarihi başlangıçtan önce olamaz.")
        val reminderId = store.reminderFor(group, call.me, "İlaç: ${req.name.trim()}", req.frequency, req.reminder)
        MedicationDto(newId(), group.id, req.name.trim(), req.frequency, req.startDate, req.endDate, req.note, reminderId, call.me.id, now())
    }
    records(store, "health/vaccinations", store.vaccinations, { it.vaccinationDate }) { call, group ->
        val req = call.receive<CreateVaccinationRequest>()
        requireText(req.name, "Aşı adı")
        requireText(req.vaccinationDate, "Aşı tarihi")
        val reminderId = store.reminderFor(group, call.me, "Aşı: ${req.name.trim()}", req.note, req.reminder)
        VaccinationDto(newId(), group.id, req.name.trim(), req.vaccinationDate, req.note, reminderId, call.me.id, now())
    }
}

fun Route.educationRoutes(store: Store) {
    records(store, "education/homework", store.homework, { it.dueDate }) { call, group ->
        val req = call.receive<CreateHomeworkItemRequest>()
        requireText(req.subject, "Ders")
        requireText(req.title, "Ödev başlığı")
        requireText(req.dueDate, "Teslim tarihi")
        HomeworkItemDto(newId(), group.id, req.subject.trim(), req.title.trim(), req.dueDate, req.description, false, call.me.id, now())
    }
    patch("/education/homework/{recordId}/completed") {
        val req = call.receive<SetHomeworkCompletedRequest>()
        val item = store.homework[call.param("recordId")] ?: notFound("Ödev")
        store.memberGroup(item.familyGroupId, call.me)
        val updated = item.copy(completed = req.completed)
        store.homework[updated.id] = updated
        call.respond(updated)
    }
    records(store, "education/school-calendar", store.schoolCalendar, { it.eventAt }) { call, group ->
        val req = call.receive<CreateSchoolCalendarEventRequest>()
        requireText(req.title, "Etkinlik adı")
        requireText(req.eventAt, "Tarih")
        val reminderId = store.reminderFor(group, call.me, req.title.trim(), req.description, req.reminder)
        SchoolCalendarEventDto(newId(), group.id, req.title.trim(), req.eventAt, req.description, reminderId, call.me.id, now())
    }
    records(store, "education/events", store.educationEvents, { it.eventAt }) { call, group ->
        val req = call.receive<CreateEducationEventRequest>()
        requireText(req.name, "Etkinlik adı")
        requireText(req.eventAt, "Tarih")
        EducationEventDto(newId(), group.id, req.name.trim(), req.location, req.eventAt, req.note, call.me.id, now())
    }
    records(store, "education/parent-meetings", store.parentMeetings, { it.meetingAt }) { call, group ->
        val req = call.receive<CreateParentMeetingRequest>()
        requireText(req.school, "Okul")
        requireText(req.meetingAt, "Görüşme zamanı")
        val reminderId = store.reminderFor(group, call.me, "Veli toplantısı: ${req.school.trim()}", req.teacher, req.reminder)
        ParentMeetingDto(newId(), group.id, req.school.trim(), req.teacher, req.meetingAt, req.note, reminderId, call.me.id, now())
    }
}
