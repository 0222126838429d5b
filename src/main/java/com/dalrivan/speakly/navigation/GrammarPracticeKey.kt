/*
 * Serializable Navigation 3 keys for grammar practice: an argument-free topic list key and a
 * practice key with title and description.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

sealed class GrammarPracticeKey: NavKey {
    @Serializable
    data object GrammarTopicListScreenKey: GrammarPracticeKey()

    @Serializable
    data class GrammarPracticeScreenKey(
        val topicTitle: String,
        val topicDescription: String,
        val resume: Boolean = false
    ) : GrammarPracticeKey()
}
