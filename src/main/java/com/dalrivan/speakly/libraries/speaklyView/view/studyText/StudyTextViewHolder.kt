/*
 * Base for holders pairing a StudyText with its View; reset does nothing by default, and
 * hasContent delegates to hasPunctuation.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyText

import android.view.View
import com.dalrivan.speakly.libraries.androidUtils.text.hasPunctuation

abstract class StudyTextViewHolder {
    abstract val studyText: StudyText
    abstract val view: View
    open fun reset() {}
    fun hasContent(): Boolean {
        val text = studyText.text
        return text.hasPunctuation()
    }

}
