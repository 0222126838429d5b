/*
 * Suspend block for the learning-focus continue click that only calls renderStudyCard2.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel

internal class StudyAreaViewModelOnLearningFocusContinueClickClosure(
    val viewModel: StudyAreaViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.renderStudyCard2()
    }
}
