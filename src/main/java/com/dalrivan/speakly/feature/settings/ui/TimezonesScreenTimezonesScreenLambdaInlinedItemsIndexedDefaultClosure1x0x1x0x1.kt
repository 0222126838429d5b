/*
 * Turns a key function that takes an index and an item into the index-only form LazyColumn
 * expects, looking the item up in items.
 */
package com.dalrivan.speakly.feature.settings.ui

import com.dalrivan.speakly.feature.settings.model.TimezoneItem

class TimezonesScreenTimezonesScreenLambdaInlinedItemsIndexedDefaultClosure1x0x1x0x1(
        private val content: (Int, TimezoneItem) -> Any,
        private val items: List<TimezoneItem>
    ) : (Int) -> Any {
        override fun invoke(index: Int): Any {
            return content.invoke(index, items[index])
        }
    }
