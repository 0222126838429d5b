/*
 * Maps an index to whatever itemContent returns for the recommendation at that position in items;
 * an out-of-range index throws IndexOutOfBoundsException.
 */
package com.dalrivan.speakly.feature.explore.ui

import com.dalrivan.speakly.core.speaklymodel.MusicRecommendation

import unnamed.DefaultTransitionSpec

internal class MusicTabContentMusicTabContentLambdaInlinedItemsDefaultClosure0x3x0x2(
        val itemContent: DefaultTransitionSpec,
        val items: ArrayList<MusicRecommendation>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return itemContent.invoke(items[index])
    }
}
