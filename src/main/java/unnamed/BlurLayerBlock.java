/*
 * Sets up a Compose graphics layer with an optional blur. On each call with a GraphicsLayerScope
 * it passes both stored radii through the scope's E1 and builds a BlurEffect from the results. It
 * then makes two more scope calls, one with a fixed RectangleShapeKt value and one with the stored
 * clip flag.
 */
package unnamed;

import androidx.compose.ui.graphics.BlurEffect;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.RectangleShapeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BlurLayerBlock implements Function1 {

    public final float blurRadiusX;
    public final float blurRadiusY;
    public final byte tileMode;
    public final boolean clip;

    public BlurLayerBlock(
            float blurRadiusX,
            float blurRadiusY,
            int tileMode,
            boolean clip
    ) {
        this.blurRadiusX = blurRadiusX;
        this.blurRadiusY = blurRadiusY;
        // Narrowed from int, so values outside -128..127 wrap around.
        this.tileMode = (byte) tileMode;
        this.clip = clip;
    }

    @Override
    public final Object invoke(Object o) {
        GraphicsLayerScope scope = (GraphicsLayerScope) o;
        float blurRadiusX = scope.E1(this.blurRadiusX);
        float blurRadiusY = scope.E1(this.blurRadiusY);
        // Both results must be positive: radii 0 and 8 give false, so A0 receives null instead of
        // a BlurEffect.
        boolean supportsBlur = blurRadiusX > 0f && blurRadiusY > 0f;

        scope.A0(
                supportsBlur ?
                        new BlurEffect(blurRadiusX, blurRadiusY, this.tileMode) :
                        null
        );
        scope.G0(RectangleShapeKt.a);
        scope.o(this.clip);

        return Unit.INSTANCE;
    }
}
