/*
 * Draws a brush-filled shape into a content draw scope: invoke casts its argument to
 * ContentDrawScope, calls a2() on it, then passes the stored brush, topLeft, size and style to
 * DrawScope.B1 along with fixed trailing arguments.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BrushDrawLambda implements Function1 {
    public final Brush brush;
    public final long topLeft;
    public final long size;
    public final DrawStyle style;

    public BrushDrawLambda(Brush brush, long topLeft, long size, DrawStyle style) {
        this.brush = brush;
        this.topLeft = topLeft;
        this.size = size;
        this.style = style;
    }

    @Override
    public final Object invoke(Object p1) {
        ContentDrawScope scope = (ContentDrawScope) p1;
        scope.a2();
        DrawScope.B1(scope, brush, topLeft, size, 0.0F, style, null, 0, 104);
        // Function1 must return an object, so Unit.INSTANCE is returned and the drawing is the
        // only effect.
        return Unit.INSTANCE;
    }
}
