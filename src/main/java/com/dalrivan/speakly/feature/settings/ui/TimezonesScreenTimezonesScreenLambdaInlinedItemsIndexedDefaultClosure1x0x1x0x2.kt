/*
 * Supplies the content type for each list index: it reads the item at that index, so an index past
 * the end throws, and then returns null.
 */
package com.dalrivan.speakly.feature.settings.ui

import com.dalrivan.speakly.feature.settings.model.TimezoneItem

class TimezonesScreenTimezonesScreenLambdaInlinedItemsIndexedDefaultClosure1x0x1x0x2(
        private val items: List<TimezoneItem>
    ) : (Int) -> Any? {
        override fun invoke(index: Int): Any? {
            items[index]
            // Items have no content type
            return null
        }
    }
