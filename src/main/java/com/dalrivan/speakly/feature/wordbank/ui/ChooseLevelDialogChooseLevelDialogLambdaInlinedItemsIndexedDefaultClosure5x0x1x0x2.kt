package com.dalrivan.speakly.feature.wordbank.ui

// Content type for the level list items; always null.
class ChooseLevelDialogChooseLevelDialogLambdaInlinedItemsIndexedDefaultClosure5x0x1x0x2(
    private val items: List<LevelItem>
) : (Int) -> Any? {
    /**
     * Reading items[index] keeps the bounds check; the returned content type is null for every
     * row.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
