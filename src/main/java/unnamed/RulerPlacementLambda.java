/*
 * Acts as a two-argument function that forwards a PlacementScope and a Float to RulerKt.a together
 * with the stored HorizontalRuler array, and returns the result boxed as a Float. The only
 * difference between kinds is the boolean passed: false for kind 0 and true for every other kind.
 */
package unnamed;

import androidx.compose.ui.layout.HorizontalRuler;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.RulerKt;

import kotlin.jvm.functions.Function2;

public final class RulerPlacementLambda implements Function2 {
    public final byte kind;
    public final HorizontalRuler[] rulers;

    public RulerPlacementLambda(HorizontalRuler[] horizontalRulerArr, byte b) {
        this.kind = b;
        this.rulers = horizontalRulerArr;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Placeable.PlacementScope relativeToWithConstraints = (Placeable.PlacementScope) obj;
                float floatValue = ((Float) obj2).floatValue();
                // A second argument that is not a Float throws ClassCastException at the cast, and
                // null throws NullPointerException on unboxing.
                return Float.valueOf(RulerKt.a(relativeToWithConstraints, false, this.rulers, floatValue));
            default:
                Placeable.PlacementScope relativeToWithConstraints2 = (Placeable.PlacementScope) obj;
                float floatValue2 = ((Float) obj2).floatValue();
                return Float.valueOf(RulerKt.a(relativeToWithConstraints2, true, this.rulers, floatValue2));
        }
    }
}
