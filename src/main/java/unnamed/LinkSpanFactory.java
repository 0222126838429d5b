/*
 * Markwon span factory: getSpans requires both arguments to be non-null, casts the value from
 * CoreProps.e for the render props to a String and wraps it in a URLSpan.
 */
package unnamed;

import android.text.style.URLSpan;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;
import io.noties.markwon.core.CoreProps;

public final class LinkSpanFactory implements SpanFactory {
    @Override // io.noties.markwon.SpanFactory
    public final Object getSpans(MarkwonConfiguration configuration, RenderProps props) {
        configuration.getClass();
        props.getClass();
        return new URLSpan((String) CoreProps.e.a(props));
    }
}
