package com.dalrivan.speakly.feature.studyarea.viewmodel

import kotlinx.coroutines.flow.collect

internal class SwitchWritingCards(
    private val impl: LearningFocusDelegateImpl,
    private val multipleChoice: Boolean,
) {
    suspend fun run() {
        val user = impl.userRepository.fetchMotivation()
        // A missing user counts as speaking cards enabled.
        val speakingCardsDisabled = user?.isSpeakingCardsDisabled ?: false

        // collect() keeps running until the courses flow completes or the launching scope is
        // cancelled.
        impl.userRepository
            .updateCardModes(
                // The repository sends both values as the server's "cards disabled" flags, as the
                // study settings' calls do: multiple choice turns writing cards off.
                isWriteCardsEnabled = multipleChoice,
                isSpeakCardsEnabled = speakingCardsDisabled
            )
            .collect()
    }
}
