package com.dalrivan.speakly.libraries.speaklyRemote.dto.study.listeningExercise

import com.google.gson.annotations.SerializedName

/**
 * Read by ApiFactory's old listening-exercise detail and mark calls (their answer
 * type), the old listening start screen (ListeningExerciseStartActivity), which shows its audio's
 * length, number, title, description and topic icon, and the old player (ListeningExerciseActivity),
 * which plays the audio with its paragraphs.
 */
class ListeningExerciseDetail(
    @SerializedName("id") val id: Long,
    @SerializedName("number") val number: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("topic") val topic: String?,
    @SerializedName("audio") val audio: String?,
    @SerializedName("translations") val translations: Translations,
    @SerializedName("paragraphs") val paragraphs: List<Paragraph>,
) {
    class Translations(
        @SerializedName("description") val description: String?,
    )
}
