/*
 * Works out which way a pill should point to reach a list item. invoke reads the
 * LazyListLayoutInfo from listState and finds the target and its neighbours at index ± 1 among the
 * listed items. It turns their offsets, shifted by offset, into top and bottom edges and compares
 * those with the layout info's k() and j(). When no edge is known, it compares index with the
 * first and last listed indices instead.
 */
package com.dalrivan.speakly.feature.leagues.ui;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class PillDirectionResolver implements Function0 {

    public final int index;

    public final LazyListState listState;

    public final int offset;

    public PillDirectionResolver(int index, LazyListState listState, int offset) {
        this.index = index;
        this.listState = listState;
        this.offset = offset;
    }

    // Tells whether the item at index lies above or below the visible viewport, or null when it is visible.
    @Override
    public final Object invoke() {
        List list = LeaderboardContentKt.avatarResIds;
        int itemIndex = index;
        if (itemIndex < 0) {
            return null;
        }
        LazyListLayoutInfo layoutInfo = listState.j();
        List visibleItems = layoutInfo.i();
        if (visibleItems.isEmpty()) {
            return null;
        }
        Iterator it = visibleItems.iterator();
        Object obj;
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (((LazyListItemInfo) obj).getIndex() == itemIndex) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        LazyListItemInfo item = (LazyListItemInfo) obj;
        Iterator it2 = visibleItems.iterator();
        Object obj2;
        while (true) {
            if (it2.hasNext()) {
                obj2 = it2.next();
                if (((LazyListItemInfo) obj2).getIndex() == itemIndex + 1) {
                    break;
                }
            } else {
                obj2 = null;
                break;
            }
        }
        LazyListItemInfo nextItem = (LazyListItemInfo) obj2;                ListIterator it3 = visibleItems.listIterator(visibleItems.size());
        Object obj3;
        while (true) {
            if (!it3.hasPrevious()) {
                obj3 = null;
                break;
            }
            Object obj4 = it3.previous();
            if (((LazyListItemInfo) obj4).getIndex() == itemIndex - 1) {
                obj3 = obj4;
                break;
            }
        }
        LazyListItemInfo previousItem = (LazyListItemInfo) obj3;
        // The top edge comes from the item itself unless the index is 0; otherwise it is the
        // previous item's offset plus its a(). For index 0 it stays null unless an item with index
        // -1 is listed.
        Integer itemTop = item != null && itemIndex > 0 ? Integer.valueOf(item.getOffset() + offset) : previousItem != null ? Integer.valueOf(previousItem.a() + previousItem.getOffset() + offset) : null;
        // The bottom edge is the next item's offset. Without a next item it is the item's offset
        // plus a(), or null when the item is not listed or is the last of g() items.
        Integer itemBottom = nextItem != null ? Integer.valueOf(nextItem.getOffset() + offset) : (item == null || itemIndex >= layoutInfo.g() - 1) ? null : Integer.valueOf(item.a() + item.getOffset() + offset);                int firstVisibleIndex = ((LazyListItemInfo) CollectionsKt.w(visibleItems)).getIndex();
        int lastVisibleIndex = ((LazyListItemInfo) CollectionsKt.F(visibleItems)).getIndex();
        // Example with offset 0: target 5, listed items 6 to 10, item 6 at offset 30 and k() of 40
        // gives itemBottom 30, which is below 40, so the result is Up.
        if (itemBottom != null && itemBottom.intValue() < layoutInfo.k()) {
            return PillDirection.Up;
        }
        if (itemTop != null && itemTop.intValue() > layoutInfo.j()) {
            return PillDirection.Down;
        }
        // Target 2 with listed items 5 to 9 finds neither neighbour, so both edges are null, and 2
        // < 5 gives Up; a target past the last listed index gives Down the same way.
        if (itemIndex < firstVisibleIndex && itemTop == null && itemBottom == null) {
            return PillDirection.Up;
        }
        return (itemIndex <= lastVisibleIndex || itemTop != null || itemBottom != null) ? null : PillDirection.Down;
    }
}
