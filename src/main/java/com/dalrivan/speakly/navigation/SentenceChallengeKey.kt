/*
 * Navigation key for the sentence challenge screen, serializable so it can sit on a back stack.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

sealed class SentenceChallengeKey : NavKey {
    @Serializable
    data object SentenceChallengeScreenKey : SentenceChallengeKey()
}
