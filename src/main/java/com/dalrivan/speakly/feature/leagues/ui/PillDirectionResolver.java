package com.dalrivan.speakly.feature.leagues.ui;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Decides whether the floating pill for a leaderboard item should point up, down, or be hidden,
 * based on what the list is currently showing.
 */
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
        int i = index;
        // A negative index means there is no item to track, so no pill is shown.
        if (i < 0) {
            return null;
        }
        LazyListLayoutInfo layoutInfoJ = listState.j();
        List listI = layoutInfoJ.i();
        // Before the first layout pass there are no visible items, so no direction can be
        // computed.
        if (listI.isEmpty()) {
            return null;
        }
        Iterator it = listI.iterator();
        Object obj;
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (((LazyListItemInfo) obj).getIndex() == i) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        LazyListItemInfo lazyListItemInfo = (LazyListItemInfo) obj;
        Iterator it2 = listI.iterator();
        Object obj2;
        while (true) {
            if (it2.hasNext()) {
                obj2 = it2.next();
                if (((LazyListItemInfo) obj2).getIndex() == i + 1) {
                    break;
                }
            } else {
                obj2 = null;
                break;
            }
        }
        LazyListItemInfo lazyListItemInfo2 = (LazyListItemInfo) obj2;                ListIterator it3 = listI.listIterator(listI.size());
        Object obj3;
        while (true) {
            if (!it3.hasPrevious()) {
                obj3 = null;
                break;
            }
            Object obj4 = it3.previous();
            if (((LazyListItemInfo) obj4).getIndex() == i - 1) {
                obj3 = obj4;
                break;
            }
        }
        LazyListItemInfo lazyListItemInfo3 = (LazyListItemInfo) obj3;
        int i2 = offset;
        // Top edge of the item: its own offset, or, when it is not visible, the bottom of the
        // previous item. For index 0 only the previous item is used, so the first row never counts
        // as below.
        Integer numValueOf = lazyListItemInfo != null && i > 0 ? Integer.valueOf(lazyListItemInfo.getOffset() + i2) : lazyListItemInfo3 != null ? Integer.valueOf(lazyListItemInfo3.a() + lazyListItemInfo3.getOffset() + i2) : null;
        // Bottom edge of the item: the top of the next item, or its own offset plus its size,
        // unless it is the last item in the list.
        Integer numValueOf2 = lazyListItemInfo2 != null ? Integer.valueOf(lazyListItemInfo2.getOffset() + i2) : (lazyListItemInfo == null || i >= layoutInfoJ.g() - 1) ? null : Integer.valueOf(lazyListItemInfo.a() + lazyListItemInfo.getOffset() + i2);                int index = ((LazyListItemInfo) CollectionsKt.w(listI)).getIndex();
        int index2 = ((LazyListItemInfo) CollectionsKt.F(listI)).getIndex();
        // If the bottom is above the viewport start, the item has scrolled out at the top, so the
        // pill points up.
        if (numValueOf2 != null && numValueOf2.intValue() < layoutInfoJ.k()) {
            return PillDirection.Up;
        }
        if (numValueOf != null && numValueOf.intValue() > layoutInfoJ.j()) {
            return PillDirection.Down;
        }
        // When neither edge is known, the item is compared with the first and last visible indices
        // to decide whether it lies before or after the visible range.
        if (i < index && numValueOf == null && numValueOf2 == null) {
            return PillDirection.Up;
        }
        return (i <= index2 || numValueOf != null || numValueOf2 != null) ? null : PillDirection.Down;
    }
}
