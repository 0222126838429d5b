package com.dalrivan.speakly.libraries.speaklyView.view.studyText

import android.view.View
import com.dalrivan.speakly.libraries.androidUtils.text.hasPunctuation

internal abstract class StudyTextViewHolder {
    abstract fun getStudyText(): StudyText
    abstract fun getView(): View
    open fun reset() {}
    /**
     * This is true only when the holder's text has punctuation, as defined by hasPunctuation.
     */
    fun hasContent(): Boolean {
        val text = getStudyText().text
        return text.hasPunctuation()
    }

}
