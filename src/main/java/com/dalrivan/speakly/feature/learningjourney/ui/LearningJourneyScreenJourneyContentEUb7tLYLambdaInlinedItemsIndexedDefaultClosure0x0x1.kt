package com.dalrivan.speakly.feature.learningjourney.ui

// Key lookup for list items; the list uses no keys.
class LearningJourneyScreenJourneyContentEUb7tLYLambdaInlinedItemsIndexedDefaultClosure0x0x1 : (Int) -> Any {
    /**
     * Throws on any call, so it must never be passed as the list's key function.
     */
    override fun invoke(index: Int): Any = throw NullPointerException()
}
