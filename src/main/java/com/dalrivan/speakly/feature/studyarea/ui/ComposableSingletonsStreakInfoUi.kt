package com.dalrivan.speakly.feature.studyarea.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.MergedComposableLambda

// Shared composable lambda instance; the byte selects the body inside the merged lambda class.
public val streakInfoLambda: ComposableLambdaImpl =
  ComposableLambdaImpl(-846830712, false, MergedComposableLambda(25.toByte()))
