/*
 * Wraps a call to RulerKt.a over a fixed VerticalRuler array as a two-argument function: invoke
 * casts its arguments to a Placeable.PlacementScope and a Float, passes both with the rulers, and
 * boxes the float result. The variant byte only changes the boolean passed: false for 0, true for
 * any other value.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.RulerKt;
import androidx.compose.ui.layout.VerticalRuler;

import kotlin.jvm.functions.Function2;

public final class RulerPlacementAction implements Function2 {

    public final byte variant;
    public final VerticalRuler[] rulers;

    public RulerPlacementAction(VerticalRuler[] rulers, byte variant) {
        this.variant = variant;
        this.rulers = rulers;
    }

    @Override
    public final Object invoke(Object parent, Object target) {
        Placeable.PlacementScope placementScope =
                (Placeable.PlacementScope) parent;
        // A null or non-Float second argument fails here, before either branch runs.
        float targetSize = ((Float) target).floatValue();
        switch (variant) {
            case 0: {
                return Float.valueOf(
                        RulerKt.a(
                                placementScope,
                                false,
                                rulers,
                                targetSize
                        )
                );
            }
            default: {
                return Float.valueOf(
                        RulerKt.a(
                                placementScope,
                                true,
                                rulers,
                                targetSize
                        )
                );
            }
        }
    }
}
