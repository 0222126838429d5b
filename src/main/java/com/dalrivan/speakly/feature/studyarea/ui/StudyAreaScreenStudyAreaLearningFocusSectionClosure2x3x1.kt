/*
 * Bound function reference that hands a chosen LearningFocusChoice to the view model's learning
 * focus delegate. The view model's studyAreaState and viewModelScope are passed along with it.
 */
package com.dalrivan.speakly.feature.studyarea.ui

import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.feature.learningfocus.LearningFocusChoice
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class StudyAreaScreenStudyAreaLearningFocusSectionClosure2x3x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (LearningFocusChoice) -> Any? {
    override fun invoke(choice: LearningFocusChoice) {
        // The single cast keeps the delegate, the state and the scope from the same view model
        // instance.
        val viewModel = boundReceiver as StudyAreaViewModel
        viewModel.learningFocusDelegate.selectChoice(
            choice,
            viewModel.studyAreaState,
            viewModel.viewModelScope
        )
    }
}
