/*
 * A heading span factory whose getSpans always returns null, so this factory sets no span on
 * headings.
 */
package com.synevik.library.utils.markdown.span

import android.text.style.RelativeSizeSpan
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.RenderProps
import io.noties.markwon.SpanFactory

class HeadingSpanFactory : SpanFactory {
    // Heading
    override fun getSpans(configuration: MarkwonConfiguration, props: RenderProps): Any? {
        val relativeSizeSpan = RelativeSizeSpan(1.5f)

        return null
    }
}
