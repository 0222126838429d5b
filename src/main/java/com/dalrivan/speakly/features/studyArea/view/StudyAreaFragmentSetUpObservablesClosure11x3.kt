/*
 * Fades out every view in the supplied list over 300 ms each, in list order, when invoked; an
 * empty list does nothing.
 */
package com.dalrivan.speakly.features.studyArea.view

import android.view.View
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeOutWithDefaults

internal class StudyAreaFragmentSetUpObservablesClosure11x3(private val views: List<View>) : () -> Unit {

    override fun invoke() {
        animateViewsOut()
    }

    private fun animateViewsOut() {
        views.forEach {
            it.fadeOutWithDefaults(300L)
        }
    }
}
