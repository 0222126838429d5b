/*
 * Returns null for any item it is given and never reads the argument.
 */
package com.dalrivan.speakly.feature.studyarea.ui

class StudyAreaUiDailyPointsBottomSheetLambdaInlinedItemsDefaultClosure1x0x0x0x1 : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
