package com.dalrivan.speakly.libraries.speaklyRemote.dto.study.listeningExercise

import com.google.gson.annotations.SerializedName

/**
 * For the old listening service and player: one paragraph of a listening exercise, its start in
 * whole seconds of the audio, its speaker (title), its text and their translations.
 */
class Paragraph(
    @SerializedName("timestamp") val timestamp: Long,
    @SerializedName("title") val title: String?,
    @SerializedName("content") val content: String?,
    @SerializedName("translations") val translations: Translations,
) {
    class Translations(
        @SerializedName("title") val title: String?,
        @SerializedName("content") val content: String?,
    )
}
