/*
 * Moves practice from the bot's turn to the input preview: when the screen is in Practice with
 * BotSpeaks, it swaps in PreviewInput for the view model's current step. Any other screen or
 * practice state leaves the state untouched.
 */
package com.dalrivan.speakly.feature.livesituation

internal class LiveSituationScreenLiveSituationScreenClosure5x5x1(private val viewModel: LiveSituationViewModel) : () -> Unit {
    override fun invoke() {
        with(viewModel) {
            val currentState = screenState.value
            if (currentState is LsScreenState.Practice) {
                val practiceState = currentState.practiceState
                val liveSituation = currentState.ls
                if (practiceState is PracticeState.BotSpeaks) {
                    // A new Practice object replaces the old one, keeping the same ls and picking
                    // the conversation item at the step's conversationIndex.
                    screenState.value = LsScreenState.Practice(
                        liveSituation,
                        PracticeState.PreviewInput(
                            step = step,
                            conversationItem = liveSituation.conversation[step.conversationIndex]
                        ),
                    )
                }
            }
        }
    }
}
