package com.dalrivan.speakly.feature.todaydiscovery.ui

import com.dalrivan.speakly.feature.todaydiscovery.model.DiscoveryMessage
import unnamed.MessageKeyLambda

// Item key: each message is keyed by its index.
class TodayDiscoveryScreenMessagesListLambdaInlinedItemsIndexedDefaultClosure5x0x1(
    key: MessageKeyLambda,
    private val items: List<DiscoveryMessage>,
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        // Indexing first makes an out-of-range index throw, even though the key returned is just
        // the index.
        items[index]
        return index
    }
}
