/*
 * Keeps both values in plain fields. clear sets both to null, so the next reads fall back to
 * preferences.
 */
package com.dalrivan.speakly.libraries.miniFeatures.studyPopups

import com.dalrivan.speakly.libraries.speaklyDomain.Exercise

class StudyPopupsLocalDataSourceCacheImpl : StudyPopupsLocalDataSourceCache {
    override var flags: StudyPopupsEventFlags? = null
    override var exercise: Exercise? = null

    override fun clear() {
        exercise = null
        flags = null
    }
}
