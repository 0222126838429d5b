/*
 * A zero-argument function over a LazyGridState whose kind picks one of three reads: a near-end
 * test, the field m of a stored measure result, or an at-end test.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.collections.CollectionsKt;

public final class LazyGridScrollCheck implements kotlin.jvm.functions.Function0 {
    public final byte kind;
    public final androidx.compose.foundation.lazy.grid.LazyGridState state;

    public LazyGridScrollCheck(androidx.compose.foundation.lazy.grid.LazyGridState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int gi;
        switch (kind) {
            case 0: {
                // True when the last visible item is within 6 items of the end
                LazyGridLayoutInfo info = state.i();
                LazyGridItemInfo lastIndex = (LazyGridItemInfo) CollectionsKt.G(info.i());
                // A null item falls back to index 0; with g() at 50, index 44 gives true and 43
                // gives false, and with no item the result is true only when g() is 6 or less.
                gi = (lastIndex != null ? lastIndex.getIndex() : 0);
                return gi >= info.g() - 6;
            }
            case 1:
                return ((LazyGridMeasureResult) ((SnapshotMutableStateImpl) state.e).getValue()).m;
            default: {
                // True when the last item is visible
                LazyGridItemInfo newestScroll = (LazyGridItemInfo) CollectionsKt.G(state.i().i());
                // Null yields false; with g() at 20, only an index of 19 or more yields true.
                // state.i() is called twice, so the item and the count come from separate calls.
                return newestScroll != null && newestScroll.getIndex() >= state.i().g() - 1;
            }
        }
    }
}
