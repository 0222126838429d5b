/*
 * Callback that writes one value into a SnapshotStateMap under a fixed int key. classId decides
 * whether the argument is layout coordinates turned into window bounds or a Float.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SnapshotMapPutAction implements Function1 {
    public final byte classId;
    public final int key;
    /**
     * Writes to a SnapshotStateMap are tracked by snapshots, so composables reading this map see
     * each update.
     */
    public final SnapshotStateMap map;

    public SnapshotMapPutAction(SnapshotStateMap map, int key, byte classId) {
        this.classId = classId;
        this.map = map;
        this.key = key;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.classId) {
            case 0:
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) value;
                // classId 0 stores the coordinates converted by LayoutCoordinatesKt.boundsInWindow. Any other
                // classId stores the argument as a Float.
                this.map.put(this.key, LayoutCoordinatesKt.boundsInWindow(layoutCoordinates, true));
                return Unit.INSTANCE;
            default:
                // Each call replaces any earlier entry for the key, and a non-Float argument
                // throws ClassCastException.
                this.map.put(this.key, (Float) value);
                return Unit.INSTANCE;
        }
    }
}
