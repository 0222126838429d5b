/*
 * Describes a full listening exercise: an audio link plus paragraphs with timestamps and
 * translations. Both classes are Serializable for Java serialization.
 */
package com.dalrivan.speakly.core.speaklymodel

import java.io.Serializable

data class ListeningExerciseFull(
    val id: Long,
    val number: Int,
    val triggerWordNumber: Int,
    val topic: String,
    val title: String,
    val description: String,
    val audioUrl: String,
    val paragraphs: List<Paragraph>
) : Serializable {

    /**
     * Paragraph must be Serializable too, or serializing the exercise fails.
     */
    data class Paragraph(
        val id: Long,
        val position: Int,
        val timestamp: Long,
        val title: String,
        val content: String,
        val titleTranslation: String,
        val contentTranslation: String
    ) : Serializable

}
