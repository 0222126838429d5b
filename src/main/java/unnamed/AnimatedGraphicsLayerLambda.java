/*
 * Supplies per-frame callbacks that read a float from one shared Animatable and apply it either to
 * a GraphicsLayerScope or to a packed IntOffset. The kind byte fixed at construction picks the
 * branch each time invoke runs, so a single class serves many call sites. Layer branches pass the
 * value to d, or to n and then y, and return Unit. Offset branches build an IntOffset from the
 * value alone, without using anything from the Density argument. The Animatable is read on every
 * invocation and never cached, so each frame sees whatever it holds at that moment.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;

import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class AnimatedGraphicsLayerLambda implements Function1 {
    /**
     * Branch selector: values 0 through 21 each have their own case, and any other value,
     * including 22 or a negative byte, falls to the default offset branch.
     */
    public final byte kind;
    /**
     * Shared source of the float. Every branch reads it through d() and casts the result to
     * Number, so the Animatable must hold a numeric value or the cast fails.
     */
    public final Animatable animatable;

    public AnimatedGraphicsLayerLambda(Animatable animatable, byte b) {
        this.kind = b;
        this.animatable = animatable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Animatable animatable = this.animatable;
        switch (b) {
            case 0:
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
                // getClass() on the receiver throws NullPointerException when invoke is given
                // null, and it does so before any value is read.
                graphicsLayer.getClass();
                graphicsLayer.d(((Number) animatable.d()).floatValue());
                return Unit.INSTANCE;
            case 1:
                GraphicsLayerScope graphicsLayer2 = (GraphicsLayerScope) obj;
                graphicsLayer2.getClass();
                // n and y receive the same value, but it is read from the Animatable twice rather
                // than once.
                graphicsLayer2.n(((Number) animatable.d()).floatValue());
                graphicsLayer2.y(((Number) animatable.d()).floatValue());
                return Unit.INSTANCE;
            case 2:
                GraphicsLayerScope graphicsLayer3 = (GraphicsLayerScope) obj;
                graphicsLayer3.getClass();
                graphicsLayer3.d(((Number) animatable.d()).floatValue());
                return Unit.INSTANCE;
            case 3:
                GraphicsLayerScope graphicsLayer4 = (GraphicsLayerScope) obj;
                float f = CommunityChatScreenKt.LargeSpacing;
                graphicsLayer4.getClass();
                // This branch applies the complement of the value, so 0.25 is passed as 0.75 and
                // 1.0 as 0.0.
                graphicsLayer4.d(1.0f - ((Number) animatable.d()).floatValue());
                return Unit.INSTANCE;
            case 4:
                GraphicsLayerScope graphicsLayer5 = (GraphicsLayerScope) obj;
                float f2 = CommunityChatScreenKt.LargeSpacing;
                graphicsLayer5.getClass();
                graphicsLayer5.d(((Number) animatable.d()).floatValue());
                return Unit.INSTANCE;
            case 5:
                GraphicsLayerScope graphicsLayer6 = (GraphicsLayerScope) obj;
                float f3 = CommunityChatScreenKt.LargeSpacing;
                graphicsLayer6.getClass();
                graphicsLayer6.d(((Number) animatable.d()).floatValue());
                return Unit.INSTANCE;
            case 6:
                Density offset = (Density) obj;
                float f4 = CommunityChatScreenKt.LargeSpacing;
                offset.getClass();
                // The value is rounded to the nearest int, widened to long and shifted into the
                // upper 32 bits, leaving the lower 32 bits zero. For example, 12.6 rounds to 13
                // and yields 13L << 32. IntOffset keeps x in the upper half, so this gives a
                // horizontal-only offset.
                return new IntOffset(((long) MathKt.roundToInt(((Number) animatable.d()).floatValue())) << 32);
            case 7:
                Density offset2 = (Density) obj;
                offset2.getClass();
                return new IntOffset(((long) MathKt.roundToInt(((Number) animatable.d()).floatValue())) << 32);
            case 8:
                GraphicsLayerScope graphicsLayer7 = (GraphicsLayerScope) obj;
                graphicsLayer7.getClass();
                graphicsLayer7.n(((Number) animatable.d()).floatValue());
                graphicsLayer7.y(((Number) animatable.d()).floatValue());
                return Unit.INSTANCE;
            case 9:
                GraphicsLayerScope graphicsLayer8 = (GraphicsLayerScope) obj;
                graphicsLayer8.getClass();
                graphicsLayer8.d(((Number) animatable.d()).floatValue());
                return Unit.INSTANCE;
            case 10:
                GraphicsLayerScope graphicsLayer9 = (GraphicsLayerScope) obj;
                graphicsLayer9.getClass();
                graphicsLayer9.n(((Number) animatable.d()).floatValue());
                graphicsLayer9.y(((Number) animatable.d()).floatValue());
                return Unit.INSTANCE;
            case 11:
                GraphicsLayerScope graphicsLayer10 = (GraphicsLayerScope) obj;
                graphicsLayer10.getClass();
                graphicsLayer10.d(((Number) animatable.d()).floatValue());
                return Unit.INSTANCE;
            case 12:
                Density offset3 = (Density) obj;
                offset3.getClass();
                return new IntOffset(((long) MathKt.roundToInt(((Number) animatable.d()).floatValue())) << 32);
            case 13:
                GraphicsLayerScope graphicsLayer11 = (GraphicsLayerScope) obj;
                graphicsLayer11.getClass();
                graphicsLayer11.n(((Number) animatable.d()).floatValue());
                graphicsLayer11.y(((Number) animatable.d()).floatValue());
                return Unit.INSTANCE;
            case 14:
                GraphicsLayerScope graphicsLayer12 = (GraphicsLayerScope) obj;
                graphicsLayer12.getClass();
                graphicsLayer12.d(((Number) animatable.d()).floatValue());
                return Unit.INSTANCE;
            case 15:
                GraphicsLayerScope graphicsLayer13 = (GraphicsLayerScope) obj;
                graphicsLayer13.getClass();
                graphicsLayer13.d(((Number) animatable.d()).floatValue());
                return Unit.INSTANCE;
            case 16:
                Density offset4 = (Density) obj;
                offset4.getClass();
                // Unlike the rounding branches, this one truncates the float toward zero and masks
                // it into the lower 32 bits with the upper half zero, giving a vertical-only
                // offset. For example, -3.7 becomes -3, whose bits 0xFFFFFFFD survive the mask and
                // read back as -3.
                return new IntOffset(((long) ((int) ((Number) animatable.d()).floatValue())) & 4294967295L);
            case 17:
                Density offset5 = (Density) obj;
                offset5.getClass();
                return new IntOffset(((long) ((int) ((Number) animatable.d()).floatValue())) & 4294967295L);
            case 18:
                GraphicsLayerScope graphicsLayer14 = (GraphicsLayerScope) obj;
                graphicsLayer14.getClass();
                graphicsLayer14.n(((Number) animatable.d()).floatValue());
                graphicsLayer14.y(((Number) animatable.d()).floatValue());
                return Unit.INSTANCE;
            case 19:
                GraphicsLayerScope graphicsLayer15 = (GraphicsLayerScope) obj;
                graphicsLayer15.getClass();
                graphicsLayer15.d(((Number) animatable.d()).floatValue());
                return Unit.INSTANCE;
            case 20:
                GraphicsLayerScope graphicsLayer16 = (GraphicsLayerScope) obj;
                graphicsLayer16.getClass();
                graphicsLayer16.d(((Number) animatable.d()).floatValue());
                return Unit.INSTANCE;
            case 21:
                GraphicsLayerScope graphicsLayer17 = (GraphicsLayerScope) obj;
                graphicsLayer17.getClass();
                graphicsLayer17.d(((Number) animatable.d()).floatValue());
                return Unit.INSTANCE;
            default:
                Density offset6 = (Density) obj;
                offset6.getClass();
                // The default matches cases 16 and 17, so any unlisted kind produces a truncated
                // vertical offset rather than failing.
                return new IntOffset(((long) ((int) ((Number) animatable.d()).floatValue())) & 4294967295L);
        }
    }
}
