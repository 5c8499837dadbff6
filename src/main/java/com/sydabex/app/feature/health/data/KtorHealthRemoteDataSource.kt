/*
 * Maps each HealthRemoteDataSource call onto a single HTTP request through an injected Ktor
 * client. Five record kinds (appointments, lab tests, imaging, medications and vaccinations) share
 * one shape. Create POSTs a JSON body under the family group's path, list GETs that same path, and
 * delete targets the record id alone, outside any family group. Create and list results are
 * decoded by body() into the declared DTO types, while deletes read no response. No state is kept
 * between calls beyond the shared client and the trimmed base URL.
 */
package com.sydabex.app.feature.health.data

import com.sydabex.app.core.network.ApiConfig
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import javax.inject.Inject

/**
 * Adds no caching or retry; each method sends one request, and any exception from the client
 * propagates to the caller.
 */
class KtorHealthRemoteDataSource @Inject constructor(
    private val httpClient: HttpClient,
) : HealthRemoteDataSource {

    override suspend fun createAppointment(
        familyGroupId: String,
        request: CreateDoctorAppointmentRequest,
    ): DoctorAppointmentDto = httpClient.post {
        url("$BASE_URL/family-groups/$familyGroupId/health/appointments")
        // The content type is set before setBody so the request object is sent as JSON; the reply
        // is decoded as the created DTO.
        contentType(ContentType.Application.Json)
        setBody(request)
    }.body()

    override suspend fun listAppointments(familyGroupId: String): List<DoctorAppointmentDto> =
        httpClient.get {
            url("$BASE_URL/family-groups/$familyGroupId/health/appointments")
        }.body()

    override suspend fun listUpcomingAppointments(familyGroupId: String): List<DoctorAppointmentDto> =
        httpClient.get {
            // Choosing which appointments count as upcoming happens on the server through this
            // separate path; nothing is filtered locally.
            url("$BASE_URL/family-groups/$familyGroupId/health/appointments/upcoming")
        }.body()

    override suspend fun deleteAppointment(id: String) {
        // The record is addressed by id alone, so no family group id is needed, and the response
        // is discarded; every record kind's delete below follows this pattern.
        httpClient.delete { url("$BASE_URL/health/appointments/$id") }
    }

    override suspend fun createLabTest(
        familyGroupId: String,
        request: CreateLabTestRequest,
    ): LabTestDto = httpClient.post {
        url("$BASE_URL/family-groups/$familyGroupId/health/lab-tests")
        contentType(ContentType.Application.Json)
        setBody(request)
    }.body()

    override suspend fun listLabTests(familyGroupId: String): List<LabTestDto> =
        httpClient.get {
            url("$BASE_URL/family-groups/$familyGroupId/health/lab-tests")
        }.body()

    override suspend fun deleteLabTest(id: String) {
        httpClient.delete { url("$BASE_URL/health/lab-tests/$id") }
    }

    override suspend fun createImagingRecord(
        familyGroupId: String,
        request: CreateImagingRecordRequest,
    ): ImagingRecordDto = httpClient.post {
        url("$BASE_URL/family-groups/$familyGroupId/health/imaging")
        contentType(ContentType.Application.Json)
        setBody(request)
    }.body()

    override suspend fun listImagingRecords(familyGroupId: String): List<ImagingRecordDto> =
        httpClient.get {
            url("$BASE_URL/family-groups/$familyGroupId/health/imaging")
        }.body()

    override suspend fun deleteImagingRecord(id: String) {
        httpClient.delete { url("$BASE_URL/health/imaging/$id") }
    }

    override suspend fun createMedication(
        familyGroupId: String,
        request: CreateMedicationRequest,
    ): MedicationDto = httpClient.post {
        url("$BASE_URL/family-groups/$familyGroupId/health/medications")
        contentType(ContentType.Application.Json)
        setBody(request)
    }.body()

    override suspend fun listMedications(familyGroupId: String): List<MedicationDto> =
        httpClient.get {
            url("$BASE_URL/family-groups/$familyGroupId/health/medications")
        }.body()

    override suspend fun deleteMedication(id: String) {
        httpClient.delete { url("$BASE_URL/health/medications/$id") }
    }

    override suspend fun createVaccination(
        familyGroupId: String,
        request: CreateVaccinationRequest,
    ): VaccinationDto = httpClient.post {
        url("$BASE_URL/family-groups/$familyGroupId/health/vaccinations")
        contentType(ContentType.Application.Json)
        setBody(request)
    }.body()

    override suspend fun listVaccinations(familyGroupId: String): List<VaccinationDto> =
        httpClient.get {
            url("$BASE_URL/family-groups/$familyGroupId/health/vaccinations")
        }.body()

    override suspend fun deleteVaccination(id: String) {
        httpClient.delete { url("$BASE_URL/health/vaccinations/$id") }
    }

    private companion object {
        /**
         * Trailing slashes are stripped once so that every path, each starting with '/', joins
         * without a double slash: a base ending in 'api/' becomes 'api', giving 'api/health/...'.
         */
        val BASE_URL = ApiConfig.BASE_URL.trimEnd('/')
    }
}
