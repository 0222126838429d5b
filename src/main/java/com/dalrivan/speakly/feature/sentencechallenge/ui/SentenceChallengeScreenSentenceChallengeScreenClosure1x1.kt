/*
 * A suspend callback that ignores the CoroutineScope it is given and records a TestVocabulary
 * screen view through the view model's screenViewTracker.
 */
package com.dalrivan.speakly.feature.sentencechallenge.ui

import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import com.dalrivan.speakly.feature.sentencechallenge.SentenceChallengeViewModel
import kotlinx.coroutines.CoroutineScope

internal class SentenceChallengeScreenSentenceChallengeScreenClosure1x1(
    private val viewModel: SentenceChallengeViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.screenViewTracker.track(ScreenView.TestVocabulary)
    }
}
