/*
 * Keeps one composable lambda, created once with a fixed key, that wraps a
 * CommunityIntroPagerContent instance.
 */
package com.dalrivan.speakly.feature.classroom.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsCommunityIntroDialogKt {
  val `lambda-1`: ComposableLambda = composableLambdaInstance(-926232915, false, CommunityIntroPagerContent())
}
