/*
 * Holds three shared composable lambdas, each created once when the object is first accessed. Each
 * wraps a content instance built with its own integer argument.
 */
package com.dalrivan.speakly.feature.onboarding.login

import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.ResourceStateContent
import unnamed.TutorSheetSlots

object ComposableSingletons {
    val composableLambda0: ComposableLambdaImpl =
        ComposableLambdaImpl(-701226667, false, ResourceStateContent(0))

    val composableLambda10: ComposableLambdaImpl =
        ComposableLambdaImpl(-1347074428, false, TutorSheetSlots(10))

    val composableLambda11: ComposableLambdaImpl =
        ComposableLambdaImpl(1008790461, false, TutorSheetSlots(11))
}
