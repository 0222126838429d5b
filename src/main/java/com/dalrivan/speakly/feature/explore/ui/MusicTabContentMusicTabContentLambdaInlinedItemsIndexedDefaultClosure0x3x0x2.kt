/*
 * Reads the recommendation at index, so an out-of-range index still throws, then returns null for
 * every item.
 */
package com.dalrivan.speakly.feature.explore.ui

import com.dalrivan.speakly.core.speaklymodel.MusicRecommendation

internal class MusicTabContentMusicTabContentLambdaInlinedItemsIndexedDefaultClosure0x3x0x2(
        val items: ArrayList<MusicRecommendation>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
