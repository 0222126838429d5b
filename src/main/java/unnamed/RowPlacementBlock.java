/*
 * Placement step for a row. For each placeable, in array order, it computes a cross-axis offset
 * and hands the placeable, its precomputed main-axis position and that offset to
 * Placeable.PlacementScope.l. All inputs are captured at construction, so the block can be run
 * again with the same result.
 */
package unnamed;

import androidx.compose.foundation.layout.CrossAxisAlignment;
import androidx.compose.foundation.layout.RowColumnParentData;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RowPlacementBlock implements Function1 {
    public final Placeable[] placeables;
    public final RowMeasurePolicy measurePolicy;
    public final int crossAxisSize;
    public final int alignmentLinePosition;
    /**
     * Indexed in step with placeables, so it needs at least as many entries as there are
     * placeables, or invoke throws ArrayIndexOutOfBoundsException.
     */
    public final int[] mainAxisPositions;

    public RowPlacementBlock(Placeable[] placeables, RowMeasurePolicy measurePolicy, int crossAxisSize, int alignmentLinePosition, int[] mainAxisPositions) {
        this.placeables = placeables;
        this.measurePolicy = measurePolicy;
        this.crossAxisSize = crossAxisSize;
        this.alignmentLinePosition = alignmentLinePosition;
        this.mainAxisPositions = mainAxisPositions;
    }

    @Override
    public final Object invoke(final Object scopeArg) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) scopeArg;
        Placeable[] placeableArr = this.placeables;
        int length = placeableArr.length;
        int[] positions = this.mainAxisPositions;
        int size = this.crossAxisSize;
        int index = 0;
        // index and slot both start at 0 and each grows by one per pass, so the two stay equal
        // throughout the loop.
        int slot = 0;
        while (slot < length) {
            Placeable placeable = placeableArr[slot];
            int nextIndex = index + 1;
            Object parentData = placeable.e();
            // A child's own alignment from RowColumnParentData.c takes precedence. A child with
            // other parent data, no parent data or a null c falls back to measurePolicy.b. The
            // direction passed to the child's alignment is fixed at Ltr.
            CrossAxisAlignment crossAxisAlignment = parentData instanceof RowColumnParentData ? ((RowColumnParentData) parentData).c : null;
            int crossPosition = crossAxisAlignment != null ?
            crossAxisAlignment.a(size, placeable.e, LayoutDirection.Ltr, placeable, this.alignmentLinePosition)
            : this.measurePolicy.b.a(placeable.e, size);

            Placeable.PlacementScope.l(
            placementScope,
            placeable,
            positions[index], crossPosition
            );
            slot++;
            index = nextIndex;
        }
        return Unit.INSTANCE;
    }
}
