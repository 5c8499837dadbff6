/*
 * Implements HealthRepository by passing every call straight to the injected
 * HealthRemoteDataSource with the same arguments and returning its result untouched. There is no
 * caching, mapping, retry or error handling, so exceptions from the data source reach the caller
 * as they are. Each call suspends for as long as the data source does. A signature change must be
 * made in both interfaces and here together.
 */
package com.sydabex.app.feature.health.data

import javax.inject.Inject

class HealthRepositoryImpl @Inject constructor(
    private val remoteDataSource: HealthRemoteDataSource,
) : HealthRepository {

    override suspend fun createAppointment(
        familyGroupId: String,
        request: CreateDoctorAppointmentRequest
    ): DoctorAppointmentDto = remoteDataSource.createAppointment(familyGroupId, request)

    override suspend fun listAppointments(familyGroupId: String): List<DoctorAppointmentDto> =
        remoteDataSource.listAppointments(familyGroupId)

    /**
     * This is also forwarded as is, so whatever decides which appointments count as upcoming lives
     * in the data source, not here.
     */
    override suspend fun listUpcomingAppointments(familyGroupId: String): List<DoctorAppointmentDto> =
        remoteDataSource.listUpcomingAppointments(familyGroupId)

    /**
     * The expression body infers Unit from the data source call, which satisfies the interface's
     * Unit-returning delete.
     */
    override suspend fun deleteAppointment(id: String) =
        remoteDataSource.deleteAppointment(id)

    override suspend fun createLabTest(
        familyGroupId: String,
        request: CreateLabTestRequest
    ): LabTestDto = remoteDataSource.createLabTest(familyGroupId, request)

    override suspend fun listLabTests(familyGroupId: String): List<LabTestDto> =
        remoteDataSource.listLabTests(familyGroupId)

    override suspend fun deleteLabTest(id: String) =
        remoteDataSource.deleteLabTest(id)

    override suspend fun createImagingRecord(
        familyGroupId: String,
        request: CreateImagingRecordRequest
    ): ImagingRecordDto = remoteDataSource.createImagingRecord(familyGroupId, request)

    override suspend fun listImagingRecords(familyGroupId: String): List<ImagingRecordDto> =
        remoteDataSource.listImagingRecords(familyGroupId)

    override suspend fun deleteImagingRecord(id: String) =
        remoteDataSource.deleteImagingRecord(id)

    override suspend fun createMedication(
        familyGroupId: String,
        request: CreateMedicationRequest
    ): MedicationDto = remoteDataSource.createMedication(familyGroupId, request)

    override suspend fun listMedications(familyGroupId: String): List<MedicationDto> =
        remoteDataSource.listMedications(familyGroupId)

    override suspend fun deleteMedication(id: String) =
        remoteDataSource.deleteMedication(id)

    override suspend fun createVaccination(
        familyGroupId: String,
        request: CreateVaccinationRequest
    ): VaccinationDto = remoteDataSource.createVaccination(familyGroupId, request)

    override suspend fun listVaccinations(familyGroupId: String): List<VaccinationDto> =
        remoteDataSource.listVaccinations(familyGroupId)

    override suspend fun deleteVaccination(id: String) =
        remoteDataSource.deleteVaccination(id)
}
