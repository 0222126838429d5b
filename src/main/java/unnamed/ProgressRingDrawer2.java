/*
 * Paints a two-layer progress indicator into a DrawScope: a full layer in startColor first, then
 * the filled part in endColor over it. Style 0 makes two scope.W1 calls inside a box inset by the
 * stroke width, and any other style makes two DrawScope.O0 calls with corner values of half the
 * height. Every size is read from scope.f() on each call, so the drawing follows the current
 * canvas size.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressRingDrawer2 implements Function1 {
    // 0 draws a ring, any other value draws a horizontal bar
    public final byte style;
    public final long startColor;
    public final long endColor;
    public final float progress;

    public ProgressRingDrawer2(long startColor, long endColor, float progress, byte style) {
        this.style = style;
        this.startColor = startColor;
        this.endColor = endColor;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object o) {
        byte style = this.style;
        float progress = this.progress;
        switch (style) {
            case 0:
                {
                    DrawScope scope = (DrawScope) o;
                    float strokeWidth = scope.E1(8.0F);
                    // The box is shrunk by one stroke width and shifted by half of one, which
                    // centres it: strokeWidth 20 on a 200×200 canvas gives a 180×180 box at
                    // (10,10).
                    float width = Float.intBitsToFloat((int) (scope.f() >> 32)) - strokeWidth;
                    float height = Float.intBitsToFloat((int) (scope.f() & 4294967295L)) - strokeWidth;
                    // Two floats packed into one long (Size / Offset encoding)
                    long arcSize = (long) Float.floatToRawIntBits(width) << 32 | 4294967295L & (long) Float.floatToRawIntBits(height);
                    float inset = strokeWidth / 2.0F;
                    long topLeft = (long) Float.floatToRawIntBits(inset) << 32 | 4294967295L & (long) Float.floatToRawIntBits(inset);
                    // Each call receives its own Stroke, built with the same arguments.
                    Stroke stroke = new Stroke(strokeWidth, 0.0F, 1, 0, null, 26);
                    // The 360 sweep in startColor goes first so the progress sweep lands on top of
                    // it; progress 0.25 gives a 90 sweep starting at -90, and progress is used as
                    // given.
                    scope.W1(this.startColor, -90.0F, 360.0F, topLeft, arcSize, stroke);
                    Stroke progressStroke = new Stroke(strokeWidth, 0.0F, 1, 0, null, 26);
                    scope.W1(this.endColor, -90.0F, progress * 360.0F, topLeft, arcSize, progressStroke);
                    return Unit.INSTANCE;
                }
            default:
                {
                    DrawScope scope = (DrawScope) o;
                    float width = Float.intBitsToFloat((int) (scope.f() >> 32));
                    float height = Float.intBitsToFloat((int) (scope.f() & 4294967295L));
                    long trackSize = (long) Float.floatToRawIntBits(width) << 32 | 4294967295L & (long) Float.floatToRawIntBits(height);
                    // The corner value is half the height on both axes, e.g. a 12-high canvas
                    // gives 6.
                    float radius = Float.intBitsToFloat((int) (scope.f() & 4294967295L)) / 2.0F;
                    long trackCorner = (long) Float.floatToRawIntBits(radius) << 32 | 4294967295L & (long) Float.floatToRawIntBits(radius);
                    DrawScope.O0(scope, this.startColor, 0L, trackSize, trackCorner, null, 242);
                    // Only the width is scaled: a 300×12 canvas at progress 0.4 gives a 120×12
                    // shape at the same 0L origin as the track, with the same corners.
                    float progressWidth = Float.intBitsToFloat((int) (scope.f() >> 32)) * progress;
                    float progressHeight = Float.intBitsToFloat((int) (scope.f() & 4294967295L));
                    long progressSize = (long) Float.floatToRawIntBits(progressWidth) << 32
                            | 4294967295L & (long) Float.floatToRawIntBits(progressHeight);
                    float progressRadius = Float.intBitsToFloat((int) (scope.f() & 4294967295L)) / 2.0F;
                    long progressCorner = (long) Float.floatToRawIntBits(progressRadius) << 32
                            | 4294967295L & (long) Float.floatToRawIntBits(progressRadius);
                    DrawScope.O0(scope, this.endColor, 0L, progressSize, progressCorner, null, 242);
                    return Unit.INSTANCE;
                }
        }
    }
}
