/*
 * Frame-time callbacks for a SeekableTransitionState. Variant 0 only stores the given value in the
 * state's m field. Any other variant treats its argument as a new frame time: it takes the
 * difference from m, stores the new time, and divides the difference by q. It advances each entry
 * of list n and entry o by that amount, compacts n, and clears o once its d reaches 1.
 */
package unnamed;

import androidx.collection.ObjectList;
import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.animation.core.Transition;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

public final class SeekableTransitionSeeker implements Function1 {
    public final SeekableTransitionState state;
    public final byte variant;

    public SeekableTransitionSeeker(SeekableTransitionState seekableTransitionState, byte variant) {
        this.variant = variant;
        this.state = seekableTransitionState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.variant) {
            case 0:
                this.state.m = (Long) p1;
                return Unit.INSTANCE;
            default:
                // The delta is measured from the time stored in m by the previous call of either
                // variant; for example, m = 100 and time = 116 give a delta of 16.
                long time = ((Number) p1).longValue();
                SeekableTransitionState seekableTransitionState = this.state;
                long delta = time - seekableTransitionState.m;
                seekableTransitionState.m = time;
                // The delta is divided by q as a double and turned back into a long by MathKt.d; a
                // delta of 16000000 with q = 2.0 gives 8000000.0 before that step.
                long scaledDelta = MathKt.d((double) delta / seekableTransitionState.q);
                ObjectList objectList = seekableTransitionState.n;
                // The list is processed only when e returns true; otherwise n is left as it is.
                if (objectList.e()) {
                    Object[] items = objectList.a;
                    int size = objectList.b;
                    int removed = 0;
                    // Each entry is advanced by the scaled delta through SeekableTransitionState.j
                    // and then flagged with c = true.
                    for (int index = 0; index < size; index++) {
                        SeekableTransitionState.SeekingAnimationState seekingAnimationState = (SeekableTransitionState.SeekingAnimationState) items[index];
                        SeekableTransitionState.j(seekingAnimationState, scaledDelta);
                        seekingAnimationState.c = true;
                    }
                    Transition transition = seekableTransitionState.e;
                    if (transition != null) {
                        transition.q();
                    }
                    int count = objectList.b;
                    Object[] content = objectList.a;
                    // The loop below walks from the progression's d up to its e inclusive, and is
                    // skipped when d is greater than e.
                    IntProgression range = RangesKt.m(0, count);
                    int from = range.d;
                    int last = range.e;
                    if (from <= last) {
                        // shift elements left over the completed entries
                        while (true) {
                            // Each entry is copied left by the number of flagged entries seen
                            // before it, so kept entries keep their order. With flags true, false,
                            // true, the unflagged entry moves from index 1 to 0 and removed ends
                            // at 2.
                            content[from - removed] = content[from];
                            if (((SeekableTransitionState.SeekingAnimationState) content[from]).c) {
                                removed++;
                            }
                            if (from == last) {
                                break;
                            }
                            from++;
                        }
                    }
                    // The vacated tail slots from count - removed up to count are passed to
                    // ArraysKt.v with null, and the list size then drops by removed.
                    ArraysKt.v(count - removed, count, null, content);
                    objectList.b -= removed;
                }
                SeekableTransitionState.SeekingAnimationState seekingAnimationState2 = seekableTransitionState.o;
                if (seekingAnimationState2 != null) {
                    // Entry o takes the state's f value in g before it is advanced.
                    seekingAnimationState2.g = seekableTransitionState.f;
                    SeekableTransitionState.j(seekingAnimationState2, scaledDelta);
                    seekableTransitionState.n(seekingAnimationState2.d);
                    // Only an exact 1.0f clears o, so later frames skip this block; m is still
                    // called on this frame.
                    if (seekingAnimationState2.d == 1.0f) {
                        seekableTransitionState.o = null;
                    }
                    seekableTransitionState.m();
                }
                return Unit.INSTANCE;
        }
    }
}
