/*
 * Predicate object that is true for any study task of type CompleteLE, without looking at its
 * data.
 */
package com.dalrivan.speakly.features.classroom.view

import com.dalrivan.speakly.libraries.studyTasks.StudyTask
import com.dalrivan.speakly.libraries.studyTasks.StudyTaskType

object SecondaryTasksAdapterExcludeCompletedTasksClosure5:(StudyTask)->Boolean {
    override fun invoke(task: StudyTask): Boolean {
        return task.type == StudyTaskType.CompleteLE
    }

}
