/*
 * Fades in every view in the supplied list over 300 ms each, in list order, when invoked; an empty
 * list does nothing.
 */
package com.dalrivan.speakly.features.studyArea.view

import android.view.View
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeInWithDefaults

internal class StudyAreaFragmentSetUpObservablesClosure11x2(private val views: List<View>) : () -> Unit {

    override fun invoke() {
        animateViewsIn()
    }

    private fun animateViewsIn() {
        views.forEach {
            it.fadeInWithDefaults(300L)
        }
    }
}
