/*
 * Nullable holders for the flags and the latest exercise, with clear to reset them.
 */
package com.dalrivan.speakly.libraries.miniFeatures.studyPopups

import com.dalrivan.speakly.libraries.speaklyDomain.Exercise

interface StudyPopupsLocalDataSourceCache {
    var flags: StudyPopupsEventFlags?
    var exercise: Exercise?

    fun clear()
}
