/*
 * Index-to-value function whose every call throws NullPointerException.
 */
package com.dalrivan.speakly.feature.studyreminders.ui

class StudyReminderScreenStudyReminderScreenLambdaInlinedItemsDefaultClosure5x0x1x0x1 : (Int) -> Any {
    override fun invoke(index: Int): Any {
        throw NullPointerException()
    }
}
