package com.dalrivan.speakly.libraries.speaklyRemote.dto.study.listeningExercise

import com.google.gson.annotations.SerializedName

/**
 * Read by ApiFactory's old listening-exercise list call (its answer type) and the old listening
 * list screen (MyListeningExercisesActivity and its ExerciseLevelAdapter), which read
 * the trigger word number and the unlocked flag, and open an exercise with its id, number, title
 * and topic. The names are the backend's, as in ListeningExercisesDTO.
 */
class ListeningExercise(
    @SerializedName("id") val id: Long,
    @SerializedName("number") val number: Int,
    @SerializedName("trigger_word_number") val trigger: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("topic") val topic: String?,
    @get:JvmName("getIsUnlocked") @SerializedName("is_unlocked") val isUnlocked: Boolean,
    @SerializedName("is_learned") val isLearned: Boolean,
    @SerializedName("completions") val completions: Int,
)
