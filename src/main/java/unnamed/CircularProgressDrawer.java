/*
 * Draw callback for a circular progress indicator. It reads three animated values, turns the
 * progress fraction into a sweep in degrees and converts a gap length into degrees of arc. It then
 * rotates the canvas about its center and draws the track arc and the progress arc with
 * ProgressIndicatorKt.c. The drawing sits in try/finally, so DrawContextUtils.restore runs even if
 * drawing throws.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CircularProgressDrawer implements Function1 {
    public final long trackColor;
    public final Stroke stroke;
    public final long color;
    public final InfiniteTransition.TransitionAnimationState progress;
    public final float gap;
    public final float extra;
    public final boolean includeExtra;
    public final InfiniteTransition.TransitionAnimationState baseRotation;
    public final InfiniteTransition.TransitionAnimationState rotationOffset;

    public CircularProgressDrawer(InfiniteTransition.TransitionAnimationState progress, int includeExtra, float gap, float extra, InfiniteTransition.TransitionAnimationState baseRotation, InfiniteTransition.TransitionAnimationState rotationOffset, long trackColor, Stroke stroke, long color) {
        this.progress = progress;
        this.includeExtra = includeExtra != 0;
        this.gap = gap;
        this.extra = extra;
        this.baseRotation = baseRotation;
        this.rotationOffset = rotationOffset;
        this.trackColor = trackColor;
        this.stroke = stroke;
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        long trackColor = this.trackColor;
        Stroke stroke = this.stroke;
        long color = this.color;
        DrawScope drawScope = (DrawScope) p1;
        CubicBezierEasing cubicBezierEasing = ProgressIndicatorKt.a;
        // A progress of 0.25 gives a 90 degree sweep.
        float sweep = ((Number) this.progress.getValue()).floatValue() * 360.0f;
        boolean includeExtra = this.includeExtra;
        // Below, the gap is turned into an angle as gap / (v1(width) * pi) * 360. extra is added
        // only when includeExtra is set and the height is not greater than the width. For example,
        // a gap of 10 with v1 returning 100 gives 10 / 314.16 * 360, about 11.46 degrees.
        float gap = this.gap;
        // the size packs the width into the high and the height into the low 32 bits
        float gapAngle = (includeExtra && !(Float.intBitsToFloat((int) (drawScope.f() & 0xffffffffL))
                > Float.intBitsToFloat((int) (drawScope.f() >> 32))) ? gap + extra : gap)
                / (float) (drawScope.v1(Float.intBitsToFloat((int) (drawScope.f() >> 32))) * 3.141592653589793) * 360.0f;
        float rotationBase = ((Number) this.baseRotation.getValue()).floatValue();
        // The rotation is the sum of both animated values; for example 90 + 45 = 135 degrees.
        float rotation = ((Number) this.rotationOffset.getValue()).floatValue() + rotationBase;
        long center = drawScope.Q1();
        CanvasDrawScope$drawContext$1 drawContext = drawScope.H1();
        // The value from drawContext.d() is captured before the save so the finally block can pass
        // it to DrawContextUtils.restore.
        long previousSize = drawContext.d();
        drawContext.a().n();
        try {
            drawContext.a.e(rotation, center);
            // The track starts past the progress end plus a gap of min(sweep, gapAngle) and spans
            // the rest of the circle minus that gap at both ends. With sweep 90 and gapAngle 11.46
            // it starts at 101.46 and spans 247.08 degrees. Capping the gap at sweep makes the
            // track a full 360 when sweep is 0.
            ProgressIndicatorKt.c(drawScope, Math.min(sweep, gapAngle) + sweep, 360.0f - sweep - Math.min(sweep, gapAngle) * 2.0f, trackColor, stroke);
            // The progress arc is drawn after the track, from 0 to sweep in the rotated frame, so
            // it paints over the track where they meet.
            ProgressIndicatorKt.c(drawScope, 0.0f, sweep, color, stroke);
        } finally {
            DrawContextUtils.restore(drawContext, previousSize);
        }
        return Unit.INSTANCE;
    }
}
