/*
 * Defines a single back-navigation callback that the sentence challenge feature's implementers
 * must provide.
 */
package com.dalrivan.speakly.feature.sentencechallenge

interface SentenceChallengeNavigator {
    fun navigateBack()
}
