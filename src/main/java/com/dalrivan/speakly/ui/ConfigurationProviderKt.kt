/*
 * Makes an Android Configuration readable by composables below ProvideConfiguration, which
 * supplies the value to its content.
 */
@file:JvmName("ConfigurationProviderKt")
package com.dalrivan.speakly.ui

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf

val LocalConfiguration = compositionLocalOf<Configuration> {
    // Runs only when a read has no provider above it, so it throws IllegalStateException.
    error("No config!")
}

@Composable
fun ProvideConfiguration(configuration: Configuration, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalConfiguration provides configuration, content)
}
