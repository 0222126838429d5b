/*
 * Works as either a draw callback or a scroll-consumption callback over one ScrollState, chosen by
 * the mode byte. Mode 0 draws the content first, then paints gradient strips that reach
 * BackgroundColor at the left and right edges, each only when its ScrollState check is true. Any
 * other mode moves the integer scroll value by a float delta and keeps the fractional part in the
 * state's g field, so small deltas add up across calls.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.dalrivan.speakly.core.speaklyui.theme.ColorKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class ScrollEdgeEffect implements Function1 {
    public final byte mode;
    public final ScrollState scrollState;

    public ScrollEdgeEffect(ScrollState scrollState, byte b) {
        this.mode = b;
        this.scrollState = scrollState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        ScrollState scrollState = this.scrollState;
        switch (mode) {
            case 0: {
                // Draws the content, then gradient fades over its left and right edges
                ContentDrawScope scope = (ContentDrawScope) obj;
                scope.getClass();
                scope.a2();
                float fadeWidth = scope.E1(24.0F);
                if (scrollState.b()) {
                    Color[] colors = new Color[2];
                    long edgeColor = ColorKt.BackgroundColor;
                    colors[0] = new Color(edgeColor);
                    long endColor = Color.f;
                    colors[1] = new Color(endColor);
                    LinearGradient gradient = Brush.Companion.a(0.0F, fadeWidth, 8, CollectionsKt.I(colors));
                    // scope.f() packs two floats into a long: the low 32 bits are read as the
                    // height and the high 32 as the width.
                    float height = Float.intBitsToFloat((int) (scope.f() & 0xffffffffL));
                    // The left strip starts at the origin and is fadeWidth wide and full height,
                    // with the width packed into the high bits of the size.
                    DrawScope.B1(scope, gradient, 0L,
                            (long) Float.floatToRawIntBits(fadeWidth) << 32
                            | Float.floatToRawIntBits(height) & 0xffffffffL, 0.0F, null, null, 0, 122);
                }
                if (scrollState.d()) {
                    Color[] colors = new Color[2];
                    long startColor = Color.f;
                    colors[0] = new Color(startColor);
                    long edgeColor = ColorKt.BackgroundColor;
                    colors[1] = new Color(edgeColor);
                    List colorList = CollectionsKt.I(colors);
                    LinearGradient gradient = Brush.Companion.a(Float.intBitsToFloat((int) (scope.f() >> 32)) - fadeWidth,
                            Float.intBitsToFloat((int) (scope.f() >> 32)), 8, colorList);
                    // The right strip's top-left x is width minus fadeWidth, with y zero in the
                    // low bits. For a width of 400 and a fadeWidth of 60, it covers x 340 to 400.
                    long topLeft = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.f() >> 32)) - fadeWidth) << 32;
                    float height = Float.intBitsToFloat((int) (scope.f() & 0xffffffffL));
                    DrawScope.B1(scope, gradient, topLeft,
                            (long) Float.floatToRawIntBits(fadeWidth) << 32
                            | Float.floatToRawIntBits(height) & 0xffffffffL, 0.0F, null, null, 0, 120);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Applies a scroll delta, carrying the fractional remainder to the next call
                float delta = (Float) obj;
                MutableIntState valueState = scrollState.a;
                SnapshotMutableIntStateImpl valueImpl = (SnapshotMutableIntStateImpl) valueState;
                // Adding the carried remainder lets sub-pixel deltas accumulate before the target
                // is clamped between 0 and scrollState.g().
                float target = valueImpl.e() + delta + scrollState.g;
                float clamped = RangesKt.d(target, 0.0F, scrollState.g());
                int notClamped = target == clamped ? 1 : 0;
                float consumed = clamped - valueImpl.e();
                int rounded = Math.round(consumed);
                // Example: value 10, delta 2.7, remainder 0.4 and bound 100 give target 13.1,
                // consumed 3.1, new value 13 and a remainder of about 0.1.
                int newValue = valueImpl.e() + rounded;
                ((SnapshotMutableIntStateImpl) valueState).g(newValue);
                scrollState.g = consumed - rounded;
                // When clamped, only the consumed amount is returned: value 98, delta 5 and bound
                // 100 return 2. An unclamped call returns the delta as given.
                return notClamped == 0 ? consumed : delta;
            }
        }
    }
}
