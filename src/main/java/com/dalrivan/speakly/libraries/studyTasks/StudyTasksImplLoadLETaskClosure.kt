/*
 * Handles each listening-exercise load result for a task. On success it stores the payload only
 * when that payload holds an exercise, and sets availability to match. For every result it then
 * saves the task for the current user and language, and republishes impl's current tasks.
 */
package com.dalrivan.speakly.libraries.studyTasks

import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue

internal class StudyTasksImplLoadLETaskClosure(
    private val leTask: StudyTask<CompleteLEData>,
    private val impl: StudyTasksImpl,
) : Function1<Resource<CompleteLEData>, Unit> {
    override fun invoke(resource: Resource<CompleteLEData>) {
        if (resource is Resource.Success) {
            if (resource.payload?.listeningExercise != null) {
                leTask.dataRes = resource
            }
            // This runs even when there is no exercise, so an empty success marks the task
            // unavailable but keeps the earlier dataRes.
            leTask.isAvailable = resource.payload?.listeningExercise != null
        }
        // A non-success result skips the updates above but still re-saves and republishes the
        // unchanged task.
        impl.repo.setLETask(
            task = leTask,
            userId = impl.getUserId(),
            flangId = impl.getFlangId(),
        )
        impl.currentTasksLiveData.assignValue(impl.currentTasks)
    }
}
