package com.dalrivan.speakly.feature.sentencechallenge

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SentenceChallengeViewModelStartSessionMinDelayJobClosure1x1 : suspend (CoroutineScope) -> Unit {
    // Minimum time the session start takes, so the loading state does not flash
    override suspend fun invoke(scope: CoroutineScope) {
        // Three hundred milliseconds is the least time the loading state stays visible.
        delay(300L)
    }
}
