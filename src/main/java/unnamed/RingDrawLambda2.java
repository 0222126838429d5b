/*
 * Builds packed float pairs and passes them to DrawScope.O0 in two calls. The first call uses
 * backgroundColor with zero offset and size arguments. The second uses foregroundColor, an offset
 * moved right by startInset, and a width reduced by the same amount. Both calls get the same
 * corner pair.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RingDrawLambda2 implements Function1 {

    public final long backgroundColor;
    public final float cornerRadius;
    public final long foregroundColor;
    public final float startInset;

    public RingDrawLambda2(float cornerRadius, float startInset, long backgroundColor, long foregroundColor) {
        this.backgroundColor = backgroundColor;
        this.cornerRadius = cornerRadius;
        this.foregroundColor = foregroundColor;
        this.startInset = startInset;
    }

    @Override
    public final Object invoke(final Object obj) {
        final DrawScope drawScope = (DrawScope) obj;
        final float radius = this.cornerRadius;
        // Pack two floats into one long (x in the high bits, y in the low bits)
        final long corner = (long) Float.floatToRawIntBits(radius) << 32 | (Float.floatToRawIntBits(radius) & 0xFFFFFFFFL);
        DrawScope.O0(drawScope, this.backgroundColor, 0L, 0L, corner, null, 246);
        final float inset = this.startInset;
        // Only the high half is set, so the pair is (startInset, 0).
        final long topLeft = (long) Float.floatToRawIntBits(inset) << 32;
        // The high half of f() minus the inset. Example: 300 with an inset of 40 gives 260, so the
        // right edge stays where it was.
        final float width = Float.intBitsToFloat((int) (drawScope.f() >> 32)) - inset;
        // The low half of f() is kept unchanged.
        final float height = Float.intBitsToFloat((int) (drawScope.f() & 0xFFFFFFFFL));
        final long size = (long) Float.floatToRawIntBits(width) << 32 | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
        final long radiusBits = Float.floatToRawIntBits(radius);
        // Produces the same bits as corner, only built with the operands in the other order.
        final long insetCorner = (Float.floatToRawIntBits(radius) & 0xFFFFFFFFL) | radiusBits << 32;
        DrawScope.O0(drawScope, this.foregroundColor, topLeft, size, insetCorner, null, 240);
        return Unit.INSTANCE;
    }
}
