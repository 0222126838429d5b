/*
 * Reads the item at the given index, which throws when the index is out of range, then always
 * returns null.
 */
package com.dalrivan.speakly.feature.studyreminders.ui

import com.dalrivan.speakly.feature.studyreminders.StudyReminderItem

class StudyReminderScreenStudyReminderScreenLambdaInlinedItemsDefaultClosure5x0x1x0x2(
    val items: List<StudyReminderItem>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items.get(index)
        return null
    }
}
