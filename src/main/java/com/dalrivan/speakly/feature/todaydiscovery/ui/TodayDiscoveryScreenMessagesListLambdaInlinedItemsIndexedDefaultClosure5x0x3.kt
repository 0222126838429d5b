/*
 * Builds the content of each lazy-list row: it looks up the message by index, wraps it in
 * MessageItemContent, and either draws it directly or draws it through FadeInOnAppear.
 */
package com.dalrivan.speakly.feature.todaydiscovery.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dalrivan.speakly.feature.todaydiscovery.model.DiscoveryMessage

class TodayDiscoveryScreenMessagesListLambdaInlinedItemsIndexedDefaultClosure5x0x3(
    private val pinnedCount: Int,
    private val items: List<DiscoveryMessage>,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within items, or this lookup throws.
        val message = items[index]
        val content = MessageItemContent(message, index)
        // Messages already shown appear directly; newer ones fade in.
        if (index < pinnedCount) {
            content()
        } else {
            FadeInOnAppear(content)
        }
    }
}
