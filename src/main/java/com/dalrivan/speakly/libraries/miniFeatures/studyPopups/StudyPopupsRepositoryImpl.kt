/*
 * Repository that passes each call straight to the injected local data source, with no caching,
 * checks or conversion of its own, so nullable results from the source come back unchanged.
 */
package com.dalrivan.speakly.libraries.miniFeatures.studyPopups

import com.dalrivan.speakly.libraries.speaklyDomain.Exercise

class StudyPopupsRepositoryImpl(
    private val lds: StudyPopupsLocalDataSource
) : StudyPopupsRepository {

    override fun clear() = lds.clear()

    override fun getFlags(): StudyPopupsEventFlags? =
        lds.getFlags()

    override fun setFlags(flags: StudyPopupsEventFlags) {
        lds.setFlags(flags)
    }

    override fun getLatestExercise(): Exercise? =
        lds.getLatestExercise()

    override fun setLatestExercise(exercise: Exercise) {
        lds.setLatestExercise(exercise)
    }

}
