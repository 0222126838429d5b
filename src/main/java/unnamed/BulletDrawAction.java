/*
 * Draws a bullet for a CustomBulletSpan on an Android Canvas when invoked. The span's shape is
 * asked for an Outline using the stored size, a layout direction taken from the direction int, and
 * the span's density, and the kind of outline decides how it is drawn. Every branch starts the
 * bullet at x and places its vertical middle on centerY. The path branches translate the canvas
 * between save and restore, so later draws on the same canvas are not shifted.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.geometry.RoundRectKt;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.platform.style.CustomBulletSpan;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BulletDrawAction implements Function0 {
    public final Canvas canvas;
    public final Paint paint;
    public final int x;
    public final float centerY;
    public final CustomBulletSpan span;
    public final long size;
    /**
     * Positive values select left-to-right layout, and zero or negative values select
     * right-to-left. The rounded and rectangle branches also use this value for the horizontal
     * extent.
     */
    public final int direction;

    public BulletDrawAction(CustomBulletSpan customBulletSpan, long size, int i, Canvas canvas, Paint paint, int x, float centerY) {
        this.span = customBulletSpan;
        this.size = size;
        this.direction = i;
        this.canvas = canvas;
        this.paint = paint;
        this.x = x;
        this.centerY = centerY;
    }

    public final Object invoke() {
        LayoutDirection layoutDirection;
        CustomBulletSpan customBulletSpan = this.span;
        Shape shape = customBulletSpan.d;
        int i = this.direction;
        if (i > 0) {
            layoutDirection = LayoutDirection.Ltr;
        } else {
            layoutDirection = LayoutDirection.Rtl;
        }
        LayoutDirection layoutDirection2 = layoutDirection;
        Density density = customBulletSpan.v;
        Outline outline = shape.a(this.size, layoutDirection2, density);
        int left = this.x;
        Canvas canvas = this.canvas;
        Paint paint = this.paint;
        float centerY = this.centerY;
        if (outline instanceof Outline.Generic) {
            canvas.save();
            AndroidPath androidPath = ((Outline.Generic) outline).a;
            Rect bounds = androidPath.l();
            // Moves the origin so the path's top lands half of (d - b) above centerY. With d - b =
            // 20 and centerY = 50, the path starts at y = 40.
            canvas.translate((float) left, centerY - ((bounds.d - bounds.b) / 2.0f));
            canvas.drawPath(androidPath.a, paint);
            canvas.restore();
        } else if (outline instanceof Outline.Rounded) {
            RoundRect roundRect = ((Outline.Rounded) outline).a;
            // When RoundRectKt.c rejects the round rect, it is converted to a path and drawn like
            // the generic case. Otherwise it goes straight to drawRoundRect.
            if (!RoundRectKt.c(roundRect)) {
                AndroidPath path = AndroidPath_androidKt.a();
                Path.j(path, roundRect);
                canvas.save();
                canvas.translate((float) left, centerY - (roundRect.a() / 2.0f));
                canvas.drawPath(path.a, paint);
                canvas.restore();
            } else {
                // The upper 32 bits of the packed long e are read as a float and used as both
                // corner radii.
                float intBitsToFloat = Float.intBitsToFloat((int) (roundRect.e >> 32));
                // The right edge is left plus width times direction. With left 10 and b() 8,
                // direction 1 gives 18 and direction -1 gives 2, so a right-to-left bullet extends
                // leftwards.
                canvas.drawRoundRect((float) left, centerY - (roundRect.a() / 2.0f), (roundRect.b() * ((float) i)) + ((float) left), (roundRect.a() / 2.0f) + centerY, intBitsToFloat, intBitsToFloat, paint);
            }
        } else if (outline instanceof Outline.Rectangle) {
            Rect rect = ((Outline.Rectangle) outline).a;
            float halfHeight = (rect.d - rect.b) / 2.0f;
            canvas.drawRect((float) left, centerY - halfHeight, CommonHelpers.scaleFloatWithOffset(rect.c, rect.a, i, (float) left), centerY + halfHeight, paint);
        } else {
            UnreachableBranch.noWhenBranchMatched();
            return null;
        }
        return Unit.INSTANCE;
    }
}
