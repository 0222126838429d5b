/*
 * A no-argument callback that navigates back through the view model's navigator directly,
 * bypassing onBackClick and any session handling.
 */
package com.dalrivan.speakly.feature.sentencechallenge.ui

import com.dalrivan.speakly.feature.sentencechallenge.SentenceChallengeViewModel

internal class SentenceChallengeScreenSentenceChallengeScreenClosure6x1(
    private val viewModel: SentenceChallengeViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.navigator.navigateBack()
    }
}
