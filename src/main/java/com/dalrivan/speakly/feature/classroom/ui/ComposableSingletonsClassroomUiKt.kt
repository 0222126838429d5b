/*
 * Holds seven composable lambdas, each created once when the object is first loaded, so callers
 * share one instance instead of building a new one on every composition. Each wraps a
 * ComposableSlotRenderer built with a different number, from 17 through 23.
 */
package com.dalrivan.speakly.feature.classroom.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

import unnamed.ComposableSlotRenderer

object ComposableSingletonsClassroomUiKt {
  /**
   * The first argument is this lambda's fixed key and false turns tracking off. The later entries
   * follow the same pattern.
   */
  val `lambda-1`: ComposableLambda = composableLambdaInstance(340290817, false,
      ComposableSlotRenderer(17))

  val `lambda-2`: ComposableLambda = composableLambdaInstance(1556390583, false,
      ComposableSlotRenderer(18))

  val `lambda-3`: ComposableLambda = composableLambdaInstance(2124971291, false,
      ComposableSlotRenderer(19))

  val `lambda-4`: ComposableLambda = composableLambdaInstance(1122426902, false,
      ComposableSlotRenderer(20))

  val `lambda-5`: ComposableLambda = composableLambdaInstance(827364543, false,
      ComposableSlotRenderer(21))

  val `lambda-6`: ComposableLambda = composableLambdaInstance(1673082131, false,
      ComposableSlotRenderer(22))

  val `lambda-7`: ComposableLambda = composableLambdaInstance(939889371, false,
      ComposableSlotRenderer(23))
}
