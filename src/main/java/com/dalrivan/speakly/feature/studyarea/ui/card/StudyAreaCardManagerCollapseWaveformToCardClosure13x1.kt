package com.dalrivan.speakly.feature.studyarea.ui.card

import kotlinx.coroutines.CoroutineScope

/**
 * Passes the card's special characters to the callback, if one is set.
 */
internal class StudyAreaCardManagerCollapseWaveformToCardClosure13x1(
    private val callback: ((List<String>) -> Unit)?,
    private val cardData: TypingMemorizeCardData
) : suspend (CoroutineScope) -> Unit {
    /**
     * If no callback is set, nothing happens.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        this.callback?.invoke(this.cardData.specialChars)
    }
}
