package com.dalrivan.speakly.feature.explore.ui

internal class ChooseLevelDialogChooseLevelDialogLambdaInlinedItemsIndexedDefaultClosure4x0x1x0x1 : (Int) -> Any {
    // Never invoked: the list is built without item keys.
    override fun invoke(index: Int): Any {
        // Throws on any call.
        throw NullPointerException()
    }
}
