/*
 * Builds a GrammarData for one ExerciseGrammar inside withContext(Dispatchers.Default) and stores
 * the result in a Compose MutableState.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.core.speaklymodel.ExerciseGrammar
import com.dalrivan.speakly.core.speaklymodel.GrammarData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GrammarCardGrammarCardClosure1x1(
    private val grammar: ExerciseGrammar,
    private val state: MutableState<GrammarData?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val newData = withContext(Dispatchers.Default) {
            buildGrammarData(grammar)
        }
        // withContext resumes on the caller's context, so this state write happens there and not
        // on Dispatchers.Default.
        state.value = newData
    }
}
