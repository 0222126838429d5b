/*
 * Takes a DrawScope, derives a stroke width and two packed coordinate pairs from the captured
 * radius and the scope, and hands them with the captured color to DrawScope.B0, returning Unit.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawCircleAction implements Function1 {
    public final float radius;
    public final long color;

    public DrawCircleAction(float f, long j) {
        this.radius = f;
        this.color = j;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DrawScope drawWithCache = (DrawScope) obj;
        float strokeWidth = drawWithCache.E1(this.radius);
        // line across the full width, shifted down by half the stroke width
        long start = Float.floatToRawIntBits(drawWithCache.E1(this.radius) / 2.0f) & 4294967295L;
        // Reinterprets the high 32 bits of the scope's f() result as a float.
        float width = Float.intBitsToFloat((int) (drawWithCache.f() >> 32));
        float halfStroke = drawWithCache.E1(this.radius) / 2.0f;
        // Packs width into the high 32 bits and halfStroke into the low 32 bits; e.g. width 300f
        // and halfStroke 2f give a pair whose first float reads back as 300f and whose second as
        // 2f.
        long end = (((long) Float.floatToRawIntBits(width)) << 32) | (Float.floatToRawIntBits(halfStroke) & 4294967295L);
        DrawScope.B0(drawWithCache, this.color, start, end, strokeWidth, 0, null, 496);
        return Unit.INSTANCE;
    }
}
