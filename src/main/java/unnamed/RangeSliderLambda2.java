/*
 * Handles four jobs for one RangeSliderState, chosen by the kind byte. Kind 0 draws the two track
 * lines. Kind 1 runs state.a when it is set. Kind 2 and the default forward a SliderRange to
 * state.e or, when that is null, pass a value derived from it to state.h or state.i.
 */
package unnamed;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderRange;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.VerticalAlignmentLine;

import com.dalrivan.speakly.core.speaklyui.theme.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedRange;

public final class RangeSliderLambda2 implements Function1 {
    public final byte kind;
    public final RangeSliderState state;

    public RangeSliderLambda2(RangeSliderState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p) {
        SliderRange range;
        switch (this.kind) {
            case 0:
                DrawScope drawScope = (DrawScope) p;
                drawScope.getClass();
                ClosedRange coercedRange = this.state.b;
                // Each thumb value becomes a fraction of the range: with bounds 0 and 100 and
                // values 25 and 75, fractionStart is 0.25 and fractionEnd is 0.75.
                float valueRange = ((Number) coercedRange.h()).floatValue() - ((Number) coercedRange.g()).floatValue();

                float fractionStart = (((SnapshotMutableFloatStateImpl) this.state.c).a() - ((Number) coercedRange.g()).floatValue()) / valueRange;

                float fractionEnd = (((SnapshotMutableFloatStateImpl) this.state.d).a() - ((Number) coercedRange.g()).floatValue()) / valueRange;
                // drawScope.f() packs two floats in one long, read from its upper and lower 32
                // bits; center is half the lower one, so a lower value of 8 gives 4. The line
                // points below are packed the same way, with the upper float scaled by a fraction
                // and the lower set to center. Each int from floatToRawIntBits is masked with
                // 4294967295L because casting an int to long sign-extends, which would overwrite
                // the upper half. With an upper value of 400, the inactive line spans 0 to 400,
                // the active line spans 100 to 300, and both take the lower float as stroke width.
                float center = Float.intBitsToFloat((int) (drawScope.f() & 4294967295L)) / 2;

                // Inactive track across the full width
                DrawScope.B0(drawScope, ColorKt.NeutralLineColor, (long) Float.floatToRawIntBits(center) & 4294967295L, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.f() >> 32))) << 32 | (long) Float.floatToRawIntBits(center) & 4294967295L, Float.intBitsToFloat((int) (drawScope.f() & 4294967295L)), 1, null, 480);

                // Active track between the two thumbs
                DrawScope.B0(drawScope, ColorKt.AccentColor, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.f() >> 32)) * fractionStart) << 32 | (long) Float.floatToRawIntBits(center) & 4294967295L, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.f() >> 32)) * fractionEnd) << 32 | (long) Float.floatToRawIntBits(center) & 4294967295L, Float.intBitsToFloat((int) (drawScope.f() & 4294967295L)), 1, null, 480);
                return Unit.INSTANCE;
            case 1:
                ((Boolean) p).getClass();
                // The Boolean argument is only null-checked through getClass; state.a runs when it
                // is non-null, and nothing happens otherwise.
                Function0 onThumbUp = state.a;
                if (onThumbUp != null) {
                    onThumbUp.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                range = (SliderRange) p;

                VerticalAlignmentLine alignmentLine = SliderKt.a;

                // When state.e is set, the whole SliderRange goes to it and the state is not
                // touched here; otherwise SliderRange.a of range.a is passed to state.h.
                Function1 onValueChange = this.state.e;
                if (onValueChange != null) {
                    onValueChange.invoke(range);
                } else {
                    this.state.h(SliderRange.a(range.a));
                }
    
                return Unit.INSTANCE;
            default:
                range = (SliderRange) p;

                VerticalAlignmentLine alignmentLine1 = SliderKt.a;

                // Same as kind 2 except the fallback, which passes SliderRange.b of range.a to
                // state.i.
                Function1 onValueChange1 = this.state.e;
                if (onValueChange1 != null) {
                    onValueChange1.invoke(range);
                } else {
                    this.state.i(SliderRange.b(range.a));
                }

                return Unit.INSTANCE;
        }
    }
}
