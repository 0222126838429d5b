/*
 * Positions child layouts in a ring during a Compose placement pass. It places the optional
 * background at the origin first, then each item in the list around a shared center, then the
 * optional center piece last. Every position comes from the packed constraints, the radius and the
 * angle step captured at construction. invoke receives the PlacementScope and returns Unit.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class CircularLayoutPlacer implements Function1 {
    public final Placeable background;
    public final ArrayList items;
    public final Placeable center;
    /**
     * Packed Constraints value; every position below is derived from its h, g, j and i accessors.
     */
    public final long constraints;
    public final float radius;
    /**
     * Fed straight into Math.cos and Math.sin, so it is in radians; with π/2 and four items they
     * land above, right of, below and left of the center, since screen y grows downward.
     */
    public final float angleStep;

    public CircularLayoutPlacer(Placeable background, ArrayList items, Placeable center, long constraints,
            float radius, float angleStep) {
        this.background = background;
        this.items = items;
        this.center = center;
        this.constraints = constraints;
        this.radius = radius;
        this.angleStep = angleStep;
    }

    @Override
    public final Object invoke(final Object obj) {
        final Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        final Placeable background = this.background;
        if (background != null) {
            Placeable.PlacementScope.l(placementScope, background, 0, 0);
        }
        final ArrayList items = this.items;
        final long constraints = this.constraints;
        for (int size = items.size(), i = 0; i < size; ++i) {
            final Placeable placeable = (Placeable) items.get(i);
            // These give the top-left corner that would center this item. The ring offset is added
            // to that corner, so each item's middle, not its corner, sits on the circle.
            final int centerX = Constraints.h(constraints) / 2 - placeable.width / 2;
            final int centerY = Constraints.g(constraints) / 2 - placeable.height / 2;
            final double n3 = this.radius;
            // Items go around the circle starting from the top (-90 degrees)
            final double n2 = this.angleStep * i - 1.5707963267948966;
            final double cos = Math.cos(n2) * n3;
            // The y value already includes centerY, while x gets centerX added in the rounding
            // call. Example: radius 100 and i = 0 give cos 0 and sin -1, so the item lands at
            // (centerX, centerY - 100), straight above.
            final double sin = Math.sin(n2) * n3 + centerY;
            PlacementScope_place(placementScope, placeable, MathKt.roundToInt(cos + centerX), MathKt.roundToInt(sin));
        }
        final Placeable center = this.center;
        if (center != null) {
            // Placed after the ring items. Each coordinate is half of the space left over once the
            // center piece's own width or height is removed.
            Placeable.PlacementScope.l(placementScope, center, (Constraints.j(constraints) - center.width) / 2,
                    (Constraints.i(constraints) - center.height) / 2);
        }
        return Unit.INSTANCE;
    }

    private static void PlacementScope_place(Placeable.PlacementScope placementScope, Placeable placeable, int x, int y) {
        Placeable.PlacementScope.l(placementScope, placeable, x, y);
    }
}
