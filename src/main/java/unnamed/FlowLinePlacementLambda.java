/*
 * Placement block for one line of a Compose flow layout. Given a PlacementScope, it places
 * placeables from startIndex (inclusive) to endIndex (exclusive) at precomputed main-axis
 * positions. Each item's cross-axis position comes from the measure policy plus an optional
 * per-line offset. The policy's l() decides which coordinate receives the main-axis position.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowLineMeasurePolicy;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlowLinePlacementLambda implements Function1 {
    public final int containerSize;
    public final int endIndex;
    /**
     * Per-line cross-axis offsets. When null, every item uses a line offset of 0 and offsetIndex
     * is never read.
     */
    public final int[] offsets;
    public final int offsetIndex;
    /**
     * Main-axis positions indexed relative to startIndex, so positions[0] belongs to
     * placeables[startIndex]. The array must hold at least endIndex - startIndex entries.
     */
    public final int[] positions;
    public final Placeable[] placeables;
    public final FlowLineMeasurePolicy measurePolicy;
    public final LayoutDirection layoutDirection;
    public final int spacing;
    public final int startIndex;

    public FlowLinePlacementLambda(int[] offsets, int offsetIndex, int startIndex, int endIndex, Placeable[] placeables, FlowLineMeasurePolicy measurePolicy, int spacing, LayoutDirection layoutDirection, int containerSize, int[] positions) {
        this.offsets = offsets;
        this.offsetIndex = offsetIndex;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.placeables = placeables;
        this.measurePolicy = measurePolicy;
        this.spacing = spacing;
        this.layoutDirection = layoutDirection;
        this.containerSize = containerSize;
        this.positions = positions;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        int lineOffset = 0;
        int[] offsets = this.offsets;
        if (offsets != null) {
            lineOffset = offsets[this.offsetIndex];
        }
        for (int i = this.startIndex; i < this.endIndex; i++) {
            Placeable placeable = this.placeables[i];
            placeable.getClass();
            // The policy's o() result is added to the line offset. For example, a lineOffset of 40
            // and an o() result of 8 give a cross position of 48.
            int crossAxisPosition = lineOffset + this.measurePolicy.o(placeable, this.spacing, this.layoutDirection, this.containerSize);
            FlowLineMeasurePolicy flowLineMeasurePolicy = this.measurePolicy;
            // When l() is true, the main-axis position goes first and the cross position second.
            // Otherwise the two are swapped.
            if (flowLineMeasurePolicy.l()) {
                Placeable.PlacementScope.l(placementScope, placeable, this.positions[i - this.startIndex], crossAxisPosition);
            } else {
                Placeable.PlacementScope.l(placementScope, placeable, crossAxisPosition, this.positions[i - this.startIndex]);
            }
        }
        return Unit.INSTANCE;
    }
}
