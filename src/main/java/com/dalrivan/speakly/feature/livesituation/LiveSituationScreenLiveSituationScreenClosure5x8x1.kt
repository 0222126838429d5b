/*
 * Skips the current step: if the view model has a current live situation, the screen jumps to
 * EndOfStep, marked as skipped, with the step's answer words and the last match result. Unlike the
 * other practice handlers, it does not check the current practice state first.
 */
package com.dalrivan.speakly.feature.livesituation

internal class LiveSituationScreenLiveSituationScreenClosure5x8x1(private val viewModel: LiveSituationViewModel) : () -> Unit {

    override fun invoke() {
        with(viewModel) {
            val liveSituation = getCurrentLiveSituation()
            if (liveSituation != null) {
                screenState.value = LsScreenState.Practice(
                    liveSituation,
                    PracticeState.EndOfStep(
                        step = step,
                        answerWords = if (step == Step.FIRST) {
                            liveSituation.answerSentenceWords1
                        } else {
                            liveSituation.answerSentenceWords2
                        },
                        isSkipped = true,
                        matchResult = lastMatchResult
                    )
                )
            }
        }
    }
}
