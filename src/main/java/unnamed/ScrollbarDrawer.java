/*
 * Draw callback that paints a vertical scrollbar thumb over content. Each call reads alpha from
 * alphaProvider and maxScroll from scrollState.g(), and returns without drawing if either is not
 * positive. Otherwise it sizes the thumb from the visible height against the visible height plus
 * maxScroll, and places it by the clamped scroll fraction. It then passes the color with that
 * alpha, a packed position, a size and a corner to DrawScope.O0.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class ScrollbarDrawer implements Function1 {
    public final Function0 alphaProvider;
    public final ScrollState scrollState;
    public final float topInset;
    public final float bottomInset;
    public final float cornerRadius;
    public final long trackColor;

    public ScrollbarDrawer(Function0 alphaProvider, ScrollState scrollState, float topInset, float bottomInset, float cornerRadius, long trackColor) {
        this.alphaProvider = alphaProvider;
        this.scrollState = scrollState;
        this.topInset = topInset;
        this.bottomInset = bottomInset;
        this.cornerRadius = cornerRadius;
        this.trackColor = trackColor;
    }

    @Override
    public final Object invoke(Object input) {
        ContentDrawScope scope = (ContentDrawScope) input;
        scope.getClass();
        scope.a2();
        float alpha = ((Number) this.alphaProvider.invoke()).floatValue();
        if (alpha <= 0.0f) {
            return Unit.INSTANCE;
        }
        ScrollState scrollState = this.scrollState;
        int maxScroll = scrollState.g();
        if (maxScroll <= 0) {
            return Unit.INSTANCE;
        }
        float trackStart = scope.E1(0.0f);
        float topInsetPx = scope.E1(this.topInset);
        float availableHeight = Float.intBitsToFloat((int) (scope.f() & 0xFFFFFFFFL)) - trackStart - topInsetPx;
        // Flooring at 1 keeps the track height positive when the insets reach or exceed the
        // visible height.
        if (availableHeight < 1.0f) {
            availableHeight = 1.0f;
        }
        float maxScrollF = (float) maxScroll;
        float contentHeight = Float.intBitsToFloat((int) (scope.f() & 0xFFFFFFFFL)) + maxScrollF;
        float safeContentHeight = contentHeight < 1.0f ? 1.0f : contentHeight;
        // Example: height 800, availableHeight 700 and maxScroll 1200 give a contentHeight of 2000
        // and a thumb of 800 / 2000 * 700 = 280. That is then raised to E1(32) if smaller and cut
        // to availableHeight if larger; the cap is checked last, so it wins when both apply.
        float thumbHeight = (Float.intBitsToFloat((int) (scope.f() & 0xFFFFFFFFL)) / safeContentHeight) * availableHeight;
        float minThumbHeight = scope.E1(32.0f);
        if (thumbHeight < minThumbHeight) {
            thumbHeight = minThumbHeight;
        }
        if (thumbHeight > availableHeight) {
            thumbHeight = availableHeight;
        }
        // The int read from scrollState.a is divided by maxScroll and clamped to [0, 1]; with the
        // values above, 600 gives 0.5.
        float scrollFraction = RangesKt.d((float) ((SnapshotMutableIntStateImpl) scrollState.a).e() / maxScrollF, 0.0f, 1.0f);
        float thumbOffset = CommonHelpers.scaleFloatWithOffset(availableHeight, thumbHeight, scrollFraction, trackStart);
        float trackWidth = scope.E1(6.0f);
        float bottomPx = scope.E1(this.bottomInset);
        float radiusPx = scope.E1(this.cornerRadius);
        // The position packs width minus trackWidth minus bottomPx into the high 32 bits and
        // thumbOffset into the low bits. The size packs trackWidth and thumbHeight, and the corner
        // packs radiusPx twice, all as raw float bits.
        DrawScope.O0(scope, Color.c(alpha, this.trackColor), (((long) Float.floatToRawIntBits((Float.intBitsToFloat((int) (scope.f() >> 32)) - trackWidth) - bottomPx)) << 32) | (Float.floatToRawIntBits(thumbOffset) & 0xFFFFFFFFL), ((((long) Float.floatToRawIntBits(trackWidth)) << 32) | (Float.floatToRawIntBits(thumbHeight) & 0xFFFFFFFFL)), (((long) Float.floatToRawIntBits(radiusPx)) << 32) | (Float.floatToRawIntBits(radiusPx) & 0xFFFFFFFFL), null, 240);
        return Unit.INSTANCE;
    }
}
