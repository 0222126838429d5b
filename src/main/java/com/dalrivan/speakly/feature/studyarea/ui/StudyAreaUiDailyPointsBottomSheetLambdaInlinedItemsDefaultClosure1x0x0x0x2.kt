/*
 * Takes an index but never returns a value, because every call throws NullPointerException.
 */
package com.dalrivan.speakly.feature.studyarea.ui

class StudyAreaUiDailyPointsBottomSheetLambdaInlinedItemsDefaultClosure1x0x0x0x2 : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        throw NullPointerException()
    }
}
