/*
 * Wraps navigateBack on the view model's navigator as a function reference that takes no
 * arguments.
 */
package com.dalrivan.speakly.feature.studyarea.ui

import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel

import kotlin.jvm.internal.FunctionReferenceImpl

internal class StudyAreaScreenStudyAreaFirstDayGoalSectionClosure3x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    /**
     * A receiver that is null or is not a StudyAreaViewModel makes the cast throw before
     * navigateBack is reached.
     */
    override fun invoke() {
        (receiver as StudyAreaViewModel).navigator.navigateBack()
    }
}
