/*
 * Holds one writeCardControlsLambda instance, built once at load, that wraps
 * ComposeLambdaDispatcher2(1) for reuse.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.ComposeLambdaDispatcher2

val writeCardControlsLambda = ComposableLambdaImpl(2112658217, false, ComposeLambdaDispatcher2(1))
