/*
 * Mirrors HealthRemoteDataSource method for method, with the same parameters and return types, so
 * callers can depend on this contract rather than on the data source. Each suspend call either
 * returns DTOs or fails with whatever the implementation throws.
 */
package com.sydabex.app.feature.health.data

interface HealthRepository {
    suspend fun createAppointment(
        familyGroupId: String,
        request: CreateDoctorAppointmentRequest
    ): DoctorAppointmentDto

    suspend fun listAppointments(familyGroupId: String): List<DoctorAppointmentDto>

    /**
     * This is separate from listAppointments for the same family group, and no other record kind
     * has a second listing here.
     */
    suspend fun listUpcomingAppointments(familyGroupId: String): List<DoctorAppointmentDto>

    /**
     * Like every delete here, it returns nothing, so a caller learns of a failure only through a
     * thrown exception.
     */
    suspend fun deleteAppointment(id: String)

    suspend fun createLabTest(
        familyGroupId: String,
        request: CreateLabTestRequest
    ): LabTestDto

    suspend fun listLabTests(familyGroupId: String): List<LabTestDto>

    suspend fun deleteLabTest(id: String)

    suspend fun createImagingRecord(
        familyGroupId: String,
        request: CreateImagingRecordRequest
    ): ImagingRecordDto

    suspend fun listImagingRecords(familyGroupId: String): List<ImagingRecordDto>

    suspend fun deleteImagingRecord(id: String)

    suspend fun createMedication(
        familyGroupId: String,
        request: CreateMedicationRequest
    ): MedicationDto

    suspend fun listMedications(familyGroupId: String): List<MedicationDto>

    suspend fun deleteMedication(id: String)

    suspend fun createVaccination(
        familyGroupId: String,
        request: CreateVaccinationRequest
    ): VaccinationDto

    suspend fun listVaccinations(familyGroupId: String): List<VaccinationDto>

    suspend fun deleteVaccination(id: String)
}
