/*
 * A placement step that positions up to two Placeables inside a box of the stored width and
 * height. When both are present, each is centered horizontally: the bottom one is raised from the
 * bottom edge by its baseline plus a padding, and the top one is placed above it by an offset
 * built from the top baseline and TextUnitKt.d(20). When only one is present, it goes at x 0 and
 * is centered vertically. When neither is present, nothing is placed.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TabIndicatorPlacementBlock implements Function1 {

    public final Placeable bottomPlaceable;

    public final Placeable topPlaceable;

    public final MeasureScope measureScope;

    public final int width;

    public final int height;

    /**
     * Both baselines are unboxed when both Placeables exist, so neither may be null in that case
     * or invoke throws NullPointerException.
     */
    public final Integer topBaseline;

    public final Integer bottomBaseline;

    public TabIndicatorPlacementBlock(Placeable placeable, Placeable placeable2, MeasureScope measureScope, int width, int height, Integer num, Integer num2) {
        this.bottomPlaceable = placeable;
        this.topPlaceable = placeable2;
        this.measureScope = measureScope;
        this.width = width;
        this.height = height;
        this.topBaseline = num;
        this.bottomBaseline = num2;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        Placeable placeable = this.bottomPlaceable;
        Placeable placeable2 = this.topPlaceable;
        // The padding base is 6 by default and becomes 14 when the two baselines are equal; in
        // both cases H0(3.0f) is added. For example, baselines 12 and 12 use 14 plus 3.
        float f = 6.0f;
        if (placeable != null) {
            if (placeable2 != null) {
                int intValue = this.topBaseline;
                int intValue2 = this.bottomBaseline;
                if (intValue == intValue2) {
                    f = 14.0f;
                }
                int verticalPadding = this.measureScope.H0(f) + this.measureScope.H0(3.0f);
                int topOffset = this.measureScope.L1(TextUnitKt.d(20)) + placeable2.e - intValue;
                // Integer division rounds the centering offset down. For example, a width of 101
                // and d of 50 give x = (101 - 50) / 2 = 25.
                int bottomX = (this.width - placeable.d) / 2;
                // A larger bottom baseline or padding moves the bottom placeable up, and the top
                // placeable follows because it is placed at bottomY - topOffset.
                int bottomY = this.height - intValue2 - verticalPadding;
                Placeable.PlacementScope.w(placementScope, placeable, bottomX, bottomY);
                Placeable.PlacementScope.w(placementScope, placeable2, (this.width - placeable2.d) / 2, bottomY - topOffset);
            } else {
                // With only the bottom placeable present, both baselines are ignored and the
                // placeable is centered vertically using its e value.
                Placeable.PlacementScope.w(placementScope, placeable, 0, (this.height - placeable.e) / 2);
            }
        } else if (placeable2 != null) {
            Placeable.PlacementScope.w(placementScope, placeable2, 0, (this.height - placeable2.e) / 2);
        }
        return Unit.INSTANCE;
    }
}
