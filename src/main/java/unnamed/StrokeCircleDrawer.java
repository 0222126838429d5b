/*
 * Draws a stroked circle centred in the DrawScope in the stored color, and optionally a second,
 * smaller circle inside it. Both kind branches run the same steps. They derive the centre and
 * radius from the scope size and draw the outer circle with a Stroke. Then, when doubleStroke is
 * set, they draw a circle with a null style argument whose radius is reduced further.
 */
package unnamed;

import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StrokeCircleDrawer implements Function1 {
    public final byte kind;
    public final long color;
    public final boolean doubleStroke;

    public StrokeCircleDrawer(long color, boolean doubleStroke, byte kind) {
        this.kind = kind;
        this.color = color;
        this.doubleStroke = doubleStroke;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        boolean doubleStroke = this.doubleStroke;
        switch (kind) {
            case 0:
                DrawScope drawScope = (DrawScope) obj;
                drawScope.getClass();
                // The radius is half of Size.c applied to the scope size, minus E1(2.0f); for
                // example, if Size.c gives 100 and E1(2.0f) gives 4, the radius is 50 - 4 = 46.
                float radius = (Size.c(drawScope.f()) / 2.0f) - drawScope.E1(2.0f);
                // The size is a packed long whose high 32 bits hold the width's float bits and
                // whose low 32 bits hold the height's, so halving each gives the centre
                // coordinates.
                float centerX = Float.intBitsToFloat((int) (drawScope.f() >> 32)) / 2.0f;
                float centerY = Float.intBitsToFloat((int) (drawScope.f() & 0xffffffffL)) / 2.0f;
                // Packs the center point as an Offset value
                long center = (((long) Float.floatToRawIntBits(centerX)) << 32) | (Float.floatToRawIntBits(centerY) & 0xffffffffL);
                Stroke stroke = new Stroke(drawScope.E1(1.67f), 0.0f, 0, 0, null, 30);
                DrawScope.t0(drawScope, this.color, radius, center, stroke, 0, 104);
                if (doubleStroke) {
                    DrawScope.t0(drawScope, this.color, radius - drawScope.E1(4.0f), center, null, 0, 120);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                DrawScope drawScope2 = (DrawScope) obj;
                drawScope2.getClass();
                float radius2 = (Size.c(drawScope2.f()) / 2.0f) - drawScope2.E1(2.0f);
                float centerX2 = Float.intBitsToFloat((int) (drawScope2.f() >> 32)) / 2.0f;
                float centerY2 = Float.intBitsToFloat((int) (drawScope2.f() & 0xffffffffL)) / 2.0f;
                long center2 = (((long) Float.floatToRawIntBits(centerX2)) << 32) | (Float.floatToRawIntBits(centerY2) & 0xffffffffL);
                Stroke stroke2 = new Stroke(drawScope2.E1(1.67f), 0.0f, 0, 0, null, 30);
                DrawScope.t0(drawScope2, this.color, radius2, center2, stroke2, 0, 104);
                if (doubleStroke) {
                    // The inner radius is smaller than the outer one by E1(4.0f), so the gap
                    // between the two circles stays the same whatever the scope size.
                    DrawScope.t0(drawScope2, this.color, radius2 - drawScope2.E1(4.0f), center2, null, 0, 120);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}
