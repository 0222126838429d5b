/*
 * Stateless function object that passes each view it is given to the show helper.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyCards

import android.view.View
import com.dalrivan.speakly.libraries.speaklyView.functions.show

internal object MultipleChoiceMemorizeCardAnimateHideClosure : (View) -> Unit {
    override fun invoke(it: View) { it.show() }
}
