/*
 * Renders one row of a lazy list of word-bank cards. It takes the card at the given index and
 * wraps it in a Box whose graphics layer is built from itemScale. Inside the Box, the selected tab
 * decides whether the row is a favourite-card item or a review-card item.
 */
package com.dalrivan.speakly.feature.wordbank

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

import com.dalrivan.speakly.core.speaklymodel.WordBankReviewCard
import com.dalrivan.speakly.feature.wordbank.ui.FavouriteCardItem
import com.dalrivan.speakly.feature.wordbank.ui.ReviewCardItem

internal class WordBankScreenCardsListLambdaInlinedItemsIndexedDefaultClosure18x0x3(
    val items: List<WordBankReviewCard>,
    val itemScale: Float,
    val selectedTab: WordBankTab,
    val playbackState: AudioPlaybackState,
    val onCardClick: (WordBankReviewCard) -> Unit,
    val onCardAction: (Long?) -> Unit,
    val onCardDismiss: (WordBankReviewCard) -> Unit,
    val expanded: Boolean
) {
    @Composable
    operator fun invoke(
        p1: LazyItemScope,
        p2: Int
    ) {
        // p2 must be a valid index into items, or the lookup throws IndexOutOfBoundsException.
        val card = items[p2]
        // Keyed on itemScale, so the layer block is rebuilt only when the scale changes, not on
        // every recomposition.
        val layerBlock = remember(itemScale) { WordBankScreenCardsListClosure4x1x8x1x1(itemScale) }
        Box(
            modifier = Modifier.graphicsLayer(layerBlock)
        ) {
            // Only FAVOURITES takes this branch, and every other tab falls through to
            // ReviewCardItem.
            if (selectedTab == WordBankTab.FAVOURITES) {
                // Each callback is remembered with its handler and the card as keys, so a new card
                // or handler gives a fresh wrapper while unchanged ones keep the same instance.
                FavouriteCardItem(
                    card = card,
                    audioState = playbackState,
                    onOpenReview = remember(onCardClick, card) { WordBankScreenCardsListClosure4x1x8x2x1x1(onCardClick, card) },
                    onOpenSheet = remember(onCardAction, card) { WordBankScreenCardsListClosure4x1x8x2x2x1(onCardAction, card) },
                    onToggleAudio = remember(onCardDismiss, card) { WordBankScreenCardsListClosure4x1x8x2x3x1(onCardDismiss, card) },
                )
            } else {
                // expanded decides whether the sentence is shown, and playbackState and the action
                // and dismiss handlers are not passed here.
                ReviewCardItem(
                    card = card, showSentence = expanded,
                    onClick = remember(onCardClick, card) {
                        WordBankScreenCardsListClosure4x1x8x2x4x1(onCardClick, card)
                    }
                )
            }
        }
    }
}
