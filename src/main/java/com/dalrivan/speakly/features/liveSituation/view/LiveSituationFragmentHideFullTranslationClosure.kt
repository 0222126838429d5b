package com.dalrivan.speakly.features.liveSituation.view

import android.widget.TextView
import com.dalrivan.speakly.libraries.speaklyView.functions.makeInvisible

internal class LiveSituationFragmentHideFullTranslationClosure(
    private val view: TextView,
    private val fragment: LiveSituationFragment
) : (TextView) -> Unit {
    /**
     * The collapsed view is ignored; hiding the full translation also re-enables the avatar.
     */
    override fun invoke(collapsedView: TextView) {
        view.makeInvisible()
        fragment.binding.avatar.isEnabled = true
    }
}
