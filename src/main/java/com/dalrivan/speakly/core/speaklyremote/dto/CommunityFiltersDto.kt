/*
 * Models community search filters as Gson JSON, sending languages and interests as lists of Long
 * ids rather than full objects.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so any filter may be absent; practiceWith is a plain String.
 */
data class CommunityFiltersDto(
    @SerializedName("practice_with") val practiceWith: String?,
    @SerializedName("age_from") val ageFrom: Int?,
    @SerializedName("age_to") val ageTo: Int?,
    @SerializedName("native_languages") val nativeLanguages: List<Long>?,
    @SerializedName("speaking_languages") val speakingLanguages: List<Long>?,
    @SerializedName("learning_languages") val learningLanguages: List<Long>?,
    @SerializedName("interests") val interests: List<Long>?
)
