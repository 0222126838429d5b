/*
 * Click callback that forwards each invocation to the view model's complete-task handler.
 */
package com.dalrivan.speakly.feature.grammarpractice.ui

import com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeViewModel

internal class GrammarPracticeScreenChatScreenClosure2x6x1(private val viewModel: GrammarPracticeViewModel) : Function0<Unit> {
    override fun invoke() { viewModel.onCompleteTaskClick() }
}
