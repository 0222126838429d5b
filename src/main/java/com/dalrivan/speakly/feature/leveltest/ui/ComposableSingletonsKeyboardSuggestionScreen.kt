package com.dalrivan.speakly.feature.leveltest.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.ComposableContentSwitch

object ComposableSingletonsKeyboardSuggestionScreenKt {
    /**
     * Singleton content lambdas are created once and shared by every recomposition of the keyboard
     * suggestion buttons.
     */
    val firstSuggestionLambda = ComposableLambdaImpl(-1936009581, false, ComposableContentSwitch(23))
    val secondSuggestionLambda = ComposableLambdaImpl(-503748100, false, ComposableContentSwitch(24))
}
