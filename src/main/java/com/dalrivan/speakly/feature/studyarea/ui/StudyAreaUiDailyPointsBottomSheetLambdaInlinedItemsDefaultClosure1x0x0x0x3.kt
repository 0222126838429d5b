/*
 * Reads points[idx] and discards it, so an index outside the list throws there, while any valid
 * index returns null.
 */
package com.dalrivan.speakly.feature.studyarea.ui

import com.dalrivan.speakly.feature.studyarea.model.Point

class StudyAreaUiDailyPointsBottomSheetLambdaInlinedItemsDefaultClosure1x0x0x0x3(val points: List<Point>) : (Int) -> Any? {
    override fun invoke(idx: Int): Any? {
        points[idx]
        return null
    }
}
