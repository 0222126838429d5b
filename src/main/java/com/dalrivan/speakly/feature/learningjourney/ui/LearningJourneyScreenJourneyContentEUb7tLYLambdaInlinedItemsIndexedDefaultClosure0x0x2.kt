package com.dalrivan.speakly.feature.learningjourney.ui

import com.dalrivan.speakly.feature.learningjourney.JourneyMainSectionUi

import java.util.ArrayList

// Content type lookup for list items; every item has no content type.
class LearningJourneyScreenJourneyContentEUb7tLYLambdaInlinedItemsIndexedDefaultClosure0x0x2(
    val items: ArrayList<JourneyMainSectionUi>,
) : (Int) -> Any? {
    /**
     * Reads the item only to keep the index bounds check; the content type is always null.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
