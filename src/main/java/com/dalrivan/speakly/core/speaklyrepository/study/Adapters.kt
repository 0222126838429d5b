/*
 * Converts the remote listening-exercise DTO into the domain model, replacing every missing value
 * with a default so the model holds no nulls.
 */
package com.dalrivan.speakly.core.speaklyrepository.study

import com.dalrivan.speakly.core.speaklymodel.ListeningExerciseFull
import com.dalrivan.speakly.core.speaklyremote.dto.ListeningExerciseDto

/**
 * A DTO whose fields are all null still maps: ids and numbers become 0, text fields become empty
 * strings, and a missing paragraph list becomes an empty list.
 */
fun ListeningExerciseDto.toListeningExerciseFull(): ListeningExerciseFull {
    return ListeningExerciseFull(
        id = id ?: 0,
        number = number ?: 0,
        triggerWordNumber = triggerWordNumber ?: 0,
        topic = topic.orEmpty(),
        title = title.orEmpty(),
        description = translations?.description.orEmpty(),
        audioUrl = audio.orEmpty(),
        paragraphs = paragraphs?.map {
            ListeningExerciseFull.Paragraph(
                id = it.id ?: 0,
                position = it.position ?: 0,
                // Timestamps arrive in seconds; the model keeps milliseconds.
                timestamp = (it.timestamp ?: 0L) * 1000,
                title = it.title.orEmpty(),
                content = it.content.orEmpty(),
                titleTranslation = it.translations?.title.orEmpty(),
                contentTranslation = it.translations?.content.orEmpty()
            )
        } ?: emptyList()
    )
}
