/*
 * Adds one element to one of four kinds of builder, chosen by the kind byte fixed at construction.
 * Kind 0 targets an ImmutableSet builder, kind 1 an ImmutableRangeSet builder, kind 2 an
 * ImmutableList builder, and any other value a jsoup StringJoiner that takes the element as a
 * CharSequence.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Range;

import java.util.function.BiConsumer;

import org.jsoup.internal.StringUtil;

public final class BuilderAccumulator implements BiConsumer {
    public final byte kind;

    public BuilderAccumulator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object target, Object element) {
        switch (this.kind) {
            case 0:
                ((ImmutableSet.Builder) target).h_3(element);
                return;
            case 1:
                ImmutableRangeSet.Builder builder = (ImmutableRangeSet.Builder) target;
                Range range = (Range) element;
                // Throws NullPointerException when target is null.
                builder.getClass();
                // Passes !range.f() together with the message that the range must not be empty,
                // and the range reaches builder.a only if this call returns.
                Preconditions.d(range, "range must not be empty, but was %s", !range.f());
                builder.a.add(range);
                return;
            case 2:
                ((ImmutableList.Builder) target).h(element);
                return;
            default:
                ((StringUtil.StringJoiner) target).a((CharSequence) element);
                return;
        }
    }
}
