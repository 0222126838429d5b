/*
 * Calls makeInvisible on the captured text view and re-enables the fragment's avatar. The
 * collapsed view passed in is ignored.
 */
package com.dalrivan.speakly.features.liveSituation.view

import android.view.View
import android.widget.TextView
import com.dalrivan.speakly.libraries.speaklyView.functions.makeInvisible

internal class LiveSituationFragmentHideFullTranslationClosure(
    private val view: TextView,
    private val fragment: LiveSituationFragment
) : (View) -> Unit {
    override fun invoke(collapsedView: View) {
        view.makeInvisible()
        fragment.binding.avatar.isEnabled = true
    }
}
