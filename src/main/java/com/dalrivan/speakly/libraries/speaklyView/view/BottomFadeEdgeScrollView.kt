/*
 * A ScrollView that fades only its bottom edge.
 */
package com.dalrivan.speakly.libraries.speaklyView.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

class BottomFadeEdgeScrollView(context: Context?, attrs: AttributeSet?) : ScrollView(context, attrs) {
    /**
     * Zero strength suppresses the top fade entirely.
     */
    override fun getTopFadingEdgeStrength() = 0.0f
}
