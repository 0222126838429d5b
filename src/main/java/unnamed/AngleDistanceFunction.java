/*
 * Scores one parameter of a cubic curve for a minimum search. The curve point at that parameter is
 * measured from the measurer's a/b coordinates. The result says how far the offset, reduced value
 * lies from the stored target.
 */
package unnamed;

import androidx.graphics.shapes.AngleMeasurer;
import androidx.graphics.shapes.Cubic;
import androidx.graphics.shapes.FindMinimumFunction;
import androidx.graphics.shapes.PointKt;
import androidx.graphics.shapes.Utils;

public final class AngleDistanceFunction implements FindMinimumFunction {
    public final AngleMeasurer angleMeasurer;

    public final float angleOffset;

    public final Cubic cubic;

    public final float tolerance;

    public AngleDistanceFunction(Cubic cubic, AngleMeasurer angleMeasurer, float f, float f2) {
        this.cubic = cubic;
        this.angleMeasurer = angleMeasurer;
        this.angleOffset = f;
        this.tolerance = f2;
    }

    public final float a(float f) {
        Cubic cubic = this.cubic;
        cubic.getClass();
        long point = cubic.c(f);
        float dx = PointKt.d(point) - this.angleMeasurer.a;
        AngleMeasurer angleMeasurer = this.angleMeasurer;
        // Utils.a's result minus angleOffset is reduced by Utils.d against Utils.c. The absolute
        // gap to tolerance can never be negative, so zero is the best possible score.
        return Math.abs(Utils.d(Utils.a(dx, PointKt.e(point) - angleMeasurer.b) - this.angleOffset, Utils.c) - this.tolerance);
    }
}
