/*
 * Wraps a composable lambda and calls it unchanged, adding no layout or state of its own.
 */
package com.dalrivan.speakly.feature.ailechat.ui

import androidx.compose.runtime.Composable

internal class AiLeChatScreenMessageListClosure3x1x2x1(
    private val content: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        content()
    }
}
