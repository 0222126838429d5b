package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.EntryProviderScope

/**
 * Registers SentenceChallengeScreen for SentenceChallengeKey.SentenceChallengeScreenKey with
 * callbacks for back, onGoStepWords and onTrySentencesAgain.
 */
val SentenceChallengeScreenEntry: EntryProviderScope<Any>.() -> Unit = {
    entry<SentenceChallengeKey.SentenceChallengeScreenKey> {
        SentenceChallengeScreen(
            onBack = {},
            onGoStepWords = {},
            onTrySentencesAgain = {}
        )
    }
}
