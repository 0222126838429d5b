package com.dalrivan.speakly.libraries.speaklyRemote.dto

import com.google.gson.annotations.SerializedName

/**
 * For the old listening list's repository and ApiFactory's list call: the listening-exercise list
 * entries as the old API names them, with the fields the study mapping reads,
 * under the keys of the program's ListeningExerciseDto; the list the study mapping reads under "list".
 */
class ListeningExercisesDTO(@SerializedName("list") val list: List<ListeningExerciseDTO>?) {
    data class ListeningExerciseDTO(
        @SerializedName("id") val id: Long?,
        @SerializedName("number") val number: Int?,
        @SerializedName("trigger_word_number") val triggerWordNumber: Int?,
        @SerializedName("title") val title: String?,
        @SerializedName("topic") val topic: String?,
        @SerializedName("is_unlocked") val isUnlocked: Boolean?,
        @SerializedName("is_learned") val isLearned: Boolean?,
        @SerializedName("completions") val completions: Int?,
    )
}
