/*
 * Fills a range slider's semantics for one thumb. When the slider is not enabled, it first calls
 * SemanticsPropertiesKt.a on the receiver. It then stores that thumb's value, rounded to two
 * decimals and turned into a string, under SemanticsProperties.b. Finally it registers, through
 * SemanticsPropertiesKt.k, a RangeSliderValueLambda built from the same state and value range.
 */
package unnamed;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.ui.layout.VerticalAlignmentLine;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.reflect.KProperty;

public final class RangeSliderSemanticsSetter implements Function1 {
    /**
     * With 0, the state's d value is read and the lambda gets code 1; any other value reads c and
     * gives the lambda code 0.
     */
    public final byte variant;
    public final boolean isEnabled;
    public final RangeSliderState sliderState;
    /**
     * Not read here; it is only handed to each RangeSliderValueLambda.
     */
    public final ClosedFloatingPointRange valueRange;

    public RangeSliderSemanticsSetter(boolean enabled, RangeSliderState rangeSliderState, ClosedFloatingPointRange closedFloatingPointRange, byte variant) {
        this.variant = variant;
        this.isEnabled = enabled;
        this.sliderState = rangeSliderState;
        this.valueRange = closedFloatingPointRange;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte variant = this.variant;
        ClosedFloatingPointRange closedFloatingPointRange = this.valueRange;
        RangeSliderState rangeSliderState = this.sliderState;
        boolean enabled = this.isEnabled;
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
        // The variant selects which of the two thumb values is described.
        switch (variant) {
            case 0:
                VerticalAlignmentLine alignmentLine = SliderKt.a;
                if (!enabled) {
                    SemanticsPropertiesKt.a(semantics);
                }
                // Rounds to hundredths by scaling: 0.4567 becomes 45.67, roundToInt gives 46, and
                // 46 / 100f gives 0.46, so the text is "0.46". A whole value such as 3 gives "3.0"
                // because the division stays float, and roundToInt throws IllegalArgumentException
                // on NaN.
                String valueOf = String.valueOf((MathKt.roundToInt(((SnapshotMutableFloatStateImpl) rangeSliderState.d).a() * 100.0f) / 100.0f));
                KProperty[] kPropertyArr = SemanticsPropertiesKt.a;
                SemanticsPropertyKey semanticsPropertyKey = SemanticsProperties.b;
                KProperty property = kPropertyArr[0];
                semanticsPropertyKey.getClass();
                // Both branches write this same key before registering the lambda, so only the
                // text and the lambda code differ between variants.
                semantics.set(semanticsPropertyKey, valueOf);
                SemanticsPropertiesKt.k(semantics, new RangeSliderValueLambda(closedFloatingPointRange, rangeSliderState, (byte) 1));
                return Unit.INSTANCE;
            default:
                VerticalAlignmentLine alignmentLine2 = SliderKt.a;
                if (!enabled) {
                    SemanticsPropertiesKt.a(semantics);
                }
                String valueOf2 = String.valueOf((MathKt.roundToInt(((SnapshotMutableFloatStateImpl) rangeSliderState.c).a() * 100.0f) / 100.0f));
                KProperty[] kPropertyArr2 = SemanticsPropertiesKt.a;
                SemanticsPropertyKey semanticsPropertyKey2 = SemanticsProperties.b;
                KProperty property2 = kPropertyArr2[0];
                semanticsPropertyKey2.getClass();
                semantics.set(semanticsPropertyKey2, valueOf2);
                SemanticsPropertiesKt.k(semantics, new RangeSliderValueLambda(closedFloatingPointRange, rangeSliderState, (byte) 0));
                return Unit.INSTANCE;
        }
    }
}
