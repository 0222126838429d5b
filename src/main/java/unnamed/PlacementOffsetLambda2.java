/*
 * Passes a stored Placeable to Placeable.PlacementScope.l with the stored offset negated on one
 * axis: x for kind 0, y for any other kind, and 0 on the other axis.
 */
package unnamed;

import androidx.compose.material3.internal.AccessibilityUtilKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementOffsetLambda2 implements Function1 {
    public final byte kind;
    public final Placeable placeable;
    public final int offset;

    public PlacementOffsetLambda2(Placeable placeable, int offset, byte kind) {
        this.kind = kind;
        this.placeable = placeable;
        this.offset = offset;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scopeArg) {
        byte kind = this.kind;
        int offset = this.offset;
        Placeable placeable = this.placeable;
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) scopeArg;
        switch (kind) {
            case 0:
                Modifier modifier = AccessibilityUtilKt.a;
                // With offset 8 this passes x = -8 and y = 0.
                Placeable.PlacementScope.l(placementScope, placeable, -offset, 0);
                return Unit.INSTANCE;
            default:
                Modifier modifier2 = AccessibilityUtilKt.a;
                // With offset 8 this passes x = 0 and y = -8; a negative offset gives a positive
                // coordinate.
                Placeable.PlacementScope.l(placementScope, placeable, 0, -offset);
                return Unit.INSTANCE;
        }
    }
}
