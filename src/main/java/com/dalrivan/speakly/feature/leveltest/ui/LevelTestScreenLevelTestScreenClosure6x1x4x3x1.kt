/*
 * A suspend function object that, when run, replaces the sentences state with the write card's
 * words and ignores the scope it is given.
 */
package com.dalrivan.speakly.feature.leveltest.ui

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.feature.studyarea.ui.card.WriteCardData
import kotlinx.coroutines.CoroutineScope

/**
 * Copies the card's words into the sentences state.
 */
internal class LevelTestScreenLevelTestScreenClosure6x1x4x3x1(
    private val sentencesState: MutableState<List<String>>,
    private val cardData: WriteCardData,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Writing value lets every reader of sentencesState see the new words.
        sentencesState.value = cardData.words
    }
}
