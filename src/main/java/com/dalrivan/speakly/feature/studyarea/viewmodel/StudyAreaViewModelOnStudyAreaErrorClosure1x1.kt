/*
 * Collects a stream of study area data resources and hands each one to the view model's
 * handleResource, passing SkipEvent.None as the skip event.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.feature.studyarea.model.StudyAreaData
import kotlinx.coroutines.flow.FlowCollector

internal class StudyAreaViewModelOnStudyAreaErrorClosure1x1(private val viewModel: StudyAreaViewModel) :
    FlowCollector<Resource<StudyAreaData>> {
    override suspend fun emit(value: Resource<StudyAreaData>) {
        viewModel.handleResource(value, StudyAreaViewModel.SkipEvent.None)
    }
}
