/*
 * Records where an attribute's name and value sit in the parsed source. Four positions per
 * attribute go into a Range.Spans kept on the Attributes under "/jsoup.spans", at slots four times
 * the index returned by H.
 */
package org.jsoup.nodes;

import java.util.Arrays;

import org.jsoup.helper.Validate;
import org.jsoup.internal.LineMap;

import unnamed.CompatHelper;

public final class NodeInternals {
    /**
     * Returns without change when H gives -1 or range.b is -1. Any other negative position reaches
     * CompatHelper.fail, as does a LineMap differing from the one the spans already hold.
     */
    public static void a(Attributes attributes, String key, Range.AttributeRange range) {
        Validate.e(key);
        Validate.e(range);
        final int index = attributes.H(key);
        if (index == -1) return;
        if (range.b == -1) return;

        Range.Spans s = attributes.E();
        if (s == null) {
            s = new Range.Spans();
            attributes.g(s, "/jsoup.spans");
        }

        LineMap source = range.a;
        int nameStart = range.b;
        int nameEnd = range.c;
        int valueStart = range.d;
        int valueEnd = range.e;
        if (nameStart >= 0 && nameEnd >= 0 && valueStart >= 0 && valueEnd >= 0) {
            LineMap current = s.a;
            if (current == Range.d) {
                s.a = source;
            } else if (current != source) {
                CompatHelper.fail("Source ranges must come from the same parse");
            }
            // each attribute owns four consecutive slots; new slots are filled with -1
            int offset = index << 2;
            int required = offset + 4;
            int[] positions = s.f;
            if (positions.length < required) {
                int length = positions.length;
                // Index 2 gives slots 8 to 11; growing from 4 to 12 fills 4 to 11 with -1, then 8
                // to 11 are overwritten.
                int[] grown = Arrays.copyOf(positions, required);
                s.f = grown;
                Arrays.fill(grown, length, grown.length, -1);
            }
            int[] updated = s.f;
            updated[offset] = nameStart;
            updated[offset + 1] = nameEnd;
            updated[offset + 2] = valueStart;
            updated[offset + 3] = valueEnd;
        } else {
            CompatHelper.fail("Attribute range positions must be non-negative");
        }
    }
}
