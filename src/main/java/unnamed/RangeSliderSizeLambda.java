/*
 * Receives an IntSize, subtracts an optional inset from each of its two packed halves, and writes
 * the results into two float states of a RangeSliderState. Kind 0 updates g and h; other kinds
 * update i and j.
 */
package unnamed;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.ui.layout.VerticalAlignmentLine;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RangeSliderSizeLambda implements Function1 {
    public final byte kind;
    public final boolean insetEnabled;
    public final Density density;
    public final RangeSliderState sliderState;
    public final MutableState insetState;

    public RangeSliderSizeLambda(boolean insetEnabled, Density density, RangeSliderState rangeSliderState, MutableState mutableState, byte kind) {
        this.kind = kind;
        this.insetEnabled = insetEnabled;
        this.density = density;
        this.sliderState = rangeSliderState;
        this.insetState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        IntSize size = (IntSize) obj;
        switch (this.kind) {
            case 0: {
                // IntSize keeps the width in the high 32 bits and the height in the low 32. For a
                // 300 by 48 size with inset 0, 300 goes into g and 48 into h.
                long packedSize = size.a;
                VerticalAlignmentLine alignmentLine = SliderKt.a;
                // The inset is density.H0(8.0f) only when insetEnabled is true and insetState
                // holds true. Otherwise it is 0, and both halves pass through unchanged.
                int inset = this.insetEnabled && ((Boolean) this.insetState.getValue()).booleanValue() ? this.density.H0(8.0f) : 0;
                ((SnapshotMutableFloatStateImpl) this.sliderState.g).t(((int) (packedSize >> 32)) - inset);
                ((SnapshotMutableFloatStateImpl) this.sliderState.h).t(((int) (packedSize & 4294967295L)) - inset);
                break;
            }
            default: {
                long packedSize = size.a;
                VerticalAlignmentLine alignmentLine = SliderKt.a;
                // Follows the same inset rule as kind 0; only the target states differ.
                int inset = this.insetEnabled && ((Boolean) this.insetState.getValue()).booleanValue() ? this.density.H0(8.0f) : 0;
                ((SnapshotMutableFloatStateImpl) this.sliderState.i).t(((int) (packedSize >> 32)) - inset);
                ((SnapshotMutableFloatStateImpl) this.sliderState.j).t(((int) (packedSize & 4294967295L)) - inset);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
