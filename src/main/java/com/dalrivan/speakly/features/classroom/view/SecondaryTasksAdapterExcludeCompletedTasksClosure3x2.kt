/*
 * Predicate that is true only for a CompleteLS study task whose successful data holds a live
 * situation with the same id as the given completed task.
 */
package com.dalrivan.speakly.features.classroom.view

import com.dalrivan.speakly.features.classroom.viewModel.CompletedTask
import com.dalrivan.speakly.libraries.androidUtils.getSuccessData
import com.dalrivan.speakly.libraries.studyTasks.CompleteLSData
import com.dalrivan.speakly.libraries.studyTasks.StudyTask
import com.dalrivan.speakly.libraries.studyTasks.StudyTaskData
import com.dalrivan.speakly.libraries.studyTasks.StudyTaskType

// Matches CompleteLS tasks whose live situation is the completed one
class SecondaryTasksAdapterExcludeCompletedTasksClosure3x2(private val completedTask: CompletedTask):(StudyTask<out StudyTaskData>)->Boolean {
    override fun invoke(task: StudyTask<out StudyTaskData>): Boolean {
        if(task.type == StudyTaskType.CompleteLS) {
            // Data that is missing, not a success or not CompleteLSData becomes null here, so the
            // task falls through to false.
            val data = task.dataRes?.getSuccessData() as? CompleteLSData
            data?.let {
                return task.type == StudyTaskType.CompleteLS && data.liveSituation?.id == completedTask.getId()
            }
        }
        // Reached for every other task type and for CompleteLS tasks without usable data.
        return false
    }

}
