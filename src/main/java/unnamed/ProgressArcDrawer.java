/*
 * Draws two vertical lines at one shared x position on a canvas, each starting from an offset
 * stored in vertOffsets and shifted by the value in offsetState. The first line, in
 * progressArcFirstColor, runs from the offset under key 0 to the offset under the key from
 * CollectionsKt.A(offsets). The second line, in progressArcSecondColor, starts at the same point
 * and extends E1(50.0f) along y. Nothing is drawn unless both offsets are recorded and offsets
 * holds at least two entries.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function1;

public final class ProgressArcDrawer implements Function1 {

    /**
     * Used only to derive the key of the final offset and to require at least two entries before
     * anything is drawn.
     */
    public final ListBuilder offsets;

    public final long progressArcFirstColor;
    public final long progressArcSecondColor;

    public final MutableState offsetState;

    public final SnapshotStateMap vertOffsets;

    public ProgressArcDrawer(SnapshotStateMap snapshotStateMap, ListBuilder listBuilder, long firstColor, long secondColor, MutableState mutableState) {
        this.vertOffsets = snapshotStateMap;
        this.offsets = listBuilder;
        this.progressArcFirstColor = firstColor;
        this.progressArcSecondColor = secondColor;
        this.offsetState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DrawScope Canvas = (DrawScope) obj;
        SnapshotStateMap vertOffsets = this.vertOffsets;
        // Returns without drawing when key 0 has no recorded offset.
        Float firstOffset = (Float) vertOffsets.get(0);
        if (firstOffset == null) {
            return Unit.INSTANCE;
        }
        float firstValue = firstOffset.floatValue();
        // A missing entry under this key also stops drawing.
        Float lastOffset = (Float) vertOffsets.get(CollectionsKt.A(this.offsets));
        if (lastOffset == null) {
            return Unit.INSTANCE;
        }
        float lastValue = lastOffset.floatValue();
        // Checked after both lookups, so with fewer than two entries nothing is drawn even when
        // both offsets exist.
        if (this.offsets.d() < 2) {
            return Unit.INSTANCE;
        }
        // both lines share this x coordinate
        float centerX = Canvas.E1(60.0f) / 2.0f;
        MutableState mutableState = this.offsetState;
        // x and y are packed into one long as an offset value
        float startY = firstValue - ((Number) mutableState.getValue()).floatValue();
        // With centerX 30 and startY 100, the raw bits of 30f go in the high 32 bits and those of
        // 100f in the low 32; the mask keeps a negative y from sign-extending over x.
        long start = ((long) Float.floatToRawIntBits(centerX) << 32) | (Float.floatToRawIntBits(startY) & 4294967295L);
        float endY = lastValue - ((Number) mutableState.getValue()).floatValue();
        long end = ((long) Float.floatToRawIntBits(centerX) << 32) | (Float.floatToRawIntBits(endY) & 4294967295L);
        float firstStrokeWidth = Canvas.E1(12.0f);
        // Both ends are shifted by the same state value, so this line's length is always lastValue
        // minus firstValue.
        DrawScope.B0(Canvas, this.progressArcFirstColor, start, end, firstStrokeWidth, 1, null, 480);
        float secondStartY = firstValue - ((Number) mutableState.getValue()).floatValue();
        long secondStart = ((long) Float.floatToRawIntBits(centerX) << 32) | (Float.floatToRawIntBits(secondStartY) & 4294967295L);
        float shiftedY = firstValue - ((Number) mutableState.getValue()).floatValue();
        // The second line ends E1(50.0f) past its start, regardless of the last offset.
        float secondEndY = Canvas.E1(50.0f) + shiftedY;
        long secondEnd = ((long) Float.floatToRawIntBits(centerX) << 32) | (Float.floatToRawIntBits(secondEndY) & 4294967295L);
        float secondStrokeWidth = Canvas.E1(12.0f);
        DrawScope.B0(Canvas, this.progressArcSecondColor, secondStart, secondEnd, secondStrokeWidth, 1, null, 480);
        return Unit.INSTANCE;
    }
}
