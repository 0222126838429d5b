/*
 * When invoked, turns on the show-hint flag, but only if the input text has content.
 */
package com.dalrivan.speakly.feature.grammarpractice.ui

import com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeViewModel

internal class GrammarPracticeScreenChatScreenClosure2x2x1(private val viewModel: GrammarPracticeViewModel) : Function0<Unit> {
    override fun invoke() {
        // Blank or whitespace-only input leaves the flag as it was; it is never set back to false
        // here.
        if (viewModel.mutableInputText.value.isNotBlank()) viewModel.mutableShowHint.value = true
    }
}
