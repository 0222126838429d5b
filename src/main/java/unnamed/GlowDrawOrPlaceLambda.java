/*
 * Function1 whose behaviour depends on a mode byte. Modes 0 and 1 take a DrawScope and call
 * DrawScope.B0 with two packed offsets that share x = t, using a color from Color.c applied to a
 * State value and the color field. Any other mode takes a placement scope and positions the
 * captured Placeable horizontally, computing x from t and the color field read through
 * Constraints.h. The color and target fields change meaning with the mode.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GlowDrawOrPlaceLambda implements Function1
{
    /**
     * In the placement mode this long is read through Constraints.h rather than passed to Color.c.
     */
    public final long color;
    public final float t;
    public final Object target;
    public final byte mode;

    public GlowDrawOrPlaceLambda(final long color, final float t, final Object target, final byte mode) {
        this.mode = mode;
        this.color = color;
        this.t = t;
        this.target = target;
    }

    public final Object invoke(final Object o) {
        switch (this.mode) {
            default: {
                final Placeable.PlacementScope placementScope = (Placeable.PlacementScope)o;
                final Placeable placeable = (Placeable)this.target;
                // The product is truncated to int, then half of placeable.d (integer division) is
                // subtracted, and the result is clamped below at 0 and above at maxX. For example,
                // with h = 300, t = 0.5 and d = 100, n = 150 - 50 = 100, which lies in [0, 200],
                // so x = 100.
                final int n = (int)(Constraints.h(this.color) * this.t) - placeable.d / 2;
                int x;
                if (n < 0) {
                    x = 0;
                }
                else {
                    x = n;
                }
                // If placeable.d exceeds Constraints.h, maxX is negative and wins the upper clamp,
                // so x ends below 0 in that case.
                final int maxX = Constraints.h(this.color) - placeable.d;
                placementScope.j(placeable, x > maxX ? maxX : x, 0, 0.0f);
                return Unit.INSTANCE;
            }
            case 1: {
                final DrawScope drawScope = (DrawScope)o;
                // The State must hold a Number, or the cast throws; its float value goes to
                // Color.c together with the color field.
                final long lineColor = Color.c(((Number)((State)this.target).getValue()).floatValue(), this.color);
                // startY is negative, so its raw bits sign-extend when widened to long. The &
                // 0xFFFFFFFFL mask below keeps them out of the high half that holds x.
                final float startY = -drawScope.E1(2.0f);
                // x and y packed into one offset value
                final long start = (long) Float.floatToRawIntBits(this.t) << 32 | Float.floatToRawIntBits(startY) & 0xFFFFFFFFL;
                // The end offset reuses x = t, so start and end differ only in y: start y is the
                // negated E1(2.0f), end y is M0 applied to TextUnitKt.d(18).
                final float endY = drawScope.M0(TextUnitKt.d(18));
                DrawScope.B0(drawScope, lineColor, start, (long) Float.floatToRawIntBits(this.t) << 32 | Float.floatToRawIntBits(endY) & 0xFFFFFFFFL, drawScope.E1(2.0f), 0, null, 496);
                return Unit.INSTANCE;
            }
            // Mode 0 repeats mode 1 step for step with the same constants.
            case 0: {
                final DrawScope drawScope2 = (DrawScope)o;
                final long lineColor2 = Color.c(((Number)((State)this.target).getValue()).floatValue(), this.color);
                final float startY2 = -drawScope2.E1(2.0f);
                // x and y packed into one offset value
                final long start2 = (long) Float.floatToRawIntBits(this.t) << 32 | Float.floatToRawIntBits(startY2) & 0xFFFFFFFFL;
                final float endY2 = drawScope2.M0(TextUnitKt.d(18));
                DrawScope.B0(drawScope2, lineColor2, start2, (long) Float.floatToRawIntBits(this.t) << 32 | Float.floatToRawIntBits(endY2) & 0xFFFFFFFFL, drawScope2.E1(2.0f), 0, null, 496);
                return Unit.INSTANCE;
            }
        }
    }
}
