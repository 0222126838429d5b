/*
 * Paints a span with the inherited color, or with a random opaque color when randomColor is set,
 * and underlines it per the builder's flag; builder must be assigned before applyStyle.
 */
package com.synevik.library.utils.text

import android.graphics.Color
import android.text.TextPaint
import java.util.Random

internal class PatternStyleListener : PatternEditableBuilder.SpannableStyleListener() {

    lateinit var builder: PatternEditableBuilder

    override fun applyStyle(ds: TextPaint) {
        var color = color

        // Let's make it random
        if (builder.randomColor) {
            val rand = Random()
            // Green stays at 100 while red and blue vary, and a new color is picked on every draw.
            color = Color.argb(
                255,
                rand.nextInt(256),
                100,
                rand.nextInt(256)
            )
        }

        ds.color = color
        ds.isUnderlineText = builder.underlined
    }

}
