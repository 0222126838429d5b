/*
 * Places three Placeables in a layout's placement scope. They are either stacked vertically, with
 * the free height split around the first and second items, or centered horizontally below the
 * center item. All offsets come from the stored integers and the Placeables' e and d fields.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceLayoutBlock implements Function1 {
    public final boolean vertical;
    public final int spacing;
    public final Placeable firstPlaceable;
    public final int padding;
    public final Placeable secondPlaceable;
    public final int startOffset;
    public final int totalHeight;
    public final int threshold;
    public final Placeable centerPlaceable;
    public final int centerX;
    public final int startX;
    public final int topY;
    public final int totalWidth;

    public PlaceLayoutBlock(boolean vertical, int spacing, Placeable firstPlaceable, int padding, Placeable secondPlaceable, int startOffset, int totalHeight, int threshold, Placeable centerPlaceable, int centerX, int startX, int topY, int totalWidth) {
        this.vertical = vertical;
        this.spacing = spacing;
        this.firstPlaceable = firstPlaceable;
        this.padding = padding;
        this.secondPlaceable = secondPlaceable;
        this.startOffset = startOffset;
        this.totalHeight = totalHeight;
        this.threshold = threshold;
        this.centerPlaceable = centerPlaceable;
        this.centerX = centerX;
        this.startX = startX;
        this.topY = topY;
        this.totalWidth = totalWidth;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Placeable.PlacementScope layout = (Placeable.PlacementScope) obj;
        if (this.vertical) {
            int contentHeight = this.firstPlaceable.e + this.spacing + this.padding + this.secondPlaceable.e + this.startOffset;
            // freeSpace goes negative when the summed content exceeds totalHeight, and that moves
            // both items up.
            int freeSpace = this.totalHeight - contentHeight;
            // Pull the second item up by 16dp once the height reaches the threshold
            int inset = this.totalHeight >= this.threshold ? layout.H0(16.0f) : 0;
            Placeable.PlacementScope.l(layout, this.centerPlaceable, this.centerX, this.centerX);
            // Integer division truncates toward zero, so an odd freeSpace loses one unit.
            int halfFree = freeSpace / 2;
            // Example: totalHeight 1000, first.e 200, spacing 40, padding 20, second.e 300 and
            // startOffset 40 give contentHeight 600, freeSpace 400, halfFree 200 and firstY 240;
            // the second item then lands at 240 + 200 + 20 - inset + 200 = 660 - inset.
            int firstY = this.spacing + halfFree;
            layout.j(this.firstPlaceable, this.startX, firstY, 0.0f);
            layout.j(this.secondPlaceable, this.startX, (firstY + this.firstPlaceable.e + this.padding) - inset + halfFree, 0.0f);
        } else {
            Placeable.PlacementScope.l(layout, this.centerPlaceable, this.centerX, this.topY);
            // Centers the first item across totalWidth: width 400 and d 100 give x 150; the second
            // item follows the same rule and sits directly under the first.
            int firstX = (this.totalWidth - this.firstPlaceable.d) / 2;
            int firstY = this.topY + this.centerPlaceable.e;
            layout.j(this.firstPlaceable, firstX, firstY, 0.0f);
            layout.j(this.secondPlaceable, (this.totalWidth - this.secondPlaceable.d) / 2, firstY + this.firstPlaceable.e, 0.0f);
        }
        return Unit.INSTANCE;
    }
}
