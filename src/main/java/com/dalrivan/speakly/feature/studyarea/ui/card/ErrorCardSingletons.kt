/*
 * Holds one errorCardLambda instance, built once at load, that wraps ComposableContentSwitch(17)
 * for reuse.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.ComposableContentSwitch

val errorCardLambda = ComposableLambdaImpl(1065180135, false, ComposableContentSwitch(17))
