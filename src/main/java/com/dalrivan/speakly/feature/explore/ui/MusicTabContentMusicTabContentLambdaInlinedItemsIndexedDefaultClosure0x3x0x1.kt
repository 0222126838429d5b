/*
 * Maps an index to what indexedItemContent returns for that index paired with the recommendation
 * stored there; an out-of-range index throws from the list lookup.
 */
package com.dalrivan.speakly.feature.explore.ui

import com.dalrivan.speakly.core.speaklymodel.MusicRecommendation

import unnamed.DispatchingFunction22

internal class MusicTabContentMusicTabContentLambdaInlinedItemsIndexedDefaultClosure0x3x0x1(
        val indexedItemContent: DispatchingFunction22,
        val items: ArrayList<MusicRecommendation>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return indexedItemContent.invoke(index, items[index])
    }
}
