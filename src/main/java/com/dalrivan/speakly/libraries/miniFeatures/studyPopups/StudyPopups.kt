/*
 * Contract for queuing study popups: callers report new exercises and screen openings, then ask a
 * given screen for its next popup event, if any.
 */
package com.dalrivan.speakly.libraries.miniFeatures.studyPopups

import com.dalrivan.speakly.libraries.speaklyDomain.Exercise

interface StudyPopups {
    fun onNewExercise(previousExercise: Exercise, newExercise: Exercise)

    fun onOpenClassroom()
    fun onOpenStudyArea()

    fun getNextEventForNewExercise(): StudyPopupsEvent?
    fun getNextEventForStartStudy(): StudyPopupsEvent?
    fun getNextEventForClassroom(): StudyPopupsEvent?

    fun clear()
}
