/*
 * Issues two drawScope.g1 calls across the full width, bottomColor first and topColor second,
 * deriving each offset and size from the size long returned by f().
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TwoLayerDrawAction implements Function1 {
    public final long bottomColor;
    public final long topColor;



    public TwoLayerDrawAction(long bottomColor, long topColor) {
        this.bottomColor = bottomColor;
        this.topColor = topColor;

    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        drawScope.getClass();


        // f() is unpacked as two floats: width from the high 32 bits and height from the low 32.
        float width = Float.intBitsToFloat((int) (drawScope.f() >> 32));
        float height = Float.intBitsToFloat((int) (4294967295L & drawScope.f()));



        float bottomTop = 0.057f * height;
        // Offset x is 0 and y is bottomTop. With height 200, y is 11.4 and the height is 188.6,
        // ending at 200.
        long bottomOffset = 4294967295L & ((long) Float.floatToRawIntBits(bottomTop));
        long bottomSize = (((long) Float.floatToRawIntBits(width)) << 32) | ((long) Float.floatToRawIntBits(height * 0.943f)) & 4294967295L;
        drawScope.g1(this.bottomColor, bottomOffset, bottomSize);
        long topSize = (((long) Float.floatToRawIntBits(width)) << 32) | ((long) Float.floatToRawIntBits(height * 0.9f)) & 4294967295L;

        // Offset 0L packs (0, 0); with height 200, this height is 180.
        drawScope.g1(this.topColor, 0L, topSize);




        return Unit.INSTANCE;
    }
}
