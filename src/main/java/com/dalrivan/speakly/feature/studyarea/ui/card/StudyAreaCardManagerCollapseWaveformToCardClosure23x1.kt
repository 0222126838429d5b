package com.dalrivan.speakly.feature.studyarea.ui.card

import kotlinx.coroutines.CoroutineScope

internal class StudyAreaCardManagerCollapseWaveformToCardClosure23x1(
    private val callback: ((List<String>) -> Unit)?,
    private val data: WriteCardData
) : suspend (CoroutineScope) -> Unit {
    /**
     * A null callback makes this a no-op; otherwise it receives the card's special characters.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        callback?.invoke(data.specialChars)
    }
}
