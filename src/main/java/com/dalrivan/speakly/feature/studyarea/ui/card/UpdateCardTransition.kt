package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.feature.studyarea.model.StudyAreaCard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Swaps in the requested card, starts the exit and enter animations and,
// once they are done, clears the previous card and its animation state.
internal class StudyAreaCardManagerCreateAndDisplayStudyAreaCardClosure1x1(
    private val requestedCard: MutableState<StudyAreaCard?>,
    private val firstAlpha: Animatable<Float, AnimationVector1D>,
    private val headerScale: Animatable<Float, AnimationVector1D>,
    private val card: MutableState<StudyAreaCard?>,
    private val prevCard: MutableState<StudyAreaCard?>,
    private val englishScale: Animatable<Float, AnimationVector1D>,
    private val tagAlpha: Animatable<Float, AnimationVector1D>,
    private val translationVisible: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing happens while no card is requested. Re-requesting the card already shown starts no
        // new transition; it only finishes the enter that a run stopped halfway left undone (the
        // screen's content left the composition and came back, keeping these values).
        val newCard = requestedCard.value ?: return
        if (newCard == card.value) {
            englishScale.animateTo(1f)
            tagAlpha.animateTo(1f)
            return
        }

        val oldCard = card.value
        prevCard.value = oldCard
        card.value = newCard

        // Exit animations only run when a card was displayed before; the very first card just
        // enters.
        if (prevCard.value != null) {
            scope.launch(block = StudyAreaCardManagerCreateAndDisplayStudyAreaCardClosure1x1x1x1(firstAlpha))
            scope.launch(block = StudyAreaCardManagerCreateAndDisplayStudyAreaCardClosure1x1x1x2(headerScale))
        }
        scope.launch(block = StudyAreaCardManagerCreateAndDisplayStudyAreaCardClosure1x1x1x3(englishScale))
        scope.launch { fadeInTag(tagAlpha) }
        translationVisible.value = true
        // Очищаем предыдущую карту после завершения анимации
        if (prevCard.value != null) {
            // Waits 240 ms, the same length as the tag fade, so the old card stays until the exit
            // finishes.
            delay(240L)
            val prevCardValue = prevCard.value
            prevCard.value = null
            // Очищаем состояние анимации предыдущей карточки в Manager
            prevCardValue?.let { oldCard ->
                StudyAreaCardManager.cardStates.remove(StudyAreaCardManager.cardKey(oldCard))
            }
            // Resets the exit animatables to full so the next outgoing card starts from a visible,
            // unscaled state.
            firstAlpha.snapTo(1f)
            headerScale.snapTo(1f)

        }
    }
}
