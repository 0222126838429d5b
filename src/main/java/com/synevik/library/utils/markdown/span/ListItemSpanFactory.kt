/*
 * A list item span factory that always returns null, so this factory adds no span to list items.
 */
package com.synevik.library.utils.markdown.span

import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.RenderProps
import io.noties.markwon.SpanFactory

class ListItemSpanFactory : SpanFactory {
    override fun getSpans(configuration: MarkwonConfiguration, props: RenderProps): Any? {
        return null
    }
}
