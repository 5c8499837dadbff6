// Stand-in for the app's backend, which can't be had: tasks, reminders, and the calendar built
// from a group's tasks (with a due date) and reminders.
package com.sydabex.stub

import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.delete
import io.ktor.server.routing.get
import io.ktor.server.routing.patch
import io.ktor.server.routing.post
import io.ktor.server.routing.put
import kotlinx.serialization.Serializable

@Serializable data class TaskDto(
    val id: String, val familyGroupId: String, val title: String, val description: String?, val dueDate: String?,
    val priority: String, val status: String, val assignedUserId: String?, val createdBy: String,
    val createdAt: String, val updatedAt: String, val completedAt: String?,
)
@Serializable data class CreateTaskRequest(
    val title: String, val description: String? = null, val dueDate: String? = null,
    val priority: String = "NORMAL", val assignedUserId: String? = null,
)
@Serializable data class UpdateTaskRequest(val title: String, val description: String? = null, val dueDate: String? = null, val priority: String)
@Serializable data class UpdateTaskStatusRequest(val status: String)
@Serializable data class AssignTaskRequest(val assignedUserId: String? = null)

@Serializable data class ReminderDto(
    val id: String, val familyGroupId: String, val title: String, val description: String?, val reminderDateTime: String,
    val repeatType: String, val assignedUserId: String?, val status: String, val createdBy: String,
    val createdAt: String, val updatedAt: String,
)
/** Create and update bodies of reminders (repeatType is always sent on update). */
@Serializable data class ReminderRequest(
    val title: String, val description: String? = null, val reminderDateTime: String,
    val repeatType: String = "NONE", val assignedUserId: String? = null,
)
@Serializable data class CalendarItemDto(val id: String, val type: String, val title: String, val date: String, val status: String, val assignedUserId: String?)

val PRIORITIES = setOf("LOW", "NORMAL", "HIGH", "URGENT")
val TASK_STATUSES = setOf("TODO", "IN_PROGRESS", "COMPLETED", "CANCELLED")
val REPEAT_TYPES = setOf("NONE", "DAILY", "WEEKLY", "MONTHLY", "YEARLY")

private fun validTask(title: String, dueDate: String?, priority: String) {
    requireText(title, "Başlık")
    dueDate?.let { requireInstant(it, "Son tarih") }
    if (priority !in PRIORITIES) invalid("Bilinmeyen öncelik: $priority")
}

fun validReminder(title: String, at: String, repeatType: String) {
    requireText(title, "Başlık")
    requireInstant(at, "Hatırlatma zamanı")
    if (repeatType !in REPEAT_TYPES) invalid("Bilinmeyen tekrar türü: $repeatType")
}

/** Adds a reminder to the group (also used by health and education records that ask for one). */
fun Store.addReminder(group: Group, by: User, title: String, description: String?, at: String, repeatType: String, assignedUserId: String? = null): ReminderDto {
    validReminder(title, at, repeatType)
    requireAssignee(group, assignedUserId)
    val time = now()
    return ReminderDto(newId(), group.id, title.trim(), description, at, repeatType, assignedUserId, PENDING, by.id, time, time)
        .also { reminders[it.id] = it }
}

/** Owners may change anything; other members what they created. */
private fun mayEdit(member: Member, createdBy: String) {
    if (member.role != OWNER && member.userId != createdBy) forbidden("Bu kaydı yalnızca oluşturan kişi veya grup sahibi değiştirebilir.")
}

/** Completing (or another status change) is for the owner and the assignee, as in the app. */
private fun mayComplete(member: Member, assignedUserId: String?) {
    if (member.role != OWNER && member.userId != assignedUserId) forbidden("Bu kaydı yalnızca atanan kişi veya grup sahibi tamamlayabilir.")
}

fun Route.taskRoutes(store: Store) {
    fun task(id: String, user: User): Triple<TaskDto, Group, Member> {
        val task = store.tasks[id] ?: notFound("Görev")
        val (group, member) = store.memberGroup(task.familyGroupId, user)
        return Triple(task, group, member)
    }
    fun save(task: TaskDto) = task.copy(updatedAt = now()).also { store.tasks[it.id] = it }

    post("/family-groups/{id}/tasks") {
        val req = call.receive<CreateTaskRequest>()
        val (group, _) = store.memberGroup(call.param("id"), call.me)
        validTask(req.title, req.dueDate, req.priority)
        store.requireAssignee(group, req.assignedUserId)
        val time = now()
        val task = TaskDto(newId(), group.id, req.title.trim(), req.description, req.dueDate, req.priority, "TODO", req.assignedUserId, call.me.id, time, time, null)
        store.tasks[task.id] = task
        call.respond(HttpStatusCode.Created, task)
    }
    get("/family-groups/{id}/tasks") {
        val (group, _) = store.memberGroup(call.param("id"), call.me)
        call.respond(store.tasks.values.filter { it.familyGroupId == group.id }.sortedBy { it.createdAt })
    }
    get("/tasks/{taskId}") { call.respond(task(call.param("taskId"), call.me).first) }
    put("/tasks/{taskId}") {
        val req = call.receive<UpdateTaskRequest>()
        val (task, _, member) = task(call.param("taskId"), call.me)
        mayEdit(member, task.createdBy)
        validTask(req.title, req.dueDate, req.priority)
        call.respond(save(task.copy(title = req.title.trim(), description = req.description, dueDate = req.dueDate, priority = req.priority)))
    }
    delete("/tasks/{taskId}") {
        val (task, _, member) = task(call.param("taskId"), call.me)
        mayEdit(member, task.createdBy)
        store.tasks.remove(task.id)
        call.respond(HttpStatusCode.NoContent)
    }
    patch("/tasks/{taskId}/status") {
        val req = call.receive<UpdateTaskStatusRequest>()
        val (task, _, member) = task(call.param("taskId"), call.me)
        mayComplete(member, task.assignedUserId)
        if (req.status !in TASK_STATUSES) invalid("Bilinmeyen durum: ${req.status}")
        call.respond(save(task.copy(status = req.status, completedAt = if (req.status == "COMPLETED") now() else null)))
    }
    patch("/tasks/{taskId}/assign") {
        val req = call.receive<AssignTaskRequest>()
        val (task, group, member) = task(call.param("taskId"), call.me)
        mayEdit(member, task.createdBy)
        store.requireAssignee(group, req.assignedUserId)
        call.respond(save(task.copy(assignedUserId = req.assignedUserId)))
    }
}

fun Route.reminderRoutes(store: Store) {
    fun reminder(id: String, user: User): Triple<ReminderDto, Group, Member> {
        val reminder = store.reminders[id] ?: notFound("Hatırlatma")
        val (group, member) = store.memberGroup(reminder.familyGroupId, user)
        return Triple(reminder, group, member)
    }

    post("/family-groups/{id}/reminders") {
        val req = call.receive<ReminderRequest>()
        val (group, _) = store.memberGroup(call.param("id"), call.me)
        val reminder = store.addReminder(group, call.me, req.title, req.description, req.reminderDateTime, req.repeatType, req.assignedUserId)
        call.respond(HttpStatusCode.Created, reminder)
    }
    get("/family-groups/{id}/reminders") {
        val (group, _) = store.memberGroup(call.param("id"), call.me)
        call.respond(store.reminders.values.filter { it.familyGroupId == group.id }.sortedBy { it.reminderDateTime })
    }
    get("/reminders/{reminderId}") { call.respond(reminder(call.param("reminderId"), call.me).first) }
    put("/reminders/{reminderId}") {
        val req = call.receive<ReminderRequest>()
        val (reminder, group, member) = reminder(call.param("reminderId"), call.me)
        mayEdit(member, reminder.createdBy)
        validReminder(req.title, req.reminderDateTime, req.repeatType)
        store.requireAssignee(group, req.assignedUserId)
        val updated = reminder.copy(
            title = req.title.trim(), description = req.description, reminderDateTime = req.reminderDateTime,
            repeatType = req.repeatType, assignedUserId = req.assignedUserId, updatedAt = now(),
        )
        store.reminders[updated.id] = updated
        call.respond(updated)
    }
    delete("/reminders/{reminderId}") {
        val (reminder, _, member) = reminder(call.param("reminderId"), call.me)
        mayEdit(member, reminder.createdBy)
        store.reminders.remove(reminder.id)
        call.respond(HttpStatusCode.NoContent)
    }
    patch("/reminders/{reminderId}/complete") {
        val (reminder, _, member) = reminder(call.param("reminderId"), call.me)
        mayComplete(member, reminder.assignedUserId)
        val updated = reminder.copy(status = "COMPLETED", updatedAt = now())
        store.reminders[updated.id] = updated
        call.respond(updated)
    }
}

fun Route.calendarRoutes(store: Store) {
    get("/family-groups/{id}/calendar") {
        val (group, _) = store.memberGroup(call.param("id"), call.me)
        val tasks = store.tasks.values.filter { it.familyGroupId == group.id && it.dueDate != null }
            .map { CalendarItemDto(it.id, "TASK", it.title, it.dueDate!!, it.status, it.assignedUserId) }
        val reminders = store.reminders.values.filter { it.familyGroupId == group.id }
            .map { CalendarItemDto(it.id, "REMINDER", it.title, it.reminderDateTime, it.status, it.assignedUserId) }
        call.respond((tasks + reminders).sortedBy { java.time.Instant.parse(it.date) })
    }
}
