/*
 * Composes a full-width, scrollable row with one tab per CommunityMainTab entry, each with a
 * localized title, a badge count and a selected flag. invoke is the composable body. It builds the
 * row's modifier and measure policy, emits a layout node and then loops over the entries. Each tab
 * gets two remembered callbacks. One writes the tab's measured size into the shared tabWidths map.
 * The other is a TabRevealScrollAction built from the selection callback, the tab, the widths map,
 * both reveal bounds, the scroll state, the coroutine scope and rowWidth. Each callback is rebuilt
 * only when one of its keys changes.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityMainScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityMainTab;
import com.dalrivan.speakly.feature.community.ui.main.TabRevealScrollAction;

import kotlin.Unit;
import kotlin.collections.AbstractList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CommunityTabRowContent implements Function2 {
    public final ScrollState scrollState;
    /**
     * Badge counts for the entries with ordinals 1 and 2; ordinal 0 always gets 0.
     */
    public final int secondTabBadge;
    public final int thirdTabBadge;
    public final CommunityMainTab selectedTab;
    public final Function1 onTabSelected;
    /**
     * Passed unchanged to every click action; together with revealEnd they are among the action's
     * remember keys.
     */
    public final int revealStart;
    public final int revealEnd;
    public final CoroutineScope coroutineScope;
    /**
     * Written by each tab's size callback and read by each click action, so both sides see the
     * same widths.
     */
    public final SnapshotStateMap tabWidths;
    public final MutableIntState rowWidth;

    public CommunityTabRowContent(ScrollState scrollState, int secondTabBadge, int thirdTabBadge, CommunityMainTab selectedTab, Function1 onTabSelected, int revealStart, int revealEnd, CoroutineScope coroutineScope, SnapshotStateMap tabWidths, MutableIntState rowWidth) {
        this.scrollState = scrollState;
        this.secondTabBadge = secondTabBadge;
        this.thirdTabBadge = thirdTabBadge;
        this.selectedTab = selectedTab;
        this.onTabSelected = onTabSelected;
        this.revealStart = revealStart;
        this.revealEnd = revealEnd;
        this.coroutineScope = coroutineScope;
        this.tabWidths = tabWidths;
        this.rowWidth = rowWidth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Passes bit 0 of changed and whether the low two bits differ from 2 (changed 6 gives 6 &
        // 3 = 2, so false). When s returns false, the else branch calls M instead of composing.
        if (composer.s(changed & 1, (changed & 3) != 2)) {
            Modifier.Companion modifier = Modifier.Companion.d;
            ScrollState scroll = this.scrollState;
            // Modifier order: full width with fraction 1.0, then a draw block bound to the scroll
            // state, then ScrollKt.b with the same scroll state and false.
            Modifier rowModifier = ScrollKt.b(DrawModifierKt.d(SizeKt.c(modifier, 1.0f), new ScrollDrawBlock(scroll, (byte) 0)), scroll, false);
            // Items use an 8.0f spacing value; 6 is the changed mask handed to RowKt.a.
            RowMeasurePolicy measurePolicy = RowKt.a(Arrangement.g(8.0f), Alignment.Companion.j, composer, 6);
            int hashCode = Long.hashCode(composer.o());
            PersistentCompositionLocalMap localMap = composer.q();
            Modifier materialized = ComposedModifierKt.c(composer, rowModifier);
            ComposeUiNode.b.getClass();
            // When k is null, ComposablesKt.b runs and throw null follows, so no node is emitted.
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            // When g is true, a node is created from LayoutNode.n0; otherwise r is called.
            if (composer.g()) {
                composer.L(LayoutNode.n0);
            } else {
                composer.r();
            }
            // Measure policy, local map and compound hash are set in that order, Updater.b runs
            // next, and the materialized modifier is set last.
            Updater.c(composer, measurePolicy, ComposeUiNode.Companion.e);
            Updater.c(composer, localMap, ComposeUiNode.Companion.d);
            Updater.c(composer, hashCode, ComposeUiNode.Companion.f);
            Updater.b(composer);
            Updater.c(composer, materialized, ComposeUiNode.Companion.c);
            // Opens a group keyed for the tab loop; Q closes it after the loop, before v is
            // called.
            composer.W(1537347808);
            for (CommunityMainTab tab : (AbstractList<CommunityMainTab>) CommunityMainTab.ENTRIES) {
                // remembered callback that records the measured size of this tab
                boolean tabChanged = composer.d(tab.ordinal());
                // The remembered value is replaced when the tab ordinal changed or the slot holds
                // the empty marker, so the first composition always builds it.
                Object sizeCallback = composer.D();
                SnapshotStateMap widths = this.tabWidths;
                Object empty = Composer.Companion.a;
                if (tabChanged || sizeCallback == empty) {
                    sizeCallback = new ScopedEffectLambda(widths, tab, (byte) 20);
                    composer.t(sizeCallback);
                }
                Modifier tabModifier = OnRemeasuredModifierKt.a(modifier, (Function1) sizeCallback);
                int titleRes;
                // Ordinals 0 to 2 each map to one string resource. Any other ordinal calls
                // Checks.noBranchMatched and returns null from invoke.
                switch (tab.ordinal()) {
                    case 0:
                        titleRes = 2132017571;
                        break;
                    case 1:
                        titleRes = 2132017570;
                        break;
                    case 2:
                        titleRes = 2132017572;
                        break;
                    default:
                        Checks.noBranchMatched();
                        return null;
                }
                String title = StringsKt.stringResource(titleRes, new Object[0], composer);
                int badge;
                // Same ordinal switch as the title: 0 gets no badge, 1 and 2 take the stored
                // counts.
                switch (tab.ordinal()) {
                    case 0:
                        badge = 0;
                        break;
                    case 1:
                        badge = this.secondTabBadge;
                        break;
                    case 2:
                        badge = this.thirdTabBadge;
                        break;
                    default:
                        Checks.noBranchMatched();
                        return null;
                }
                boolean selected = tab == this.selectedTab;
                Function1 onSelected = this.onTabSelected;
                int start = this.revealStart;
                int end = this.revealEnd;
                CoroutineScope scope = this.coroutineScope;
                // The non-short-circuit | makes every comparison run each time. A change in any of
                // the six keys rebuilds the click action. The widths map and rowWidth are not
                // keys.
                boolean invalid = composer.V(onSelected) | composer.d(tab.ordinal()) | composer.d(start) | composer.V(scroll) | composer.d(end) | composer.F(scope);
                Object onClick = composer.D();
                if (invalid || onClick == empty) {
                    onClick = new TabRevealScrollAction(onSelected, tab, widths, start, scroll, end, scope, this.rowWidth);
                    composer.t(onClick);
                }
                // The trailing 0 is the changed mask passed to the tab.
                CommunityMainScreenKt.CommunityTab(title, badge, selected, (Function0) onClick, tabModifier, composer, 0);
            }
            composer.Q();
            composer.v();
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }
}
