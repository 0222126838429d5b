/*
 * Handles each review-words load result by saving the task for the current user and language, then
 * republishing impl's current tasks to the live data.
 */
package com.dalrivan.speakly.libraries.studyTasks

import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue

internal class StudyTasksImplLoadReviewTaskClosure(
    private val reviewTask: StudyTask<ReviewWordsData>,
    private val impl: StudyTasksImpl,
) : Function1<Resource<ReviewWordsData>, Unit> {
    override fun invoke(resource: Resource<ReviewWordsData>) {
        // Every resource replaces the earlier data, whether or not it is a success, unlike in the
        // listening-exercise handler.
        reviewTask.dataRes = resource
        impl.repo.setReviewTask(
            task = reviewTask,
            userId = impl.getUserId(),
            flangId = impl.getFlangId(),
        )
        impl.currentTasksLiveData.assignValue(impl.currentTasks)
    }
}
