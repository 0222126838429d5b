/*
 * Bound function reference that asks a StudyAreaViewModel's navigator to go back when it is
 * invoked. The cast throws if the bound receiver is anything else.
 */
package com.dalrivan.speakly.feature.studyarea.ui

import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class StudyAreaScreenStudyAreaFirstDayGoalSectionClosure6x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke() {
        (boundReceiver as StudyAreaViewModel).navigator.navigateBack()
    }
}
