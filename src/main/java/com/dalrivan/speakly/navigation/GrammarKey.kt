/*
 * Serializable Navigation 3 keys for the grammar screens; the topic key carries the topic's id,
 * name and content as its arguments.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

sealed class GrammarKey : NavKey{
    @Serializable
    data object GrammarScreenKey : GrammarKey()

    @Serializable
    data class GrammarTopicScreenKey(val topicId: Long, val topicName: String, val topicContent: String) : GrammarKey()
}
