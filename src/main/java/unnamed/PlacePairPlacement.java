/*
 * Places two Placeable items in a placement scope, using sizes and paddings captured at
 * construction, and the horizontal flag picks one of two formulas for their positions. In both
 * branches the second item's position depends on the first item's e field plus a gap.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacePairPlacement implements Function1 {
    public final boolean horizontal;
    public final Placeable first;
    public final Placeable second;
    public final int totalSize;
    public final int topPadding;
    public final int gap;
    public final int endPadding;
    public final int startX;
    public final int startY;
    public final int totalWidth;
    public final int verticalGap;

    public PlacePairPlacement(boolean horizontal, int topPadding, Placeable first, int gap, Placeable second, int endPadding, int totalSize, int startX, int totalWidth, int startY, int verticalGap) {
        this.horizontal = horizontal;
        this.topPadding = topPadding;
        this.first = first;
        this.gap = gap;
        this.second = second;
        this.endPadding = endPadding;
        this.totalSize = totalSize;
        this.startX = startX;
        this.totalWidth = totalWidth;
        this.startY = startY;
        this.verticalGap = verticalGap;
    }

    @Override
    public final Object invoke(Object p1) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) p1;
        boolean horizontal = this.horizontal;
        Placeable firstPlaceable = this.first;
        Placeable secondPlaceable = this.second;
        if (horizontal) {
            int contentSize = firstPlaceable.e + this.topPadding + this.gap + secondPlaceable.e + this.endPadding;
            int total = this.totalSize;
            // Integer division drops the remainder, so total 100 with contentSize 61 gives
            // halfSlack 19. If contentSize exceeds total, the value is negative and shifts both
            // items back.
            int halfSlack = (total - contentSize) / 2;
            int x = this.startX;
            // Half of the free space goes before the first item, the other half between the two items.
            Placeable.PlacementScope.l(placementScope, firstPlaceable, x, halfSlack + this.topPadding);
            // Both items share x. For example, first.e 20, gap 8, halfSlack 10 and topPadding 4
            // put the second item at 20+8+10+4+10 = 52.
            placementScope.j(secondPlaceable, x, firstPlaceable.e + this.gap + halfSlack + this.topPadding + halfSlack, 0.0f);
        } else {
            int width = this.totalWidth;
            // Each item is offset by half of totalWidth minus its own d, so width 100 and d 40
            // give 30.
            int firstX = (width - firstPlaceable.d) / 2;
            int y = this.startY;
            Placeable.PlacementScope.l(placementScope, firstPlaceable, firstX, y);
            placementScope.j(secondPlaceable, (width - secondPlaceable.d) / 2, firstPlaceable.e + this.verticalGap + y, 0.0f);
        }
        return Unit.INSTANCE;
    }
}
