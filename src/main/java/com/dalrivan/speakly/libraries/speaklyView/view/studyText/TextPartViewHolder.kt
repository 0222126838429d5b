/*
 * Holder for a StudyText.TextPart that passes its colors and style flags unchanged to
 * TextViewHolder; the companion create inflates the layout chosen by a Type and wraps the view.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyText

import android.view.LayoutInflater
import android.view.View
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.appContext

class TextPartViewHolder(
    studyText: StudyText.TextPart,
    view: View,
    enabledColor: Int,
    dottedColor: Int,
    linedColor: Int,
    cardStyle: Boolean,
    highlighted: Boolean
) : TextViewHolder(studyText, view, enabledColor, dottedColor, linedColor, cardStyle, highlighted) {
    /**
     * Each Type carries a layout resource id, so adding a Type needs a matching layout.
     */
    enum class Type(val layout: Int) {
        TYPE1(R.layout.z0),
        TYPE2(R.layout.A0),
        TYPE3(R.layout.B0),
        TYPE4(R.layout.C0)
    }
    companion object {
        fun create(
            studyText: StudyText.TextPart,
            type: Type,
            enabledColor: Int,
            dottedColor: Int,
            linedColor: Int,
            cardStyle: Boolean,
            highlighted: Boolean
        ): TextPartViewHolder {
            // Inflated from the application context with no parent and not attached, so the caller
            // must add the view to a container, and root layout params from the XML are not
            // applied.
            val view = LayoutInflater.from(appContext).inflate(type.layout, null, false)
            return TextPartViewHolder(
                studyText,
                view,
                enabledColor,
                dottedColor,
                linedColor,
                cardStyle,
                highlighted
            )
        }
    }
}
