/*
 * Wraps a composable lambda so that invoking the slot runs that lambda.
 */
package com.dalrivan.speakly.feature.grammarpractice.ui

import androidx.compose.runtime.Composable

internal class ContentSlot(private val content: @Composable () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() { content() }
}
