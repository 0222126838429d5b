/*
 * Models a new-word card as either not yet revealed or revealed. The revealed form carries the
 * pronunciation audio state and one-shot flags that the animation closures read and set, so each
 * element animates only once.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable

@Stable
sealed class NewWordCardState {

    object Initial : NewWordCardState()


    /**
     * The flags are plain vars rather than snapshot state, so setting them triggers no
     * recomposition.
     */
    data class Revealed(
        var pronunciationState: MutableState<AudioState>,
        var hasTapToContinueTextAnimated: Boolean = false,
        var hasTranslationSectionAnimated: Boolean = false,
        var hasNewPhraseAnimated: Boolean = false,
        var hasTranslationButtonAnimated: Boolean = false,
        var hasAudioButtonAnimated: Boolean = false,
        var hasGrammarButtonAnimated: Boolean = false,
        var hasFavouriteButtonAnimated: Boolean = false,
        var hasNextButtonAnimated: Boolean = false,
        var hasNextClicked: Boolean = false,
    ) : NewWordCardState()
}
