/*
 * Adapts a no-argument callback into a one-argument function, with the kind byte choosing how the
 * incoming argument is treated. Most kinds cast the argument to the type their caller supplies,
 * such as Boolean, Offset, FocusState, PointerInputChange, Throwable, KeyboardActionScope or
 * SQLiteConnection, then run the callback and return Unit. The cast only makes a wrong argument
 * fail fast; its value is otherwise ignored. Kind 8 runs the callback only when the focus state's
 * a() is true. Kind 18 turns the callback's number into progress semantics, and kinds 20 and 25
 * return the callback's own result.
 */
package unnamed;

import androidx.collection.MutableIntList;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;
import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KProperty;

/**
 * One class serves many call sites. Any kind outside 0 to 26 falls to the default branch, which
 * expects a Throwable argument.
 */
public final class ActionWrapper implements Function1 {
    /**
     * Fixed at construction, so a given instance always takes the same branch of invoke.
     */
    public final byte kind;
    /**
     * Run once per invoke, except in kind 8, where it may not run at all. Its return value is
     * dropped except in kinds 18, 20 and 25.
     */
    public final Function0 callback;

    public ActionWrapper(Function0 callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p0) {
        int i = this.kind;
        Function0 function0 = this.callback;
        switch (i) {
            case 0: {
                ((Boolean)p0).booleanValue();
                function0.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 1: {
                // Only cast; the coordinates are never read, so every position triggers the
                // callback in the same way.
                Offset offset = (Offset)p0;
                function0.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 2: {
                Offset offset = (Offset)p0;
                function0.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 3: {
                Offset offset = (Offset)p0;
                function0.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 4: {
                Offset offset = (Offset)p0;
                function0.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 5: {
                Offset offset = (Offset)p0;
                function0.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 6: {
                Offset offset = (Offset)p0;
                function0.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 7: {
                Offset offset = (Offset)p0;
                function0.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 8: {
                FocusState state = (FocusState)p0;
                // Acts as a null check, so a null state throws before a() is read.
                state.getClass();
                boolean a = state.a();
                // A false result skips the callback but still returns Unit.
                if(a) {
                    function0.invoke();
                }

                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 9: {
                // The pointer change is neither read nor consumed here.
                PointerInputChange change = (PointerInputChange)p0;
                function0.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 10: {
                ((Boolean)p0).booleanValue();
                function0.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 11:{
                Offset offset = (Offset)p0;
                function0.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 12: {
                // The error is dropped; the callback runs the same way whichever Throwable
                // arrives.
                Throwable error = (Throwable)p0;
                function0.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 13: {
                Throwable error = (Throwable)p0;
                function0.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 14: {
                Offset offset = (Offset)p0;
                function0.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 15: {
                Throwable error = (Throwable)p0;
                function0.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 16: {
                Throwable error = (Throwable)p0;
                function0.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 17: {
                Throwable error = (Throwable)p0;
                function0.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 18: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)p0;
                // Reading this static field makes sure ProgressIndicatorKt is initialized; the
                // value itself is not used.
                CubicBezierEasing easing = ProgressIndicatorKt.a;
                // The callback must return a Number here; any other result throws
                // ClassCastException on the cast below.
                Object object = function0.invoke();
                // NaN progress is reported as 0
                Float value = (Float)(Float.isNaN(((Number)object).floatValue()) ? null : object);
                float fallback = 0.0F;
                float progress;
                // Values outside 0 to 1 are not clamped at this point. For example, a result of
                // 0.4 gives progress 0.4, while NaN reaches this test as null and gives 0.0.
                if(value != null) {
                    progress = value.floatValue();
                } else {
                    progress = fallback;
                }

                // The range is fixed to 0 to 1, so progress is read as a fraction. A steps value
                // of 0 marks the indicator as continuous.
                ClosedFloatingPointRange range = RangesKt.i(0.0F, 1.0F);
                ProgressBarRangeInfo rangeInfo = new ProgressBarRangeInfo(progress, range, 0);
                KProperty[] arrProperty = SemanticsPropertiesKt.a;
                SemanticsPropertyKey semanticsPropertiesKt1 = SemanticsProperties.c;
                // The array element is read but not used.
                KProperty kProperty = SemanticsPropertiesKt.a[1];
                semanticsPropertiesKt1.getClass();
                receiver.d(semanticsPropertiesKt1, rangeInfo);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 19: {
                ((KeyboardActionScope)p0).getClass();
                function0.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 20: {
                ((SQLiteConnection)p0).getClass();
                // Unlike most kinds, this returns the callback's value; the connection is only
                // null-checked.
                return function0.invoke();
            }
            case 21: {
                Offset offset = (Offset)p0;
                function0.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 22: {
                Offset offset = (Offset)p0;
                function0.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 23: {
                ((Boolean)p0).booleanValue();
                function0.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 24: {
                ((Boolean)p0).booleanValue();
                function0.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 25: {
                Density density = (Density)p0;
                // The callback must return an Offset. The density is ignored, so the result does
                // not change with screen scale.
                Offset offset = (Offset)function0.invoke();
                return offset;
            }
            case 26: {
                ((Boolean)p0).booleanValue();
                // A static read with no further use; after it, the callback runs as in the other
                // Boolean kinds.
                MutableIntList mutableIntList = TimePickerKt.a;
                function0.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                // Reached by every kind not listed above; a non-Throwable argument throws
                // ClassCastException.
                Throwable error = (Throwable)p0;
                function0.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}
