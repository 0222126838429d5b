/*
 * Holds one composable lambda, built once when the object is first loaded, so every use shares the
 * same instance.
 */
package com.dalrivan.speakly.feature.wordbank.ui.flashcards

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ComposableContentSwitch

// Composable lambda shared by the flashcards screen.
object ComposableSingletonsFlashcardsScreen {
    @JvmField
    val flashcardsScreenLambda: ComposableLambda =
        composableLambdaInstance(461766330, false, ComposableContentSwitch(19))
}
