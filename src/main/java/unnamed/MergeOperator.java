/*
 * Merges a second partial result into the first for three builder kinds, chosen by a mode byte:
 * Guava ImmutableSet builders in mode 0, ImmutableRangeSet builders in mode 1 and jsoup string
 * joiners for any other value. The joiner and range-set modes write into the first argument and
 * return it. The joiner mode also empties the second argument.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Range;

import java.util.ArrayList;
import java.util.function.BinaryOperator;

import org.jsoup.helper.Validate;
import org.jsoup.internal.StringUtil;

// BinaryOperator.apply(Object, Object) → cast-based merge

public final class MergeOperator implements BinaryOperator {

    public final byte switching_field;

    public MergeOperator(final byte switching_field) {
        this.switching_field = switching_field;
    }

    @Override
    public final Object apply(Object o, Object o2) {
        switch (this.switching_field) {
            default: {
                final StringUtil.StringJoiner stringJoiner = (StringUtil.StringJoiner) o;
                final StringUtil.StringJoiner stringJoiner2 = (StringUtil.StringJoiner) o2;
                final String[] padding = StringUtil.padding;
                // The second joiner's text is taken out and its builder is released and set to
                // null, so that joiner cannot be appended to again. The text is then added to the
                // first joiner's builder.
                final String k = StringUtil.releaseBuilder(stringJoiner2.sb);
                stringJoiner2.sb = null;
                Validate.e(stringJoiner.sb);
                stringJoiner.sb.append(k);
                return stringJoiner;
            }
            case 1: {
                final ImmutableRangeSet.Builder builder2;
                final ImmutableRangeSet.Builder set = (ImmutableRangeSet.Builder) o;
                final ImmutableRangeSet.Builder set2 = builder2 = (ImmutableRangeSet.Builder) o2;
                set.getClass();
                // Every range from the second builder is checked to be non-empty, with a message
                // naming the offending range, and appended to the first builder's list in its
                // existing order. Overlapping or duplicate ranges are not merged here.
                for (final Range range : (ArrayList<Range>) builder2.ranges) {
                    Preconditions.d(range, "range must not be empty, but was %s", !range.isEmpty());
                    set.ranges.add(range);
                }
                return set;
            }
            case 0: {
                final ImmutableSet.Builder builder;
                final ImmutableSet.Builder set3 = builder = (ImmutableSet.Builder) o;
                final ImmutableSet.Builder set4 = (ImmutableSet.Builder) o2;
                // The result of combine is returned as given, and it need not be the first
                // argument.
                return builder.combine(set4);
            }
        }
    }
}
