/*
 * Turns two stored floats into a result picked by kind. Kind 0 and the default return a packed
 * IntOffset, kinds 1 and 2 draw on a DrawScope, and kinds 3 to 5 fill InspectorInfo for offset,
 * absoluteOffset or padding. Every two-value long puts the first value's bits in the high 32 bits
 * and the second's in the low 32, masking the low half.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntOffset;

import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class OffsetLambda implements Function1 {
    public final byte kind;
    /**
     * Read as an x/y pair, a width and height, or horizontal and vertical padding, depending on
     * kind.
     */
    public final float offsetX;
    public final float offsetY;

    public OffsetLambda(float f, float f2, byte kind) {
        this.kind = kind;
        this.offsetX = f;
        this.offsetY = f2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Density density = (Density) obj;
                float spacing = CommunityChatScreenKt.LargeSpacing;
                density.getClass();
                // x in the high 32 bits, y in the low 32 bits
                long packedOffset = (long) MathKt.c(this.offsetX) << 32 | MathKt.c(this.offsetY) & 4294967295L;
                return new IntOffset(packedOffset);
            case 1:
                DrawScope drawScope = (DrawScope) obj;
                drawScope.getClass();
                float width = drawScope.E1(this.offsetX);
                float height = drawScope.E1(this.offsetY);
                // The box is centred in the size read from f: a width of 1080 with a box of 600
                // gives left 240. The low half gives top the same way.
                float left = (Float.intBitsToFloat((int) (drawScope.f() >> 32)) - width) / 2.0f;
                float top = (Float.intBitsToFloat((int) (drawScope.f() & 4294967295L)) - height) / 2.0f;
                float cornerRadius = drawScope.E1(24.0f);
                // G runs before O0, so the box painted by O0 lands over G's output.
                DrawScope.G(drawScope, Color.c(0.52f, Color.b), 0L, 0L, 0.0f, null, null, 126);
                DrawScope.O0(drawScope, Color.f,
                        (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 4294967295L,
                        (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L,
                        (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 4294967295L,
                        null, 112);
                return Unit.INSTANCE;
            case 2:
                DrawScope gridScope = (DrawScope) obj;
                gridScope.getClass();
                float gridWidth = gridScope.E1(this.offsetX);
                float gridHeight = gridScope.E1(this.offsetY);
                float gridLeft = (Float.intBitsToFloat((int) (gridScope.f() >> 32)) - gridWidth) / 2.0f;
                float gridTop = (Float.intBitsToFloat((int) (gridScope.f() & 4294967295L)) - gridHeight) / 2.0f;
                float gridCornerRadius = gridScope.E1(24.0f);
                float strokeWidth = gridScope.E1(1.0f);
                long frameColor = Color.c;
                long lineColor = Color.c(0.6f, frameColor);
                DrawScope.O0(gridScope, frameColor,
                        (long) Float.floatToRawIntBits(gridLeft) << 32 | Float.floatToRawIntBits(gridTop) & 4294967295L,
                        (long) Float.floatToRawIntBits(gridWidth) << 32 | Float.floatToRawIntBits(gridHeight) & 4294967295L,
                        (long) Float.floatToRawIntBits(gridCornerRadius) << 32 | Float.floatToRawIntBits(gridCornerRadius) & 4294967295L,
                        new Stroke(strokeWidth, 0.0f, 0, 0, null, 30), 224);
                // With gridWidth 300 and gridLeft 30, cellWidth is 100 and the vertical lines fall
                // at x 130 and 230. The loop stops before 3, so no line repeats a frame edge.
                float cellWidth = gridWidth / 3.0f;
                float cellHeight = gridHeight / 3.0f;
                // two vertical and two horizontal lines split the frame into thirds
                for (int i = 1; i < 3; i++) {
                    float lineX = (i * cellWidth) + gridLeft;
                    DrawScope.B0(gridScope, lineColor,
                            (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(gridTop) & 4294967295L,
                            (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(gridTop + gridHeight) & 4294967295L,
                            strokeWidth, 0, null, 496);
                    float lineY = (i * cellHeight) + gridTop;
                    long leftBits = Float.floatToRawIntBits(gridLeft);
                    DrawScope.B0(gridScope, lineColor,
                            Float.floatToRawIntBits(lineY) & 4294967295L | leftBits << 32,
                            (long) Float.floatToRawIntBits(gridLeft + gridWidth) << 32 | Float.floatToRawIntBits(lineY) & 4294967295L,
                            strokeWidth, 0, null, 496);
                }
                return Unit.INSTANCE;
            case 3:
                InspectorInfo inspectorInfo = (InspectorInfo) obj;
                // Kinds 3 to 5 share one shape: a label in a and two Dp entries added through b on
                // the sequence in c.
                inspectorInfo.a = "offset";
                ValueElementSequence valueElementSequence = inspectorInfo.c;
                valueElementSequence.b("x", new Dp(this.offsetX));
                valueElementSequence.b("y", new Dp(this.offsetY));
                return Unit.INSTANCE;
            case 4:
                InspectorInfo inspectorInfo2 = (InspectorInfo) obj;
                inspectorInfo2.a = "absoluteOffset";
                ValueElementSequence valueElementSequence2 = inspectorInfo2.c;
                valueElementSequence2.b("x", new Dp(this.offsetX));
                valueElementSequence2.b("y", new Dp(this.offsetY));
                return Unit.INSTANCE;
            case 5:
                InspectorInfo inspectorInfo3 = (InspectorInfo) obj;
                inspectorInfo3.a = "padding";
                ValueElementSequence valueElementSequence3 = inspectorInfo3.c;
                // offsetX becomes the horizontal value and offsetY the vertical one.
                valueElementSequence3.b("horizontal", new Dp(this.offsetX));
                valueElementSequence3.b("vertical", new Dp(this.offsetY));
                return Unit.INSTANCE;
            default:
                Density density2 = (Density) obj;
                density2.getClass();
                // x stays 0, only the vertical offset is set
                long packedOffset2 = (int) (this.offsetX - this.offsetY - density2.E1(40.0f)) & 4294967295L;
                return new IntOffset(packedOffset2);
        }
    }
}
