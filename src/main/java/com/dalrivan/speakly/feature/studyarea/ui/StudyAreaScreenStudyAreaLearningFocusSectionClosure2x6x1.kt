/*
 * Bound function reference that calls the StudyAreaViewModel's onLearningFocusContinueClick when
 * it is invoked. The bound receiver must be that view model, or the cast throws.
 */
package com.dalrivan.speakly.feature.studyarea.ui

import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class StudyAreaScreenStudyAreaLearningFocusSectionClosure2x6x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke() {
        (boundReceiver as StudyAreaViewModel).onLearningFocusContinueClick()
    }
}
