/*
 * Converts topic DTOs to domain topics by copying title and description, keeping list order and
 * size.
 */
package com.dalrivan.speakly.feature.grammarpractice.topics

import com.dalrivan.speakly.feature.grammarpractice.topics.remote.dto.GrammarTopicDto

internal fun GrammarTopicDto.toGrammarTopic(): GrammarTopic {
    return GrammarTopic(
        title = title,
        description = description,
    )
}

internal fun List<GrammarTopicDto>.mapToGrammarTopics(): List<GrammarTopic> {
    return map { it.toGrammarTopic() }
}
