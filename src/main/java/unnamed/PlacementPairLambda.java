/*
 * Places two Placeables in a Compose PlacementScope. The constructor chosen sets kind: the
 * (Placeable, Placeable, int, int) order gives 0 and the (Placeable, int, Placeable, int) order
 * gives 1. Both store the same four fields.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementPairLambda implements Function1 {
    public final byte kind;
    public final Placeable first;
    public final int height;
    public final Placeable second;
    public final int spacing;

    public PlacementPairLambda(Placeable placeable, Placeable placeable2, int i, int i2) {
        this.kind = (byte) 0;
        this.first = placeable;
        this.second = placeable2;
        this.height = i;
        this.spacing = i2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Placeable placeable = this.first;
        Placeable placeable2 = this.second;
        int i = this.height;
        int i2 = this.spacing;
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        switch (b) {
            case 0:
                placementScope.getClass();
                Placeable.PlacementScope.w(placementScope, placeable, 0, 0);
                // Kind 0 places the first placeable at the origin and offsets the second by its d
                // and e. With height 100, spacing 50, d 20 and e 10, the second lands at (80, 40).
                Placeable.PlacementScope.w(placementScope, placeable2, i - placeable2.d, i2 - placeable2.e);
                break;
            default:
                // Kind 1 centres each placeable along the second coordinate using (height - e) /
                // 2, which truncates: height 31 and e 10 give 10. The second placeable follows the
                // first at the first's d plus spacing.
                Placeable.PlacementScope.w(placementScope, placeable, 0, (i - placeable.e) / 2);
                Placeable.PlacementScope.w(placementScope, placeable2, placeable.d + i2, (i - placeable2.e) / 2);
                break;
        }
        return Unit.INSTANCE;
    }

    public PlacementPairLambda(Placeable placeable, int i, Placeable placeable2, int i2) {
        this.kind = (byte) 1;
        this.first = placeable;
        this.height = i;
        this.second = placeable2;
        this.spacing = i2;
    }
}
