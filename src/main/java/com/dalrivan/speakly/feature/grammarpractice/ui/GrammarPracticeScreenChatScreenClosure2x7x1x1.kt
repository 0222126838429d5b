/*
 * Callback that passes submitted text unchanged to the view model's user-submit handler.
 */
package com.dalrivan.speakly.feature.grammarpractice.ui

import com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeViewModel

internal class GrammarPracticeScreenChatScreenClosure2x7x1x1(private val viewModel: GrammarPracticeViewModel) : Function1<String, Unit> {
    override fun invoke(text: String) { viewModel.onUserSubmit(text) }
}
