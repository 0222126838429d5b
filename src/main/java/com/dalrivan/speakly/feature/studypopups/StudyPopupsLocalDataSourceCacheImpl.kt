/*
 * Keeps the latest exercise and event flags in two volatile fields, so a value written on one
 * thread is seen by reads on any other.
 */
package com.dalrivan.speakly.feature.studypopups

import javax.inject.Inject

import com.dalrivan.speakly.core.speaklymodel.Exercise

class StudyPopupsLocalDataSourceCacheImpl @Inject constructor() : StudyPopupsLocalDataSourceCache {
    @Volatile
    private var exercise: Exercise? = null

    @Volatile
    private var eventFlags: StudyPopupsEventFlags? = null

    override fun getExercise(): Exercise? {
        return exercise
    }

    override fun setExercise(exercise: Exercise?) {
        this.exercise = exercise
    }

    /**
     * Both fields are reset under one lock on this instance; the getters and setters take no lock.
     */
    override fun clear() {
        synchronized(this) {
            exercise = null
            eventFlags = null
        }
    }

    override fun getEventFlags(): StudyPopupsEventFlags? {
        return eventFlags
    }

    override fun setEventFlags(flags: StudyPopupsEventFlags?) {
        eventFlags = flags
    }
}
