package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Places three children in one placement pass: the first at a fixed position, the others at an
 * anchor minus a shift, e.g. anchor 300 and shift 120 place at x = 180.
 */
public final class PlacementBlock implements Function1 {
    public final Placeable first;
    public final int firstX;
    public final int firstY;
    public final Placeable second;
    public final int secondAnchor;
    public final int secondShift;
    public final int secondY;
    public final Placeable third;
    public final int thirdAnchor;
    public final int thirdShift;
    public final int thirdY;

    public PlacementBlock(Placeable placeable, int i2, int i3, Placeable placeable2, int i4, int i5, int i6, Placeable placeable3, int i7, int i8, int i9) {
        this.first = placeable;
        this.firstX = i2;
        this.firstY = i3;
        this.second = placeable2;
        this.secondAnchor = i4;
        this.secondShift = i5;
        this.secondY = i6;
        this.third = placeable3;
        this.thirdAnchor = i7;
        this.thirdShift = i8;
        this.thirdY = i9;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        Placeable.PlacementScope.w(placementScope, this.first, this.firstX, this.firstY);
        // A shift larger than the anchor gives a negative x, placing the child partly left of the
        // parent's origin.
        Placeable.PlacementScope.w(placementScope, this.second, this.secondAnchor - this.secondShift, this.secondY);
        Placeable.PlacementScope.w(placementScope, this.third, this.thirdAnchor - this.thirdShift, this.thirdY);
        return Unit.INSTANCE;
    }
}
