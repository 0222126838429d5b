/*
 * Holds one ComposableLambda that is built once by composableLambdaInstance with a fixed key and
 * tracking turned off, so every caller reuses the same instance.
 */
package com.dalrivan.speakly.feature.onboarding.selectlevel

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.TutorSheetSlots

object ComposableSingletons {
  public val selectLevelScreenLambda: ComposableLambda = composableLambdaInstance(37526547, false, TutorSheetSlots(23.toByte()))
}
