/*
 * Builds one row of the topic list: it looks up the topic at index, draws a GrammarTopicItem with
 * the size of topics as totalCount, and reports clicks with that topic.
 */
package com.dalrivan.speakly.feature.studyarea.ui.grammar

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dalrivan.speakly.core.speaklymodel.Grammar

class GrammarScreenGrammarContentLambdaInlinedItemsIndexedDefaultClosure0x1x0x3(
    private val items: List<Grammar.Topic>,
    private val topics: List<Grammar.Topic>,
    private val onTopicClick: (Grammar.Topic) -> Unit
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        // The click lambda captures this topic, so onTopicClick receives the row's own item rather
        // than one read later by index.
        val topic = items[index]
        GrammarTopicItem(
            topic = topic,
            index = index,
            totalCount = topics.size,
            onClick = { onTopicClick.invoke(topic) },
        )
    }
}
