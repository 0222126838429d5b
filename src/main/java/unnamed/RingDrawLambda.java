/*
 * Draws one of two shapes into a DrawScope, picked by type and colored from the captured
 * LearningJourneyColors. Types 0 and 2 draw a filled disc under a stroked ring with the same
 * center and differ only in the ring color. Type 1 and any other byte draw two stacked rectangles
 * and differ only in their two colors.
 */
package unnamed;

import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import com.dalrivan.speakly.core.speaklyui.theme.LearningJourneyColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draw lambdas for learning journey visuals: filled rings and two-layer bars.
 */
public final class RingDrawLambda implements Function1 {

    /**
     * Type of the function.
     */
    public final byte type;

    /**
     * Theme colors.
     */
    public final LearningJourneyColors colors;

    /**
     * Creates a new function.
     *
     * @param colors  Theme colors.
     * @param type    Type.
     */
    public RingDrawLambda(LearningJourneyColors colors, byte type) {
        this.type = type;
        this.colors = colors;
    }

    /**
     * Invokes the function.
     *
     * @param obj DrawScope.
     * @return Unit.
     */
    @Override
    public Object invoke(Object obj) {
        // Case 0 and case 1 use the primary color fields, while case 2 and the default use the
        // secondary ones.
        switch (type) {
            case 0: // Filled circle with a ring outline.
                DrawScope drawScope = (DrawScope) obj;
                // Stroke width is 5 converted by E1, and the radius subtracts it from Size.c of
                // f() and halves the result. For example, with Size.c 100 and stroke 10 the radius
                // is 45, so the disc uses 45 + 5 = 50. A stroke centered on 45 also reaches out to
                // 50.
                float strokeWidth = drawScope.E1(5.0F);
                float radius = (Size.c(drawScope.f()) - strokeWidth) / 2.0F;
                DrawScope.t0(drawScope, colors.ringBackground,
                        strokeWidth / 2.0F + radius, drawScope.Q1(), null, 0, 120);
                DrawScope.t0(drawScope, colors.ringStrokePrimary,
                        radius, drawScope.Q1(), new Stroke(strokeWidth, 0.0F, 0, 0, null, 30), 0,
                        104);
                return Unit.INSTANCE;
            case 1: // Lower bar with a shorter bar on top of it.
                DrawScope drawScope1 = (DrawScope) obj;
                // f() is unpacked as two floats, the high 32 bits into width and the low 32 bits
                // into height. The offsets and sizes passed to g1 are packed the same way, and an
                // offset with zero high bits has x 0.
                float width1 = Float.intBitsToFloat((int) (drawScope1.f() >> 32));
                float height1 = Float.intBitsToFloat((int) (drawScope1.f() & 4294967295L));
                // The shadow bar starts at 5.7% of the height and is 94.3% tall, so it ends at the
                // bottom. The face bar starts at 0 and is 90% tall. With height 100 the shadow
                // spans 5.7 to 100 and the face 0 to 90, leaving 10 of shadow visible below.
                drawScope1.g1(colors.barShadowPrimary, Float.floatToRawIntBits(height1 * 0.057F) & 4294967295L,
                        ((long) Float.floatToRawIntBits(width1) << 32) | (Float.floatToRawIntBits(height1 * 0.943F) & 4294967295L));
                drawScope1.g1(colors.barFacePrimary, 0L,
                        ((long) Float.floatToRawIntBits(width1) << 32) | (Float.floatToRawIntBits(height1 * 0.9F) & 4294967295L));
                return Unit.INSTANCE;
            case 2: // Filled circle with a ring outline.
                DrawScope drawScope2 = (DrawScope) obj;
                float strokeWidth2 = drawScope2.E1(5.0F);
                float radius2 = (Size.c(drawScope2.f()) - strokeWidth2) / 2.0F;
                DrawScope.t0(drawScope2, colors.ringBackground,
                        strokeWidth2 / 2.0F + radius2, drawScope2.Q1(), null, 0, 120);
                DrawScope.t0(drawScope2, colors.ringStrokeSecondary,
                        radius2, drawScope2.Q1(), new Stroke(strokeWidth2, 0.0F, 0, 0, null, 30), 0,
                        104);
                return Unit.INSTANCE;
            default: // Lower bar with a shorter bar on top of it.
                DrawScope drawScope3 = (DrawScope) obj;
                float width2 = Float.intBitsToFloat((int) (drawScope3.f() >> 32));
                float height2 = Float.intBitsToFloat((int) (drawScope3.f() & 4294967295L));
                drawScope3.g1(colors.barShadowSecondary, Float.floatToRawIntBits(height2 * 0.057F) & 4294967295L,
                        ((long) Float.floatToRawIntBits(width2) << 32) | (Float.floatToRawIntBits(height2 * 0.943F) & 4294967295L));
                drawScope3.g1(colors.barFaceSecondary, 0L,
                        ((long) Float.floatToRawIntBits(width2) << 32) | (Float.floatToRawIntBits(height2 * 0.9F) & 4294967295L));
                return Unit.INSTANCE;
        }
    }

}
