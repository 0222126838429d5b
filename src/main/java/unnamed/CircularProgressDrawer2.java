/*
 * Draws a circular progress indicator from a Compose draw callback. Each call reads the progress
 * fraction from the supplier and converts the gap length into an angle using the width. It then
 * makes a track call and an indicator call with the same stroke.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CircularProgressDrawer2 implements Function1 {
    public final Function0 progressSupplier;
    public final byte mode;
    public final float angleOffset;
    public final float extraSweep;
    public final long trackColor;
    public final Stroke stroke;
    public final long color;

    public CircularProgressDrawer2(Function0 progressSupplier, int mode, float angleOffset, float extraSweep, long trackColor, Stroke stroke, long color) {
        this.progressSupplier = progressSupplier;
        this.mode = (byte) mode;
        this.angleOffset = angleOffset;
        this.extraSweep = extraSweep;
        this.trackColor = trackColor;
        this.stroke = stroke;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        CubicBezierEasing cubicBezierEasing = ProgressIndicatorKt.a;
        // The fraction is scaled to degrees, so a fraction of 0.25 gives 90.
        float progressAngle = ((Number) this.progressSupplier.invoke()).floatValue() * 360.0f;
        float gap = this.angleOffset;
        // the extra sweep is added unless the drawing area is taller than it is wide
        if (this.mode != 0) {
            // The packed size keeps the height's float bits in the low 32 bits and the width's
            // float bits in the high 32 bits.
            float height = Float.intBitsToFloat((int) (drawScope.f() & 4294967295L));
            if (!(height > Float.intBitsToFloat((int) (drawScope.f() >> 32)))) {
                gap = gap + this.extraSweep;
            }
        }
        // If π times v1 of the width is 100 and the gap is 10, gapAngle is 36.
        float gapAngle = (gap / ((float) (drawScope.v1(Float.intBitsToFloat((int) (drawScope.f() >> 32))) * 3.141592653589793d))) * 360.0f;
        // With progress 90 and gapAngle 36, the track gets 396 and 198. At progress 0 the min
        // clamps the gap to 0, which gives 270 and 360.
        ProgressIndicatorKt.c(drawScope, Math.min(progressAngle, gapAngle) + (270.0f + progressAngle), (360.0f - progressAngle) - (2.0f * Math.min(progressAngle, gapAngle)), this.trackColor, this.stroke);
        ProgressIndicatorKt.c(drawScope, 270.0f, progressAngle, this.color, this.stroke);
        return Unit.INSTANCE;
    }
}
