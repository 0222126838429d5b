/*
 * Draws a row of vertical dashes of pseudo-random lengths across the draw area, then a filled
 * circle marking progress. Dashes up to the circle's x position take activeColor when active is
 * set, the rest take inactiveColor. Because lengths come from a generator seeded by seed, the same
 * seed yields the same pattern on every redraw.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RandomDashesDrawer implements Function1 {
    public final float dashWidth;
    public final float dashSpacing;
    public final float radius;
    public final float progress;
    public final long seed;
    public final float minLength;
    public final float maxLength;
    public final boolean active;
    public final long activeColor;
    public final long inactiveColor;
    public final long indicatorColor;

    public RandomDashesDrawer(float dashWidth, float dashSpacing, float radius, float progress, long seed, float minLength, float maxLength, boolean active, long activeColor, long inactiveColor, long indicatorColor) {
        super();
        this.dashWidth = dashWidth;
        this.dashSpacing = dashSpacing;
        this.radius = radius;
        this.progress = progress;
        this.seed = seed;
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.active = active;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.indicatorColor = indicatorColor;
    }

    @Override
    public final Object invoke(Object o) {
        DrawScope scope = (DrawScope) o;
        float baseSize = CommunityChatScreenKt.baseSize;
        // The packed size holds width in its high 32 bits and height in its low 32 bits, so
        // centerY is half the height.
        float centerY = Float.intBitsToFloat((int) (scope.f() & 0xffffffffL)) / 2.0F;
        float width = Float.intBitsToFloat((int) (scope.f() >> 32));
        float dashWidth = this.dashWidth;
        float dashSpacing = this.dashSpacing;
        // Example: width 100, dashWidth 4 and dashSpacing 8 give (96 / 8) + 1 = 13 dashes; a width
        // well below dashWidth can give zero or less, which is clamped to one dash.
        int count = (int) ((width - dashWidth) / dashSpacing) + 1;
        if (count < 1) {
            count = 1;
        }
        float fullWidth = Float.intBitsToFloat((int) (scope.f() >> 32));
        float radius = this.radius;
        // Maps progress from 0 to 1 onto the span between radius and fullWidth minus radius,
        // keeping the circle inside the edges; with width 100, radius 6 and progress 0.5 the
        // circle sits at 6 + 88 × 0.5 = 50.
        float progressX = (fullWidth - radius - radius) * progress + radius;
        // Dash lengths come from a linear congruential generator seeded per drawer
        long state = seed * 2654435761L ^ 0x5deece66dL;
        for (int index = 0; index < count; index++) {
            // The state advances once per dash with 64-bit wraparound, and bits 33 to 48 become a
            // fraction from 0 to 1 that, with minLength and maxLength, sets the dash length.
            state = state * 6364136223846793005L + 1442695040888963407L;
            float maxLength = this.maxLength;
            float minLength = this.minLength;
            float length = CommonHelpers.scaleFloatWithOffset(maxLength, minLength, ((int) (state >>> 33) & 0xffff) / 65535.0F, minLength);
            float dashX = dashWidth / 2.0F + index * dashSpacing;
            // Continuing the example, dashes are centred at 2, 10, 18 and so on, so with progressX
            // 50 the dashes from 2 through 50 take activeColor when active is true.
            long color = active && progressX >= dashX ? activeColor : inactiveColor;
            float halfLength = length / 2.0F;
            float top = centerY - halfLength;
            // Top and bottom points are packed like the size, x in the high half and y in the low
            // half, so each dash is centred vertically on centerY.
            DrawScope.B0(scope, color,
                    (long) Float.floatToRawIntBits(dashX) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(dashX) << 32 | Float.floatToRawIntBits(centerY + halfLength) & 0xffffffffL, dashWidth, 1,
                    null, 480);
        }
        // The indicator is drawn after the loop so it paints over the dashes.
        long packedX = Float.floatToRawIntBits(progressX);
        long center = Float.floatToRawIntBits(centerY) & 0xffffffffL | packedX << 32;
        DrawScope.t0(scope, indicatorColor, radius, center, null, 0, 120);
        return Unit.INSTANCE;
    }
}
