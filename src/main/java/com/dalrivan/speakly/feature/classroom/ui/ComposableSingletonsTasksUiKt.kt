/*
 * Keeps one shared composable lambda, created once with a fixed key and tracking off, that wraps
 * StudyPopupItemLambda built with 0.
 */
package com.dalrivan.speakly.feature.classroom.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

import unnamed.StudyPopupItemLambda

object ComposableSingletonsTasksUiKt {
  val `lambda-1`: ComposableLambda = composableLambdaInstance(847735343, false,
      StudyPopupItemLambda(0))
}
