/*
 * Carries the details of a tech message as Gson reads them: agent and department, rating fields,
 * an interval with its unit, a close time, a snooze time, a status and an error. Every field is
 * nullable. toMessageModel reads only the agent, department, rating, rating type and status.
 */
package com.synevik.library.repository.models.remote.messages

import com.google.gson.annotations.SerializedName
import com.synevik.library.repository.models.time.TimeData

internal data class NTechData(
    @SerializedName("agentName") val agentName: String? = null,
    @SerializedName("by") val by: String? = null,
    @SerializedName("assignedBy") val assignedBy: String? = null,
    @SerializedName("assignedById") private val assignedById: String? = null,
    @SerializedName("from") private val from: String? = null,
    @SerializedName("to") val to: Int? = null,
    @SerializedName("agentId") val agentId: Int? = null,
    @SerializedName("departmentName") val departmentName: String? = null,
    @SerializedName("departmentId") val departmentId: Int? = null,
    @SerializedName("agent") val agent: String? = null,
    @SerializedName("rating") val rating: Int? = null,
    @SerializedName("ratingType") val ratingType: Int? = null,
    @SerializedName("ratingSort") val ratingSort: Int? = null,
    @SerializedName("interval") val interval: Int? = null,
    @SerializedName("unit") val unit: String? = null,
    @SerializedName("time_to_close") val timeToClose: String? = null,
    @SerializedName("snoozedUntil") val snoozedUntil: TimeData? = TimeData(),
    @SerializedName("status") val status: Int? = null,
    @SerializedName("isAuto") val isAuto: Boolean? = null,
    @SerializedName("error") val error: String? = null,
)
