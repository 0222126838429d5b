/*
 * Bound function reference that takes an enabled flag and passes it to the view model's learning
 * focus delegate. The view model's own viewModelScope goes along as the scope argument.
 */
package com.dalrivan.speakly.feature.studyarea.ui

import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class StudyAreaScreenStudyAreaLearningFocusSectionClosure2x1x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Boolean) -> Any? {
    override fun invoke(enabled: Boolean) {
        val viewModel = boundReceiver as StudyAreaViewModel
        // The receiver is cast once, so the delegate and the scope both come from the same view
        // model.
        viewModel.learningFocusDelegate.setEnabled(enabled, viewModel.viewModelScope)
    }
}
