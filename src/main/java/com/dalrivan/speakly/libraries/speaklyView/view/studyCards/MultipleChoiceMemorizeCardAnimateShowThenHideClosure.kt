/*
 * Stateless function object that applies only the show helper to each view passed in.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyCards

import android.view.View
import com.dalrivan.speakly.libraries.speaklyView.functions.show

internal object MultipleChoiceMemorizeCardAnimateShowThenHideClosure : (View) -> Unit {
    override fun invoke(it: View) { it.show() }
}
