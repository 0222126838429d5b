/*
 * Holds three composable lambda instances, each created once when the object initializes, with a
 * fixed group key, tracking off and a block built from an integer argument.
 */
package com.dalrivan.speakly.feature.learningfocus

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ComposableSlotContent
import unnamed.TutorSheetSlots

// Composable lambda instances shared by the learning focus UI, keyed by their group keys.
object `ComposableSingletons$LearningFocusUiKt` {

    @JvmField
    val checkIconLambda: ComposableLambda = composableLambdaInstance(
        key = -211022752,
        tracked = false,
        block = TutorSheetSlots(4)
    )

    /**
     * The block comes from ComposableSlotContent, not TutorSheetSlots like the other two.
     */
    @JvmField
    val skipTextLambda: ComposableLambda = composableLambdaInstance(
        key = 997701802,
        tracked = false,
        block = ComposableSlotContent(14)
    )

    /**
     * The block reuses TutorSheetSlots but with a different argument and key from the first
     * instance.
     */
    @JvmField
    val chevronIconLambda: ComposableLambda = composableLambdaInstance(
        key = -869051529,
        tracked = false,
        block = TutorSheetSlots(5)
    )
}
