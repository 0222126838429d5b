/*
 * Holds three shared ComposableLambdaImpl instances, created on first access of the object: one
 * around ComposableSlotContent(15) and two around TutorSheetSlots with different arguments.
 */
package com.dalrivan.speakly.feature.leveltest.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.ComposableSlotContent
import unnamed.TutorSheetSlots

object ComposableSingletonsLevelTestIntroScreenKt {
    val slotContentLambda = ComposableLambdaImpl(-627204307, false, ComposableSlotContent(15))
    val sheetSlotLambda = ComposableLambdaImpl(1075671651, false, TutorSheetSlots(7))
    val secondSheetSlotLambda = ComposableLambdaImpl(-1468313510, false, TutorSheetSlots(8))
}
