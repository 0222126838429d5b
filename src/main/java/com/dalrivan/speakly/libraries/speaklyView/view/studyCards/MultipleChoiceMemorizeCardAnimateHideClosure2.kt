/*
 * Stateless function object that passes each view it is given to the hide helper.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyCards

import android.view.View
import com.dalrivan.speakly.libraries.speaklyView.functions.hide

internal object MultipleChoiceMemorizeCardAnimateHideClosure2 : (View) -> Unit {
    override fun invoke(it: View) { it.hide() }
}
