/*
 * UnderlineSpan whose drawing forces underlining off, so the text it covers shows no underline.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import android.text.TextPaint
import android.text.style.UnderlineSpan

class TextViewExtensionsActivateLinksClosure1x1 : UnderlineSpan() {
    override fun updateDrawState(tp: TextPaint) {
        tp.isUnderlineText = false
    }
}
