/*
 * Suspend block that waits for the option's delayMillis, then calls moveToNext on the model.
 */
package com.dalrivan.speakly.feature.wordbank.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class FlashcardsViewModelScheduleAutoMoveClosure(
    private val scheduleOption: AutoMoveOption,
    private val model: FlashcardsViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // delay is cancellable, so cancelling the running job before the wait ends skips
        // moveToNext.
        delay(scheduleOption.delayMillis)
        model.moveToNext()
    }
}
