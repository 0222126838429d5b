/*
 * Holds one selected flag and a variant byte that picks which animation, drawing or semantics
 * action invoke performs on its single argument. Variant 0 casts the argument to an
 * AnimatedContentTransitionScope, variants 1 to 5 to a DrawScope, variant 6 to a
 * GraphicsLayerScope and every other value to a SemanticsPropertyReceiver, so callers must pass
 * the type matching the variant or the cast fails. In each branch the selected flag shapes the
 * result. Packed longs are built by hand, with one float's raw bits in the high 32 bits and
 * another's in the low 32 bits.
 */
package unnamed;

import androidx.collection.MutableIntList;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.dalrivan.speakly.core.speaklyui.theme.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimatedDrawAction implements Function1 {
    /**
     * Chooses the branch in invoke; any value outside 0 to 6 falls through to the semantics
     * branch.
     */
    public final byte variant;
    public final boolean selected;

    public AnimatedDrawAction(boolean selected, byte variant) {
        this.variant = variant;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object obj) {
        byte variant = this.variant;
        boolean selected = this.selected;
        switch (variant) {
            case 0:
                AnimatedContentTransitionScope animatedContentTransitionScope = (AnimatedContentTransitionScope) obj;
                // Both spec calls get 0 as their first argument when selected and 300 otherwise,
                // and the pair built from them is passed to the scope's b with a null second
                // argument.
                return animatedContentTransitionScope.b(AnimatedContentKt.e(EnterExitTransitionKt.d(AnimationSpecKt.e(selected ? 0 : 300, 0, null, 6), 2), EnterExitTransitionKt.e(AnimationSpecKt.e(selected ? 0 : 300, 0, null, 6), 2)), null);
            case 1: {
                // The upper and lower 32-bit halves of f() are each read as a float, halved and
                // repacked in the same positions; if f() holds 48 and 40, center holds 24 and 20.
                DrawScope drawScope = (DrawScope) obj;
                // Center point packed as an offset
                long center = (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.f() >> 32)) / 2.0f)) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.f() & 4294967295L)) / 2.0f) & 4294967295L);
                // halfSize is half of Size.c of the same packed value, and the outer radius below
                // is that minus E1(3).
                float halfSize = Size.c(drawScope.f()) / 2.0f;
                float inset = drawScope.E1(3.0f);
                // Selected draws twice in color i2: first with a Stroke of width E1(2), then with
                // no stroke at a radius smaller by a further E1(6); unselected draws only the
                // stroked pass, in color B.
                if (selected) {
                    long color = ColorKt.i2;
                    float radius = halfSize - inset;
                    DrawScope.t0(drawScope, color, radius, center, new Stroke(drawScope.E1(2.0f), 0.0f, 0, 0, null, 30), 0, 104);
                    DrawScope.t0(drawScope, color, radius - drawScope.E1(6.0f), center, null, 0, 120);
                } else {
                    DrawScope.t0(drawScope, ColorKt.B, halfSize - inset, center, new Stroke(drawScope.E1(2.0f), 0.0f, 0, 0, null, 30), 0, 104);
                }
                return Unit.INSTANCE;
            }
            case 2:
                DrawScope drawScope2 = (DrawScope) obj;
                // Nothing is drawn when unselected. topLeft sets only the low half, so its high
                // half stays zero; with f() halves of 100 and 40 and E1(2) of 4, topLeft packs 0
                // and 36 and lineSize packs 100 and 4.
                if (selected) {
                    // Line along the bottom edge
                    long topLeft = Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope2.f() & 4294967295L)) - drawScope2.E1(2.0f)) & 4294967295L;
                    long lineSize = (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope2.f() >> 32)))) << 32) | (Float.floatToRawIntBits(drawScope2.E1(2.0f)) & 4294967295L);
                    DrawScope.G(drawScope2, ColorKt.c0, topLeft, lineSize, 0.0f, null, null, 120);
                }
                return Unit.INSTANCE;
            // Variants 3 and 4 repeat variant 1 exactly, with the same packing, radii and colors.
            case 3: {
                DrawScope drawScope3 = (DrawScope) obj;
                long center = (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope3.f() >> 32)) / 2.0f)) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope3.f() & 4294967295L)) / 2.0f) & 4294967295L);
                float halfSize = Size.c(drawScope3.f()) / 2.0f;
                float inset = drawScope3.E1(3.0f);
                if (selected) {
                    long color = ColorKt.i2;
                    float radius = halfSize - inset;
                    DrawScope.t0(drawScope3, color, radius, center, new Stroke(drawScope3.E1(2.0f), 0.0f, 0, 0, null, 30), 0, 104);
                    DrawScope.t0(drawScope3, color, radius - drawScope3.E1(6.0f), center, null, 0, 120);
                } else {
                    DrawScope.t0(drawScope3, ColorKt.B, halfSize - inset, center, new Stroke(drawScope3.E1(2.0f), 0.0f, 0, 0, null, 30), 0, 104);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                DrawScope drawScope4 = (DrawScope) obj;
                long center = (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope4.f() >> 32)) / 2.0f)) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope4.f() & 4294967295L)) / 2.0f) & 4294967295L);
                float halfSize = Size.c(drawScope4.f()) / 2.0f;
                float inset = drawScope4.E1(3.0f);
                if (selected) {
                    long color = ColorKt.i2;
                    float radius = halfSize - inset;
                    DrawScope.t0(drawScope4, color, radius, center, new Stroke(drawScope4.E1(2.0f), 0.0f, 0, 0, null, 30), 0, 104);
                    DrawScope.t0(drawScope4, color, radius - drawScope4.E1(6.0f), center, null, 0, 120);
                } else {
                    DrawScope.t0(drawScope4, ColorKt.B, halfSize - inset, center, new Stroke(drawScope4.E1(2.0f), 0.0f, 0, 0, null, 30), 0, 104);
                }
                return Unit.INSTANCE;
            }
            case 5:
                DrawScope drawScope5 = (DrawScope) obj;
                // The outline is offset by half the stroke width and shrunk by the whole width so
                // a stroke centred on it stays within the f() extent; with E1(3) of 6 and halves
                // of 200 and 100, topLeft packs 3 and 3, rectSize packs 194 and 94, and the
                // interval array holds 18 and 18.
                float strokeWidth = drawScope5.E1(3.0f);
                float dashLength = drawScope5.E1(3.0f) * 3.0f;
                float halfStroke = strokeWidth / 2.0f;
                // Selected picks color G and unselected picks C; the corner value packs E1(24) in
                // both halves.
                long strokeColor = selected ? ColorKt.G : ColorKt.C;
                long topLeft = (((long) Float.floatToRawIntBits(halfStroke)) << 32) | (Float.floatToRawIntBits(halfStroke) & 4294967295L);
                long rectSize = (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope5.f() >> 32)) - strokeWidth)) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope5.f() & 4294967295L)) - strokeWidth) & 4294967295L);
                long cornerRadius = (((long) Float.floatToRawIntBits(drawScope5.E1(24.0f))) << 32) | (Float.floatToRawIntBits(drawScope5.E1(24.0f)) & 4294967295L);
                DrawScope.O0(drawScope5, strokeColor, topLeft, rectSize, cornerRadius, new Stroke(strokeWidth, 0.0f, 0, 0, PathEffect.Companion.a(new float[]{dashLength, dashLength}), 14), 224);
                return Unit.INSTANCE;
            case 6:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                // Selected passes 0 to d and unselected passes 1.
                graphicsLayerScope.d(selected ? 0.0f : 1.0f);
                return Unit.INSTANCE;
            default:
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                MutableIntList mutableIntList = TimePickerKt.a;
                // The selected flag is passed straight to SemanticsPropertiesKt.m.
                SemanticsPropertiesKt.m(semanticsPropertyReceiver, selected);
                return Unit.INSTANCE;
        }
    }
}
