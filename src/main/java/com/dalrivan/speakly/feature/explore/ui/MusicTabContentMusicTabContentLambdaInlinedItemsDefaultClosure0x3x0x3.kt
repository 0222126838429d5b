/*
 * Looks up the recommendation at index, so a bad index still throws, and then returns null for
 * every item.
 */
package com.dalrivan.speakly.feature.explore.ui

import com.dalrivan.speakly.core.speaklymodel.MusicRecommendation

internal class MusicTabContentMusicTabContentLambdaInlinedItemsDefaultClosure0x3x0x3(
        val items: ArrayList<MusicRecommendation>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
