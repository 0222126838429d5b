/*
 * Holds one listening exercise: its audio location and a list of paragraphs, each with an original
 * and a translated title and content.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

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
     * Paragraph also implements Serializable because serializing an exercise serializes every
     * element of paragraphs too.
     */
    data class Paragraph(
        val id: Long,
        val position: Int,
        val timestamp: Long,
        val title: String,
        val content: String,
        val titleTranslation: String,
        val contentTranslation: String
    ) : Serializable {
    }
}
