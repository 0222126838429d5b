/*
 * Collects the results of a server save for one session and logs each outcome. On success it sets
 * the shared saved reference to true; an error is logged but leaves the reference unchanged, so
 * the caller can read it after collection ends.
 */
package com.dalrivan.speakly.feature.sentencechallenge

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.logEvent
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.FlowCollector

class SentenceChallengeViewModelSaveProgressClosure2(
    private val viewModel: SentenceChallengeViewModel,
    private val sessionId: Long,
    private val saved: AtomicReference<Boolean?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val result = value as Resource<Boolean>
        if (result is Resource.Success) {
            viewModel.logEvent("[sentence-challenge] session $sessionId saved on server")
            saved.set(true)
        } else if (result is Resource.Error) {
            viewModel.logEvent("[sentence-challenge] save error: " + result.throwable)
        }
    }
}
