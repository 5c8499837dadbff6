package com.sydabex.app.feature.health.data

import kotlinx.serialization.Serializable

// 历次化验记录
@Serializable
data class LabTestDto(
    val id: String,
    val familyGroupId: String,
    val name: String,
    val testDate: String,
    val hospital: String?,
    val note: String?,
    val reminderId: String?,    // 关联复查提醒
    val createdBy: String,
    val createdAt: String
)
