/*
 * Span factory that returns createTypefaceSpan(R.font.span_font). The text passed in has no effect
 * on the result.
 */
package com.dalrivan.libraries.miniFeatures.selectLevelPopup

import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.utils.text.createTypefaceSpan

internal object SelectLevelPopupFragmentSetUpViewsClosure : (CharSequence) -> Any {
    override fun invoke(text: CharSequence): Any {
        return createTypefaceSpan(R.font.span_font)
    }
}
