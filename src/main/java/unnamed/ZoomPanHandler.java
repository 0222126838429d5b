/*
 * Applies one gesture step to shared zoom and pan state. The stored scale is multiplied by the
 * zoom factor and kept between 1 and 5. The offset is then moved by the pan and clamped, so the
 * scaled content cannot be dragged past the viewport edges. The first and fourth invoke arguments
 * are only cast and never otherwise used.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.RangesKt;

public final class ZoomPanHandler implements Function4 {
    public final float contentWidth;
    public final float viewportWidth;
    public final float contentHeight;
    public final float viewportHeight;
    public final MutableState scale;
    public final MutableState offset;

    public ZoomPanHandler(float contentWidth, float viewportWidth, float contentHeight, float viewportHeight, MutableState scale, MutableState offset) {
        this.contentWidth = contentWidth;
        this.viewportWidth = viewportWidth;
        this.contentHeight = contentHeight;
        this.viewportHeight = viewportHeight;
        this.scale = scale;
        this.offset = offset;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Offset offset = (Offset) obj;
        long pan = ((Offset) obj2).a;
        float zoom = ((Number) obj3).floatValue();
        ((Number) obj4).floatValue();
        MutableState scaleState = this.scale;
        // Clamping happens after the multiplication; for example, scale 4.5 with zoom 1.5 gives
        // 6.75, which is stored as 5.0.
        scaleState.setValue(Float.valueOf(RangesKt.coerceIn(((Number) scaleState.getValue()).floatValue() * zoom, 1.0f, 5.0f)));
        // Largest allowed pan in each direction for the current scale
        float maxX = Math.max(0.0f, ((this.contentWidth * ((Number) scaleState.getValue()).floatValue()) - this.viewportWidth) / 2.0f);
        // When the scaled content is no larger than the viewport the limit is 0, which pins the
        // offset. For example, width 300 at scale 2 in a 400 viewport gives (600 - 400) / 2 = 100.
        float maxY = Math.max(0.0f, ((this.contentHeight * ((Number) scaleState.getValue()).floatValue()) - this.viewportHeight) / 2.0f);
        MutableState offsetState = this.offset;
        long current = ((Offset) offsetState.getValue()).a;
        // The pan's x from the high 32 bits is added to the current x, and the pan's y from the
        // low 32 bits to the current y. Each sum is clamped to its limit and then repacked into a
        // new Offset.
        offsetState.setValue(new Offset(((Float.floatToRawIntBits(RangesKt.coerceIn(Float.intBitsToFloat((int) (pan >> 32)) + Float.intBitsToFloat((int) (current >> 32)), -maxX, maxX)) & 4294967295L) << 32) | (Float.floatToRawIntBits(RangesKt.coerceIn(Float.intBitsToFloat((int) (pan & 4294967295L)) + Float.intBitsToFloat((int) (current & 4294967295L)), -maxY, maxY)) & 4294967295L)));
        return Unit.INSTANCE;
    }
}
