package com.dalrivan.speakly.feature.leagues.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ComposableSlotContent

/** Composable content used by the leagues info bottom sheet. */
internal val infoSheetLambda: ComposableLambda =
    composableLambdaInstance(616335655, false, ComposableSlotContent(13.toByte()))
