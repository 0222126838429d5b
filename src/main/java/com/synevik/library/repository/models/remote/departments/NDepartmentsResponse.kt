package com.synevik.library.repository.models.remote.departments

import com.google.gson.annotations.SerializedName

/** The application's departments, split by whether the team is online, under "data". */
data class NDepartmentsResponse(
    @SerializedName("data") val data: Data = Data()
) {
    data class Data(
        @SerializedName("online") val online: List<NDepartment> = emptyList(),
        @SerializedName("offline") val offline: List<NDepartment> = emptyList()
    )
}
