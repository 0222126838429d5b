/*
 * Handles a tap on a community tab. It reports the tab to the selection callback, then scrolls
 * just enough to bring that tab and its padding into view. The tab's start is the sum of the
 * measured sizes and spacing of every tab before it in CommunityMainTab.w order. The scroll itself
 * runs in a block launched in the captured scope.
 */
package com.dalrivan.speakly.feature.community.ui.main;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class TabRevealScrollAction implements Function0 {
    public final Function1 onTabSelected;
    public final CommunityMainTab tab;
    public final SnapshotStateMap tabOffsets;
    public final int tabSpacing;
    public final ScrollState scrollState;
    public final int revealPadding;
    public final CoroutineScope scope;
    public final MutableIntState viewportHeight;

    public TabRevealScrollAction(Function1 onTabSelected, CommunityMainTab tab, SnapshotStateMap tabOffsets, int tabSpacing, ScrollState scrollState, int revealPadding, CoroutineScope scope,
            MutableIntState viewportHeight) {
        this.onTabSelected = onTabSelected;
        this.tab = tab;
        this.tabOffsets = tabOffsets;
        this.tabSpacing = tabSpacing;
        this.scrollState = scrollState;
        this.revealPadding = revealPadding;
        this.scope = scope;
        this.viewportHeight = viewportHeight;
    }

    @Override
    public final Object invoke() {
        onTabSelected.invoke(tab);
        List tabs = CommunityMainTab.w;
        // A tab missing from the list gives -1, so the loop adds nothing and the tab is treated as
        // starting at 0.
        int indexOf = tabs.indexOf(tab);
        int index = 0;
        int offset = 0;
        SnapshotStateMap offsets;
        // Start of the selected tab: sizes of all preceding tabs plus spacing.
        while (true) {
            offsets = this.tabOffsets;
            if (index >= indexOf) {
                break;
            }
            Integer integer = (Integer) offsets.get(tabs.get(index));
            // A tab not yet measured counts as size 0, but its spacing is still added.
            offset += (integer != null ? integer.intValue() : 0) + tabSpacing;
            index++;
        }
        Integer tabSize = (Integer) offsets.get(tab);
        int tabEnd = (tabSize != null ? tabSize.intValue() : 0) + offset;
        ScrollState scroll = this.scrollState;
        int viewportStart = ((SnapshotMutableIntStateImpl) scroll.a).e();
        int padding = this.revealPadding;
        // Example: start 300, size 100, padding 16, scroll 200, viewport 250. Target 284 is not
        // above the view and 416 ≤ 450, so nothing scrolls. With scroll 350 the target stays 284,
        // which scrolls back to show the tab's start.
        int target = offset - padding;
        if (target >= viewportStart) {
            int tabEndWithPadding = tabEnd + padding;
            IntState viewport = this.viewportHeight;
            if (tabEndWithPadding <= viewport.e() + viewportStart) {
                return Unit.INSTANCE;
            }
            // When the padded end lies past the view, the scroll lines that end up with the
            // viewport's far edge; for example, end 416 and viewport 150 give 266.
            target = tabEndWithPadding - viewport.e();
        }
        // Clamped to 0 through the maximum from scroll.g(), so padding near either end cannot
        // request an out-of-range position.
        int scrollTarget = RangesKt.e(target, 0, scroll.g());
        CommunityMainScreenKt$CommunityMainTopBar$2$revealTab$1 reveal = new CommunityMainScreenKt$CommunityMainTopBar$2$revealTab$1(scrollTarget,
                scroll, null);
        BuildersKt.c(scope, null, null, reveal, 3);
        return Unit.INSTANCE;
    }
}
