/*
 * Draws one grammar topic row in a lazy list, passing the topic, its index, the full list size and
 * a click that reports that topic.
 */
package com.dalrivan.speakly.feature.explore.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.dalrivan.speakly.core.speaklymodel.Grammar

class GrammarTabContentGrammarTabContentLambdaInlinedItemsIndexedDefaultClosure0x1x0x3(
    val topics: List<*>,
    val allTopics: List<*>,
    val onTopicClick: Function1<Grammar.Topic, Unit>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val topic = topics.get(index) as Grammar.Topic
        // The size from allTopics drives the last-three marker styling in GrammarTopicItem.
        val size = allTopics.size
        val onClick = onTopicClick
        GrammarTopicItem(topic, index, size, { onClick(topic) })
    }
}
