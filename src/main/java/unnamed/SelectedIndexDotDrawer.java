/*
 * Draws a highlight shape at the canvas origin when its item is the selected one, asking its two
 * lambdas for the current state on every draw.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectedIndexDotDrawer implements Function1 {
    public final Function0 enabled;
    public final int index;
    public final Function0 currentIndex;
    public final long highlightColor;

    public SelectedIndexDotDrawer(Function0 enabled, int index, Function0 currentIndex, long highlightColor) {
        this.enabled = enabled;
        this.index = index;
        this.currentIndex = currentIndex;
        this.highlightColor = highlightColor;
    }

    @Override
    public final Object invoke(Object o) {
        DrawScope scope = (DrawScope) o;
        // currentIndex is called only when enabled returns true; e.g. with index 2 the shape is
        // drawn only while currentIndex returns 2, and otherwise just Unit is returned.
        if ((Boolean) this.enabled.invoke() && this.index == ((Number) this.currentIndex.invoke()).intValue()) {
            float barWidth = scope.E1(4.0F);
            float height = Float.intBitsToFloat((int) (scope.f() & 4294967295L));
            // Two floats packed into one long (Size / CornerRadius encoding)
            long size = (long) Float.floatToRawIntBits(barWidth) << 32 | 4294967295L & (long) Float.floatToRawIntBits(height);
            float radius = scope.E1(6.0F);
            long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32 | 4294967295L & (long) Float.floatToRawIntBits(radius);
            DrawScope.O0(scope, this.highlightColor, 0L, size, cornerRadius, null, 240);
        }

        return Unit.INSTANCE;
    }
}
