/*
 * Renders the recommendation at a lazy-list index as a SongCard. Its primary action is built from
 * onItemClick and the recommendation, and its secondary action from onDetailClick and the
 * recommendation.
 */
package com.dalrivan.speakly.feature.explore.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.dalrivan.speakly.core.speaklymodel.MusicRecommendation

internal class MusicTabContentMusicTabContentLambdaInlinedItemsDefaultClosure0x3x0x4(
        val recommendations: ArrayList<MusicRecommendation>,
        val onItemClick: (MusicRecommendation) -> Unit,
        val onDetailClick: (MusicRecommendation) -> Unit) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val recommendation = recommendations[index]
        // Keyed on both the callback and the recommendation, so recomposition reuses the same
        // action object and makes a new one only when either key changes.
        val onPrimaryAction = remember(onItemClick, recommendation) {
            MusicTabContentMusicTabContentClosure1x2x1x7x1x1(onItemClick, recommendation)
        }
        val onSecondaryAction = remember(onDetailClick, recommendation) {
            MusicTabContentMusicTabContentClosure1x2x1x7x2x1(onDetailClick, recommendation)
        }
        SongCard(recommendation, onPrimaryAction, onSecondaryAction)
    }
}
