/*
 * Draw callback that paints with the captured brush and color over a content draw scope, in one of
 * three ways chosen on each call. When filled is set it draws directly. Otherwise it compares the
 * float in the high 32 bits of color with borderWidth. Below that value it draws inside a box
 * inset by cornerRadius. Else it does a stroked draw at the stored offset and size, using a color
 * from BorderKt.c. All fields are set once in the constructor and read on every invoke.
 */
package unnamed;

import androidx.compose.foundation.BorderKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BorderDrawer implements Function1 {
    public final boolean filled;
    public final Brush brush;
    public final long color;
    public final float borderWidth;
    public final float cornerRadius;
    public final long offset;
    public final long size;
    public final Stroke stroke;

    public BorderDrawer(boolean filled, Brush brush, long color, float borderWidth, float cornerRadius, long offset, long size, Stroke stroke) {
        this.filled = filled;
        this.brush = brush;
        this.color = color;
        this.borderWidth = borderWidth;
        this.cornerRadius = cornerRadius;
        this.offset = offset;
        this.size = size;
        this.stroke = stroke;
    }

    @Override
    public final Object invoke(Object input) {
        ContentDrawScope scope = (ContentDrawScope) input;
        scope.a2();
        boolean isFilled = this.filled;
        DrawScope drawScope = scope;
        Brush fillBrush = this.brush;
        long fillColor = this.color;
        if (isFilled) {
            DrawScope.Z1(drawScope, fillBrush, 0L, 0L, fillColor, 0.0f, null, null, 0, 246);
        } else {
            float packedWidth = Float.intBitsToFloat((int) (fillColor >> 32));
            float borderWidthPx = this.borderWidth;
            if (packedWidth < borderWidthPx) {
                float canvasWidth = Float.intBitsToFloat((int) (drawScope.f() >> 32));
                float radius = this.cornerRadius;
                // The value from f() packs width in its high 32 bits and height in its low 32
                // bits. With width 200, height 100 and radius 8, right is 192 and bottom is 92, so
                // the box passed below runs from (8, 8) to (192, 92).
                float right = canvasWidth - radius;
                float bottom = Float.intBitsToFloat((int) (drawScope.f() & 0xFFFFFFFFL)) - radius;
                CanvasDrawScope$drawContext$1 drawContext = drawScope.H1();
                long savedState = drawContext.d();
                drawContext.a().n();
                // The finally block hands savedState back to
                // CommonHelpers.resetDrawContextWithColor even when the draw throws, so the draw
                // context is always restored after the calls made on it inside the try.
                try {
                    drawContext.a.b(radius, radius, right, bottom, 0);
                    DrawScope.Z1(drawScope, fillBrush, 0L, 0L, fillColor, 0.0f, null, null, 0, 246);
                } finally {
                    CommonHelpers.resetDrawContextWithColor(drawContext, savedState);
                }
            } else {
                long borderColor = BorderKt.c(borderWidthPx, fillColor);
                DrawScope.Z1(drawScope, fillBrush, this.offset, this.size, borderColor, 0.0f, this.stroke, null, 0, 208);
            }
        }
        return Unit.INSTANCE;
    }
}
