/*
 * Places the first two placeables of a list. The first goes at the origin and the second follows
 * it after a pixel gap. They sit side by side for kind 0 and are stacked for any other kind.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceablePairPlacer implements Function1 {
    public final byte kind;
    public final int $gapPx;
    public final ArrayList $placeables;

    /**
     * The list needs at least two entries, because get(1) throws IndexOutOfBoundsException when
     * there are fewer. Entries after index 1 are never placed.
     */
    public PlaceablePairPlacer(ArrayList placeables, int spacing, byte classId) {
        this.kind = classId;
        this.$placeables = placeables;
        this.$gapPx = spacing;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
        switch (this.kind) {
            case 0: {
                // second placeable goes to the right of the first
                int gap = this.$gapPx;
                ArrayList placeables = this.$placeables;
                Placeable.PlacementScope.l(scope, (Placeable) placeables.get(0), 0, 0);
                // Example: if the first placeable's d is 120 and the gap is 8, the second is
                // placed at x 128, y 0.
                scope.j((Placeable) placeables.get(1), ((Placeable) placeables.get(0)).d + gap, 0, 0.0f);
                return Unit.INSTANCE;
            }
            default: {
                // second placeable goes below the first
                int gap = this.$gapPx;
                ArrayList placeables = this.$placeables;
                Placeable.PlacementScope.l(scope, (Placeable) placeables.get(0), 0, 0);
                scope.j((Placeable) placeables.get(1), 0, ((Placeable) placeables.get(0)).e + gap, 0.0f);
                return Unit.INSTANCE;
            }
        }
    }
}
