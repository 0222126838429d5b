/*
 * Composable wrapper that renders the held content lambda unchanged, adding no layout or state of
 * its own.
 */
package com.dalrivan.speakly.feature.sentencechallenge.ui

import androidx.compose.runtime.Composable

internal class SentenceChallengeScreenChatScreenClosure2x4x1x2x1(
    private val content: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        content()
    }
}
