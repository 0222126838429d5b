package unnamed;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;

/**
 * Converts fixed dp distances to pixels with the captured density.
 */
public final class SheetDimensionProvider implements Function0 {

    /**
     * Function type.
     */
    public final byte type;

    /**
     * Density used for the conversion.
     */
    public final Density density;

    /**
     * Creates a new function.
     *
     * @param density Density used for the conversion.
     * @param type    Function type.
     */
    public SheetDimensionProvider(Density density, byte type) {
        this.type = type;
        this.density = density;
    }

    @Override
    public Object invoke() {
        float f;
        // Each type returns a fixed dp distance in pixels as a boxed Float: 125 dp for 0 and for
        // any other value, 56 dp for 1.
        switch (type) {
            case 0: {
                // Reading this static field only touches its class; the value itself is unused.
                Object draggableDefault = AnchoredDraggableKt.a;
                // At density 2.0, 125 dp gives 250 px and 56 dp gives 112 px.
                f = density.E1(125.0f);
                break;
            }
            case 1: {
                TweenSpec animationSpec = SheetDefaultsKt.a;
                f = density.E1(56.0f);
                break;
            }
            default: {
                TweenSpec animationSpec = SheetDefaultsKt.a;
                f = density.E1(125.0f);
                break;
            }
        }
        return Float.valueOf(f);
    }

}
