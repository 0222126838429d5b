/*
 * Places one Placeable using stored x and y. Kind picks either a direct placement at x,y or a
 * placement centred in an x by y area.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class PlacementOffsetLambda implements Function1 {
    public final byte kind;
    public final Placeable placeable;
    public final int x;
    public final int y;

    /**
     * This constructor always sets kind 3, the float-centred variant. The other constructor takes
     * kind from its caller.
     */
    public PlacementOffsetLambda(int x, Placeable placeable, int y) {
        this.kind = 3;
        this.x = x;
        this.placeable = placeable;
        this.y = y;
    }

    public PlacementOffsetLambda(Placeable placeable, int x, int y, byte b) {
        this.kind = b;
        this.placeable = placeable;
        this.x = x;
        this.y = y;
    }

    @Override
    public final Object invoke(Object scope) {
        byte kind = this.kind;
        int y = this.y;
        int x = this.x;
        Placeable placeable = this.placeable;
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) scope;
        switch (kind) {
            case 0:
                placementScope.getClass();
                // Case 0 alone calls the instance method j, passing an extra 0.0f. The other cases
                // use the static l.
                placementScope.j(placeable, x, y, 0.0f);
                return Unit.INSTANCE;
            case 1:
                Placeable.PlacementScope.l(placementScope, placeable, x, y);
                return Unit.INSTANCE;
            // Integer division truncates toward zero. For example, x 101 with placeable.d 50 gives
            // 25, and a leftover of −3 gives −1.
            case 2:
                // Centered within the given size
                Placeable.PlacementScope.l(placementScope, placeable, (x - placeable.d) / 2, (y - placeable.e) / 2);
                return Unit.INSTANCE;
            case 3:
                // The division here is in float before MathKt.c. So x 101 with placeable.d 50
                // passes 25.5 rather than case 2's 25.
                Placeable.PlacementScope.l(placementScope, placeable, MathKt.c((x - placeable.d) / 2.0f), MathKt.c((y - placeable.e) / 2.0f));
                return Unit.INSTANCE;
            // Any kind other than 0–3 places at x,y exactly like case 1.
            default:
                Placeable.PlacementScope.l(placementScope, placeable, x, y);
                return Unit.INSTANCE;
        }
    }
}
