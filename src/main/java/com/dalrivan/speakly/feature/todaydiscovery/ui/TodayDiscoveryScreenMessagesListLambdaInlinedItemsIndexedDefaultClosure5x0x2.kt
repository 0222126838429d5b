package com.dalrivan.speakly.feature.todaydiscovery.ui

import com.dalrivan.speakly.feature.todaydiscovery.model.DiscoveryMessage

// Content type: all items share the default (null) type.
class TodayDiscoveryScreenMessagesListLambdaInlinedItemsIndexedDefaultClosure5x0x2(
    private val items: List<DiscoveryMessage>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // The item is read only so that an out-of-range index throws, and its value is discarded.
        items[index]
        return null
    }
}
