/*
 * Content-type function for the level list: it gives every row the same null type.
 */
package com.dalrivan.speakly.feature.explore.ui

internal class ChooseLevelDialogChooseLevelDialogLambdaInlinedItemsIndexedDefaultClosure4x0x1x0x2(
    private val items: List<LevelItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Throws for an out-of-range index before the null is returned.
        items[index]
        return null
    }
}
