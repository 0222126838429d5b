@file:JvmName("ComposableSingletons\$GrammarScreenKt")

package com.dalrivan.speakly.feature.studyarea.ui.grammar

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ComposableContentSwitch

// Shared composable lambda of the grammar screen
@JvmField
val grammarScreenLambda: ComposableLambda =
    composableLambdaInstance(1131677862, false, ComposableContentSwitch(20))
