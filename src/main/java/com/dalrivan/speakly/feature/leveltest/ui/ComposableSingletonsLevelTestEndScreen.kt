/*
 * Holds one shared ComposableLambdaImpl, built around TutorSheetSlots(6), for reuse as a sheet
 * slot.
 */
package com.dalrivan.speakly.feature.leveltest.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.TutorSheetSlots

object ComposableSingletonsLevelTestEndScreenKt {
    val sheetSlotLambda = ComposableLambdaImpl(-40677055, false, TutorSheetSlots(6))
}
