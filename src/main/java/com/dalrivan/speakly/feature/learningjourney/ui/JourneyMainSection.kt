@file:JvmName("JourneyMainSectionKt")
@file:JvmMultifileClass

package com.dalrivan.speakly.feature.learningjourney.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ComposableSlotContent

// Composable lambda singleton used by the journey main section.
val journeyMainSectionLambda: ComposableLambda = composableLambdaInstance(
    259400041, /* key */
    false, /* tracked */
    ComposableSlotContent(12),
)
