/*
 * Bound function reference that forwards a retry click to the StudyAreaViewModel's
 * onFirstDayGoalRetryClick. The bound receiver must be that view model, or the cast throws.
 */
package com.dalrivan.speakly.feature.studyarea.ui

import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class StudyAreaScreenStudyAreaFirstDayGoalSectionClosure7x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {
    override fun invoke() {
        (boundReceiver as StudyAreaViewModel).onFirstDayGoalRetryClick()
    }
}
