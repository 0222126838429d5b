/*
 * Advances practice from PreviewInput to Answer for the view model's current step, keeping the
 * same ls; in any other screen or practice state it does nothing.
 */
package com.dalrivan.speakly.feature.livesituation

internal class LiveSituationScreenLiveSituationScreenClosure5x6x1(private val viewModel: LiveSituationViewModel) : () -> Unit {

    override fun invoke() {
        with(viewModel) {
            val currentState = screenState.value
            if (currentState is LsScreenState.Practice) {
                val practiceState = currentState.practiceState
                val liveSituation = currentState.ls
                if (practiceState is PracticeState.PreviewInput) {
                    // The answer starts at PARTIALLY_1, the first stage of the reveal handler in
                    // this package, which then moves it on to PARTIALLY_2 and FULL.
                    screenState.value = LsScreenState.Practice(
                        liveSituation,
                        PracticeState.Answer(
                            step = step,
                            reveal = RevealState.PARTIALLY_1,
                            conversationItem = liveSituation.conversation[step.conversationIndex],
                            answerWords = if (step == Step.FIRST) {
                                liveSituation.answerSentenceWords1
                            } else {
                                liveSituation.answerSentenceWords2
                            },
                        )
                    )
                }
            }
        }
    }
}
