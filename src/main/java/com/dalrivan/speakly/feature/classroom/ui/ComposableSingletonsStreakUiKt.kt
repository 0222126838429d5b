/*
 * Keeps one shared composable lambda, created once with a fixed key and tracking off, that wraps
 * TutorSheetSlots built with 26.
 */
package com.dalrivan.speakly.feature.classroom.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

import unnamed.TutorSheetSlots

object ComposableSingletonsStreakUiKt {
  val `lambda-1`: ComposableLambda = composableLambdaInstance(1686305043, false,
      TutorSheetSlots(26))
}
