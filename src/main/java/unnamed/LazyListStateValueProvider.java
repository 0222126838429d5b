/*
 * Returns a value read fresh from one LazyListState on every call, and the variant byte chooses
 * which value. The values are the viewport height alone or paired with the total item count, the
 * first visible index and offset, lists of visible indices or index pairs, item totals, a reached
 * percentage, and booleans for resting at the top or nearing the end. Many variants repeat the
 * same computation. Results are boxed because invoke returns Object.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class LazyListStateValueProvider implements Function0 {
    public final byte variant;
    public final LazyListState listState;

    public LazyListStateValueProvider(LazyListState listState, byte variant) {
        this.variant = variant;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        // These variants share code: 0, 2, 13, 18 and 20 return the pair (viewport height, total
        // count), 1, 12, 17 and 19 return the height alone, and 10 and 14 return the total count.
        switch (this.variant) {
            case 0: {
                // low 32 bits of the packed viewport size hold its height
                Integer viewportHeight = (int) (listState.getLayoutInfo().d() & 4294967295L);
                Integer totalItems = listState.getLayoutInfo().getTotalItemsCount();
                return new Pair(viewportHeight, totalItems);
            }
            case 1:
                // Worked example of the mask: a packed value of 0x0000043800000780 keeps 0x780,
                // which is 1920.
                return Integer.valueOf((int) (listState.getLayoutInfo().d() & 4294967295L));
            case 2: {
                Integer viewportHeight = (int) (listState.getLayoutInfo().d() & 4294967295L);
                Integer totalItems = listState.getLayoutInfo().getTotalItemsCount();
                return new Pair(viewportHeight, totalItems);
            }
            case 3:
                // True only at rest exactly at the top: index 0 with offset 0. Index 0 with an
                // offset of 5 gives false.
                return Boolean.valueOf(listState.getFirstVisibleItemIndex() == 0 && listState.getFirstVisibleItemScrollOffset() == 0);
            case 4:
                // The result is the pair (first visible index, first visible scroll offset).
                return new Pair(listState.getFirstVisibleItemIndex(), listState.getFirstVisibleItemScrollOffset());
            case 5:
                return listState.j.a();
            case 6: {
                LazyListLayoutInfo layoutInfo = listState.getLayoutInfo();
                int totalItems = layoutInfo.getTotalItemsCount();
                LazyListItemInfo lastVisible = (LazyListItemInfo) CollectionsKt.G(layoutInfo.getVisibleItemsInfo());
                int lastIndex = lastVisible != null ? lastVisible.getIndex() : -1;
                // Integer percentage for the item returned by CollectionsKt.G: index 9 of 40 items
                // gives (9 + 1) * 100 / 40 = 25. If G gives null, lastIndex is -1 and the result
                // is 0. A total of zero returns 0 before any division.
                return totalItems != 0 ? (lastIndex + 1) * 100 / totalItems : 0;
            }
            case 7: {
                float headerElevation = CommunityChatScreenKt.HeaderElevation;
                // True whenever the first visible index is above 0, whatever the scroll offset.
                // The header elevation value read here plays no part in the result.
                return Boolean.valueOf(listState.getFirstVisibleItemIndex() > 0);
            }
            case 8: {
                Iterable<LazyListItemInfo> visibleItems = listState.getLayoutInfo().getVisibleItemsInfo();
                // The capacity comes from collectionSizeOrDefault, so it is the collection's size
                // or 10. Indices are added in the order the layout info lists them.
                ArrayList indices = new ArrayList(CollectionsKt.collectionSizeOrDefault(visibleItems, 10));
                for (LazyListItemInfo item : visibleItems) {
                    indices.add(Integer.valueOf(item.getIndex()));
                }
                return indices;
            }
            case 9: {
                Iterable<LazyListItemInfo> visibleItems = listState.getLayoutInfo().getVisibleItemsInfo();
                ArrayList entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(visibleItems, 10));
                for (LazyListItemInfo item : visibleItems) {
                    Integer index = item.getIndex();
                    Integer value = item.a();
                    // Each entry pairs an item's index with the value from item.a().
                    entries.add(new Pair(index, value));
                }
                return entries;
            }
            case 10:
                return Integer.valueOf(listState.getLayoutInfo().getTotalItemsCount());
            case 11: {
                LazyListLayoutInfo layoutInfo = listState.getLayoutInfo();
                LazyListItemInfo lastVisible = (LazyListItemInfo) CollectionsKt.G(layoutInfo.getVisibleItemsInfo());
                // With 50 items this is true once the index is 47 or more. A null item gives
                // false.
                return Boolean.valueOf(lastVisible != null && lastVisible.getIndex() >= layoutInfo.getTotalItemsCount() - 3);
            }
            case 12:
                return Integer.valueOf((int) (listState.getLayoutInfo().d() & 4294967295L));
            case 13: {
                Integer viewportHeight = (int) (listState.getLayoutInfo().d() & 4294967295L);
                Integer totalItems = listState.getLayoutInfo().getTotalItemsCount();
                return new Pair(viewportHeight, totalItems);
            }
            case 14:
                return Integer.valueOf(listState.getLayoutInfo().getTotalItemsCount());
            case 15:
                return ((LazyListMeasureResult) ((SnapshotMutableStateImpl) listState.f).getValue()).k;
            case 16: {
                LazyListItemInfo lastVisible = (LazyListItemInfo) CollectionsKt.G(listState.getLayoutInfo().getVisibleItemsInfo());
                // Unlike cases 11 and 21, a missing item counts here as index 0. With 0 items, 0
                // >= -2 gives true, and with 20 items, index 18 or more gives true.
                int lastIndex = lastVisible != null ? lastVisible.getIndex() : 0;
                return Boolean.valueOf(lastIndex >= listState.getLayoutInfo().getTotalItemsCount() - 2);
            }
            case 17:
                return Integer.valueOf((int) (listState.getLayoutInfo().d() & 4294967295L));
            case 18: {
                Integer viewportHeight = (int) (listState.getLayoutInfo().d() & 4294967295L);
                Integer totalItems = listState.getLayoutInfo().getTotalItemsCount();
                return new Pair(viewportHeight, totalItems);
            }
            case 19:
                return Integer.valueOf((int) (listState.getLayoutInfo().d() & 4294967295L));
            case 20: {
                Integer viewportHeight = (int) (listState.getLayoutInfo().d() & 4294967295L);
                Integer totalItems = listState.getLayoutInfo().getTotalItemsCount();
                return new Pair(viewportHeight, totalItems);
            }
            case 21: {
                LazyListItemInfo lastVisible = (LazyListItemInfo) CollectionsKt.G(listState.getLayoutInfo().getVisibleItemsInfo());
                // This uses the same rule with a margin of 5: with 30 items, index 25 or more
                // gives true, and a null item gives false.
                return Boolean.valueOf(lastVisible != null && lastVisible.getIndex() >= listState.getLayoutInfo().getTotalItemsCount() - 5);
            }
            default:
                // Any variant not listed above, including negative bytes, returns the layout info
                // object itself.
                return listState.getLayoutInfo();
        }
    }
}
