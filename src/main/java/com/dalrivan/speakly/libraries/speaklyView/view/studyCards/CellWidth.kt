/*
 * Returns half the screen width left after subtracting four scaledSize(16f) gaps, e.g. (1080 - 4 ×
 * 48) / 2 = 444.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyCards

import com.dalrivan.speakly.libraries.speaklyView.functions.scaledSize
import com.dalrivan.speakly.libraries.speaklyView.functions.screenSize

internal object CellWidth : () -> Float {

    override fun invoke(): Float {
        return (screenSize().x - scaledSize(16f) * 4) / 2
    }
}
