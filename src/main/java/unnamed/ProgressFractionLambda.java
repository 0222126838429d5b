/*
 * Computes a remaining fraction from two float states: 1 minus how far progress has moved from
 * offset toward total, clamped to 0..1.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class ProgressFractionLambda implements Function0 {
    public final MutableFloatState totalState;
    public final float offset;
    public final MutableFloatState progressState;

    public ProgressFractionLambda(MutableFloatState totalState, float offset, MutableFloatState progressState) {
        this.totalState = totalState;
        this.offset = offset;
        this.progressState = progressState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        float fraction;
        float total = this.totalState.getFloatValue();
        fraction = 0.0f;
        // A total of exactly 0 returns 0. Example: total 10, offset 2 and progress 6 give 1 - 4/8
        // = 0.5, while progress 1 clamps to 0 and yields 1.
        if (total != fraction) {
            fraction = 1.0f - RangesKt.coerceIn((this.progressState.getFloatValue() - this.offset) / (this.totalState.getFloatValue() - this.offset), fraction, 1.0f);
        }
        return Float.valueOf(fraction);
    }
}
