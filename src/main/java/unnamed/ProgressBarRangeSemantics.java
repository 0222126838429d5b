/*
 * Builds a semantics block that publishes a progress range: invoke creates a ProgressBarRangeInfo
 * from the stored value, range and step count and passes it to the receiver under
 * SemanticsProperties.c.
 */
package unnamed;

import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KProperty;

public final class ProgressBarRangeSemantics implements Function1 {
    public final float current;
    public final ClosedFloatingPointRange range;
    public final int steps;

    public ProgressBarRangeSemantics(float current, ClosedFloatingPointRange closedFloatingPointRange, int i) {
        this.current = current;
        this.range = closedFloatingPointRange;
        this.steps = i;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
        ClosedFloatingPointRange range = this.range;
        // The value given to ProgressBarRangeInfo is the result of RangesKt.h applied to current
        // and range, not current as stored, while steps is forwarded unchanged.
        ProgressBarRangeInfo progressBarRangeInfo = new ProgressBarRangeInfo(((Number) RangesKt.h(Float.valueOf(this.current), range)).floatValue(), range, this.steps);
        KProperty[] properties = SemanticsPropertiesKt.a;
        SemanticsPropertyKey key = SemanticsProperties.c;
        KProperty property = SemanticsPropertiesKt.a[1];
        // key is null-checked by getClass before it is passed with the info to the receiver's d.
        key.getClass();
        semanticsPropertyReceiver.d(key, progressBarRangeInfo);
        return Unit.INSTANCE;
    }
}
