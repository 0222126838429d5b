/*
 * Draws a custom slider track as a composable lambda taking a SliderState, a Composer and changed
 * flags. It turns value and maxValue into a fill fraction and builds a modifier from the fixed
 * sizes 1.0 and 6.0. It then hands a remembered SliderTrackDrawer to Canvas, which draws the
 * active and inactive colors.
 */
package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

public final class SliderTrackLambda implements Function3 {
    public final float value;
    public final float maxValue;
    public final long activeColor;
    public final long inactiveColor;

    public SliderTrackLambda(float value, float maxValue, long activeColor, long inactiveColor) {
        this.value = value;
        this.maxValue = maxValue;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SliderState it = (SliderState) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        it.getClass();
        if (composer.s(changed & 1, (changed & 0x11) != 16)) {
            // The fraction is clamped to [0, 1]: value 30 with maxValue 120 gives 0.25, and value
            // 150 gives 1.0. A maxValue of 0 gives an infinity, which is clamped to 0 or 1, unless
            // value is also 0; then 0/0 is NaN and passes through coerceIn unchanged.
            float progress = RangesKt.coerceIn(this.value / this.maxValue, 0.0F, 1.0F);
            Modifier modifier = SizeKt.h(SizeKt.f(Modifier.Companion.d, 1.0F), 6.0F);
            long activeColor = this.activeColor;
            boolean activeChanged = composer.changed(activeColor);
            long inactiveColor = this.inactiveColor;
            boolean invalid = activeChanged | composer.changed(inactiveColor) | composer.changed(progress);
            Object remembered = composer.rememberedValue();
            // The drawer is rebuilt only when a color or the progress has changed, or when nothing
            // is remembered yet. Unchanged inputs reuse the previous drawer.
            if (invalid || remembered == Composer.Companion.a) {
                SliderTrackDrawer drawer = new SliderTrackDrawer(activeColor, inactiveColor, progress, (byte) 1);
                composer.updateRememberedValue(drawer);
                remembered = drawer;
            }
            CanvasKt.Canvas(modifier, (Function1) remembered, composer, 6);
        } else {
            // When the composer check fails, the group is skipped and nothing is drawn on this
            // pass.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
