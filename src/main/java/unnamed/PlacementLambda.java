/*
 * Places a lazy layout's items inside a placement block, with classId 0 treating them as
 * LazyGridMeasuredItem and any other id as LazyListMeasuredItem. Each call places the positioned
 * items first and the pinned items second, passing isLookingAhead to every item. The scope's d is
 * set to true only for the duration of both loops.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListMeasuredItem;
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItem;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementLambda implements Function1 {
    public final byte classId;
    public final boolean isLookingAhead;
    public final ArrayList positionedItems;
    public final MutableState scope;
    /**
     * Both lists must hold only the item type the id expects, or the casts in the loops throw
     * ClassCastException.
     */
    public final List spanLayoutProviderPinnedItems;

    public PlacementLambda(MutableState mutableState, ArrayList arrayList, List list, boolean z, byte b) {
        this.classId = b;
        this.scope = mutableState;
        this.positionedItems = arrayList;
        this.spanLayoutProviderPinnedItems = list;
        this.isLookingAhead = z;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.classId;
        boolean z = this.isLookingAhead;
        List list = this.spanLayoutProviderPinnedItems;
        ArrayList arrayList = this.positionedItems;
        State state = this.scope;
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        switch (b) {
            case 0:
                placementScope.d = true;
                int size = arrayList.size();
                // Each size is read once before its loop and elements are fetched by index, so the
                // lists must not change while placing.
                for (int i = 0; i < size; i++) {
                    ((LazyGridMeasuredItem) arrayList.get(i)).p(placementScope, z);
                }
                int size2 = list.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    ((LazyGridMeasuredItem) list.get(i2)).p(placementScope, z);
                }
                placementScope.d = false;
                // The value is read only to record a state read during placement. In Compose, such
                // a read makes a later change to the state re-run this block.
                state.getValue();
                return Unit.INSTANCE;
            default:
                placementScope.d = true;
                int size3 = arrayList.size();
                for (int i3 = 0; i3 < size3; i3++) {
                    ((LazyListMeasuredItem) arrayList.get(i3)).i(placementScope, z);
                }
                int size4 = list.size();
                for (int i4 = 0; i4 < size4; i4++) {
                    ((LazyListMeasuredItem) list.get(i4)).i(placementScope, z);
                }
                placementScope.d = false;
                state.getValue();
                return Unit.INSTANCE;
        }
    }
}
