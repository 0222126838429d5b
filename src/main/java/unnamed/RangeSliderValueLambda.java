/*
 * Applies a new float value to one thumb of a range slider. Variant 0 moves the start value and
 * any other variant moves the end value. Each path passes the input and the range's g() and h()
 * through RangesKt.d. When the state's d() (or c() for the end) is positive, it snaps the result
 * to the closest tick. It then writes the resulting pair either through the state's optional
 * Function1 in e or directly through i and h. Next it runs the optional Function0 in a. Finally it
 * returns whether the value differed from the current thumb value.
 */
package unnamed;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderRange;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.ui.layout.VerticalAlignmentLine;
import androidx.compose.ui.util.MathHelpersKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.RangesKt;

public final class RangeSliderValueLambda implements Function1 {
    public final byte variant;

    /**
     * Its g() and h() values feed both RangesKt.d and every tick computation.
     */
    public final ClosedFloatingPointRange valueRange;

    public final RangeSliderState state;

    public RangeSliderValueLambda(ClosedFloatingPointRange closedFloatingPointRange, RangeSliderState rangeSliderState, byte variant) {
        this.variant = variant;
        this.valueRange = closedFloatingPointRange;
        this.state = rangeSliderState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Stays true unless the snapped value equals the thumb's current value. In that case
        // nothing is written, a is not run, and false is returned.
        boolean changed = true;
        RangeSliderState rangeSliderState = this.state;
        ClosedRange closedRange = this.valueRange;
        float floatValue = ((Float) obj).floatValue();
        switch (this.variant) {
            case 0: {
                VerticalAlignmentLine verticalAlignmentLine = SliderKt.a;
                float value = RangesKt.d(floatValue, ((Number) closedRange.g()).floatValue(), ((Number) closedRange.h()).floatValue());
                int stepCount = rangeSliderState.d();
                MutableFloatState endState = rangeSliderState.d;
                MutableFloatState startState = rangeSliderState.c;
                if (stepCount > 0) {
                    // Ticks are indexed from 0 to d() + 1 inclusive. A count of 3 gives 5
                    // candidates, with the fraction index / 4 running 0, 0.25, 0.5, 0.75 and 1.
                    int lastIndex = rangeSliderState.d() + 1;
                    if (lastIndex >= 0) {
                        // snap to the nearest tick
                        float minDistance = Float.MAX_VALUE;
                        float snapped = value;
                        int index = 0;
                        while (true) {
                            float tick = MathHelpersKt.b(((Number) closedRange.g()).floatValue(), ((Number) closedRange.h()).floatValue(), (float) index / (rangeSliderState.d() + 1));
                            float distance = tick - value;
                            // Because the test is <=, the later index wins when two ticks are
                            // equally close.
                            if (Math.abs(distance) <= minDistance) {
                                minDistance = Math.abs(distance);
                                snapped = tick;
                            }
                            // The closest tick replaces the value only after the final index has
                            // been compared.
                            if (index == lastIndex) {
                                value = snapped;
                                break;
                            }
                            index++;
                        }
                    }
                }
                SnapshotMutableFloatStateImpl start = (SnapshotMutableFloatStateImpl) startState;
                // For the start thumb, equality is tested against the start state alone, and the
                // end value is not consulted.
                if (value == start.a()) {
                    changed = false;
                    break;
                }
                SnapshotMutableFloatStateImpl end = (SnapshotMutableFloatStateImpl) endState;
                // The candidate pair keeps the current end and uses the new start. If SliderKt.g
                // gives the same long as the current pair, nothing is written, but the Function0
                // in a still runs.
                long range = SliderKt.g(value, end.a());
                if (range != SliderKt.g(start.a(), end.a())) {
                    Function1 function1 = rangeSliderState.e;
                    // A non-null e receives the pair instead of i and h being called, so the
                    // state's own values change here only when e is null.
                    if (function1 != null) {
                        function1.invoke(new SliderRange(range));
                    } else {
                        rangeSliderState.i(SliderRange.b(range));
                        rangeSliderState.h(SliderRange.a(range));
                    }
                }
                Function0 function0 = rangeSliderState.a;
                if (function0 != null) {
                    function0.invoke();
                }
                break;
            }
            default: {
                VerticalAlignmentLine verticalAlignmentLine2 = SliderKt.a;
                float value2 = RangesKt.d(floatValue, ((Number) closedRange.g()).floatValue(), ((Number) closedRange.h()).floatValue());
                // The end-thumb path reads its tick count from c() rather than d(), but otherwise
                // mirrors the start path.
                int stepCount2 = rangeSliderState.c();
                MutableFloatState startState2 = rangeSliderState.c;
                MutableFloatState endState2 = rangeSliderState.d;
                if (stepCount2 > 0) {
                    int lastIndex2 = rangeSliderState.c() + 1;
                    if (lastIndex2 >= 0) {
                        float minDistance2 = Float.MAX_VALUE;
                        float snapped2 = value2;
                        int index2 = 0;
                        while (true) {
                            float tick2 = MathHelpersKt.b(((Number) closedRange.g()).floatValue(), ((Number) closedRange.h()).floatValue(), (float) index2 / (rangeSliderState.c() + 1));
                            float distance2 = tick2 - value2;
                            if (Math.abs(distance2) <= minDistance2) {
                                minDistance2 = Math.abs(distance2);
                                snapped2 = tick2;
                            }
                            if (index2 == lastIndex2) {
                                value2 = snapped2;
                                break;
                            }
                            index2++;
                        }
                    }
                }
                SnapshotMutableFloatStateImpl end2 = (SnapshotMutableFloatStateImpl) endState2;
                // Here the new value is compared with the end state and, when it differs, is
                // paired with the current start.
                if (value2 != end2.a()) {
                    SnapshotMutableFloatStateImpl start2 = (SnapshotMutableFloatStateImpl) startState2;
                    long range2 = SliderKt.g(start2.a(), value2);
                    if (range2 != SliderKt.g(start2.a(), end2.a())) {
                        Function1 function12 = rangeSliderState.e;
                        if (function12 != null) {
                            function12.invoke(new SliderRange(range2));
                        } else {
                            rangeSliderState.i(SliderRange.b(range2));
                            rangeSliderState.h(SliderRange.a(range2));
                        }
                    }
                    Function0 function02 = rangeSliderState.a;
                    if (function02 != null) {
                        function02.invoke();
                    }
                    break;
                }
                // Reached only when the value equals the current end, which skips both the write
                // and the Function0 in a.
                changed = false;
                break;
            }
        }
        return Boolean.valueOf(changed);
    }
}
