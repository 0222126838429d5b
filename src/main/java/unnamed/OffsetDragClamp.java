/*
 * Drag handler that moves a stored Offset by each drag delta and clamps the result so an item
 * stays inside its container. invoke takes the delta from offset.a and calls onDrag, which calls
 * pointerInputChange.a(), reads the current offset from the MutableState and writes back a newly
 * packed Offset.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class OffsetDragClamp implements Function2<PointerInputChange, Offset, Unit> {
    public final float $itemHeight;
    public final float $itemWidth;
    public final MutableState<Offset> $offsetState;
    public final float $containerHeight;
    public final float $containerWidth;
    public final float myTopInset;

    public OffsetDragClamp(float containerWidth, float itemWidth, float topInset, float containerHeight, float itemHeight, MutableState<Offset> offsetState) {
        this.$containerWidth = containerWidth;
        this.$itemWidth = itemWidth;
        this.myTopInset = topInset;
        this.$containerHeight = containerHeight;
        this.$itemHeight = itemHeight;
        this.$offsetState = offsetState;
    }

    @Override
    public Unit invoke(PointerInputChange pointerInputChange, Offset offset) {
        onDrag(pointerInputChange, offset.a);
        return Unit.INSTANCE;
    }

    // Offsets are packed as two floats: x in the high 32 bits, y in the low 32 bits.
    public final void onDrag(PointerInputChange pointerInputChange, long dragAmount) {
        pointerInputChange.a();
        Offset current = this.$offsetState.getValue();
        // A null current offset leaves the state unchanged.
        if (current != null) {
            long packed = current.a;
            // The x range is 0 to containerWidth - itemWidth: with container 400, item 100,
            // current x 250 and drag 80, the sum 330 is clamped to 300. coerceIn throws
            // IllegalArgumentException when the item is wider than the container, because the
            // maximum then falls below 0.
            float newX = RangesKt.coerceIn(Float.intBitsToFloat((int) (dragAmount >> 32)) + Float.intBitsToFloat((int) (packed >> 32)), 0.0f, this.$containerWidth - this.$itemWidth);
            // Y is clamped between the top inset and containerHeight - itemHeight, so
            // the item can reach the bottom edge of the container.
            float newY = RangesKt.coerceIn(Float.intBitsToFloat((int) (dragAmount & 0xffffffffL)) + Float.intBitsToFloat((int) (packed & 0xffffffffL)), this.myTopInset, this.$containerHeight - this.$itemHeight);
            this.$offsetState.setValue(new Offset(((long) Float.floatToRawIntBits(newX) << 32) | (Float.floatToRawIntBits(newY) & 0xffffffffL)));
        }
    }
}
