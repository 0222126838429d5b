/*
 * Renders one cell of a lazy topic grid by looking up the topic at the given index and showing a
 * TopicCard whose click handler is built from the view model and that topic.
 */
package com.dalrivan.speakly.feature.aitutorchat.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.dalrivan.speakly.feature.aitutorchat.TopicListViewModel
import com.dalrivan.speakly.feature.aitutorchat.model.TopicPreview

class TopicListScreenTopicListScreenLambdaInlinedItemsDefaultClosure2x1x1x0x5(
    private val topics: List<TopicPreview>,
    private val viewModel: TopicListViewModel
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // The index must lie within the bounds of topics, or List.get throws
        // IndexOutOfBoundsException.
        val topic = topics[index]
        TopicCard(
            topic = topic,
            onClick = remember(viewModel, topic) {
                TopicListScreenTopicListScreenClosure1x2x2x1x2x1x1(viewModel, topic)
            }
        )
    }
}
