/*
 * Calls onFlash each time it is invoked, but only when the trigger state reads true at that
 * moment.
 */
package com.dalrivan.speakly.feature.wordbank

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

internal class WordBankScreenCardsListClosure1x1(
    private val onFlash: () -> Unit,
    private val trigger: State<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (trigger.value) {
            onFlash()
        }
    }
}
