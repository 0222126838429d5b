/*
 * Holds one keyboardCardLambda instance, built once at load, that wraps
 * ComposableContentSwitch(22) for reuse.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.ComposableContentSwitch

val keyboardCardLambda = ComposableLambdaImpl(1306752655, false, ComposableContentSwitch(22))
