/*
 * Holds one loadingCardLambda instance, built once at load, that wraps ComposableSlotContent(16)
 * for reuse.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.ComposableSlotContent

val loadingCardLambda = ComposableLambdaImpl(651928225, false, ComposableSlotContent(16))
