/*
 * Serves two callbacks through one class. Each constructor fixes classId: 0 for a list of Booleans
 * to flip, 1 for a SelectableInfo lookup. invoke picks its branch from that id.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleSelectionLambda implements Function0 {
    public final byte classId;
    public final int index;
    public final Object selectionRegion;

    public ToggleSelectionLambda(int i, SnapshotStateList snapshotStateList) {
        this.classId = 0;
        this.index = i;
        this.selectionRegion = snapshotStateList;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        int i2 = this.index;
        Object region = this.selectionRegion;
        switch (i) {
            case 0:
                SnapshotStateList snapshotStateList = (SnapshotStateList) region;
                // An index outside the list is ignored. Otherwise the flag flips, so with [true,
                // false, true] and index 2 the last entry becomes false. A null element throws
                // when unboxed.
                if (i2 >= 0 && i2 < snapshotStateList.size()) {
                    snapshotStateList.set(i2, Boolean.valueOf(!((Boolean) snapshotStateList.get(i2)).booleanValue()));
                }
                return Unit.INSTANCE;
            default:
                // Unlike case 0, this branch returns d's result rather than Unit.
                return ((SelectableInfo) region).f.b.d(i2);
        }
    }

    public ToggleSelectionLambda(SelectableInfo selectableInfo, int i) {
        this.classId = 1;
        this.selectionRegion = selectableInfo;
        this.index = i;
    }
}
