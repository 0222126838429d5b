/*
 * Handles taps while an answer is shown: in Practice with an Answer state, it rebuilds the Answer
 * at a later reveal stage, keeping the same conversation item and answer words and using the view
 * model's current step. A reveal click jumps straight to FULL, while a plain click moves one stage
 * forward.
 */
package com.dalrivan.speakly.feature.livesituation

internal class LiveSituationScreenLiveSituationScreenClosure5x7x1(private val viewModel: LiveSituationViewModel) : (Boolean) -> Unit {
    /**
     * A true revealClick skips the stepwise reveal; false advances by one stage.
     */
    override fun invoke(revealClick: Boolean) {
        with(viewModel) {
            val currentState = screenState.value
            if (currentState is LsScreenState.Practice) {
                val practiceState = currentState.practiceState
                val liveSituation = currentState.ls
                if (practiceState is PracticeState.Answer) {
                    if (revealClick) {
                        screenState.value = LsScreenState.Practice(
                            liveSituation,
                            PracticeState.Answer(
                                step = step,
                                reveal = RevealState.FULL,
                                conversationItem = practiceState.conversationItem,
                                answerWords = practiceState.answerWords,
                            )
                        )
                    } else {
                        // Each click reveals one more part of the answer; nothing changes once fully shown
                        val reveal = when (practiceState.reveal) {
                            // This return leaves invoke itself, so a click on a fully shown answer
                            // writes no new state.
                            RevealState.FULL -> return
                            RevealState.PARTIALLY_2 -> RevealState.FULL
                            // From PARTIALLY_1, two plain clicks reach FULL: first PARTIALLY_1 to
                            // PARTIALLY_2, then PARTIALLY_2 to FULL.
                            RevealState.PARTIALLY_1 -> RevealState.PARTIALLY_2
                        }
                        screenState.value = LsScreenState.Practice(
                            liveSituation,
                            PracticeState.Answer(
                                step = step,
                                reveal = reveal,
                                conversationItem = practiceState.conversationItem,
                                answerWords = practiceState.answerWords,
                            )
                        )
                    }
                }
            }
        }
    }
}
