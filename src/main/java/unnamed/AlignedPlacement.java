/*
 * Computes one x,y position for a single Placeable and hands it to the placement scope when
 * invoked as a Kotlin function; invoke only delegates to place. Whether alignmentLine is set picks
 * the axis: with a line, x is fixed at 0 and y varies; without one, y is 0 and x varies. Along
 * that axis, the result of Dp.d on alignmentOffset and NaN chooses between the stored position and
 * a value anchored to the far end.
 */
package unnamed;

import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlignedPlacement implements Function1<Placeable.PlacementScope, Unit> {
    public final HorizontalAlignmentLine alignmentLine;
    public final float alignmentOffset;
    public final int endPadding;
    public final int height;
    public final Placeable placeable;
    public final int position;
    public final int width;

    public AlignedPlacement(HorizontalAlignmentLine alignmentLine, float alignmentOffset, int position, int width, int endPadding, Placeable placeable, int height) {
        this.alignmentLine = alignmentLine;
        this.alignmentOffset = alignmentOffset;
        this.position = position;
        this.width = width;
        this.endPadding = endPadding;
        this.placeable = placeable;
        this.height = height;
    }

    @Override
    public Unit invoke(Placeable.PlacementScope placementScope) {
        place(placementScope);
        return Unit.INSTANCE;
    }

    public final void place(Placeable.PlacementScope placementScope) {
        int placeX;
        int placeY;
        if (this.alignmentLine != null) {
            placeX = 0;
        } else if (!Dp.d(this.alignmentOffset, Float.NaN)) {
            placeX = this.position;
        } else {
            // End-anchored case, e.g. width 300, endPadding 16 and placeable.d 100 give x = 184.
            placeX = (this.width - this.endPadding) - this.placeable.d;
        }
        if (this.alignmentLine == null) {
            placeY = 0;
        } else if (Dp.d(this.alignmentOffset, Float.NaN)) {
            placeY = (this.height - this.endPadding) - this.placeable.e;
        } else {
            placeY = this.position;
        }
        Placeable.PlacementScope.w(placementScope, this.placeable, placeX, placeY);
    }
}
