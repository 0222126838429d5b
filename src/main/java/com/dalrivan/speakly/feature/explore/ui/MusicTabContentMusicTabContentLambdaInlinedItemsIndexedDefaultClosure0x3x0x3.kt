/*
 * Renders the recommendation at a lazy-list index as a MusicPlaylistRow. The row gets a descending
 * position number and a click action built from onItemClick and that recommendation, remembered
 * per callback-and-recommendation pair.
 */
package com.dalrivan.speakly.feature.explore.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.dalrivan.speakly.core.speaklymodel.MusicRecommendation

internal class MusicTabContentMusicTabContentLambdaInlinedItemsIndexedDefaultClosure0x3x0x3(
        val recommendations: ArrayList<MusicRecommendation>,
        val allItems: ArrayList<*>,
        val onItemClick: (MusicRecommendation) -> Unit) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Position comes from the size of allItems, not recommendations: with 5 entries, index 0
        // gets 5 and index 4 gets 1.
        val recommendation = recommendations[index]
        // Rows are numbered in reverse order of the list.
        val position = allItems.size - index
        val onClick = remember(onItemClick, recommendation) {
            MusicTabContentMusicTabContentClosure1x2x1x5x1x1(onItemClick, recommendation)
        }
        MusicPlaylistRow(position, onClick)
    }
}
