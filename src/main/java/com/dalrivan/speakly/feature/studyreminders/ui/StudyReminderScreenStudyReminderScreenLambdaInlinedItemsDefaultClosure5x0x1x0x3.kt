/*
 * Index-to-span function for a staggered grid; every call throws NullPointerException and never
 * returns a span.
 */
package com.dalrivan.speakly.feature.studyreminders.ui

import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan

class StudyReminderScreenStudyReminderScreenLambdaInlinedItemsDefaultClosure5x0x1x0x3 : (Int) -> StaggeredGridItemSpan {
    override fun invoke(index: Int): StaggeredGridItemSpan {
        throw NullPointerException()
    }
}
