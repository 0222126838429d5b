/*
 * Function1 whose kind byte selects one of three actions that share a long value and two Object
 * slots. Kind 0 places every Placeable of every measured staggered-grid item into a
 * PlacementScope, keeping lookahead and animation offsets in step. Kind 1, set by the
 * three-argument constructor, passes the string argument, the Context and value to
 * SpeaklyBrowserKt.openInCustomTab. Any other kind passes its captures and argument to
 * SpeaklyNavigationKt.S2 and returns that result.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasuredItem;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntOffset;

import com.dalrivan.speakly.core.androidutils.browser.SpeaklyBrowserKt;
import com.dalrivan.speakly.feature.microfix.MicroFixChatViewModel;
import com.dalrivan.speakly.feature.microfix.MicroFixNavigator;
import com.dalrivan.speakly.feature.settings.viewmodel.SettingsMenuViewModel;
import com.dalrivan.speakly.navigation.SpeaklyNavigationKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyStaggeredPlacementAction implements Function1 {
    public final byte kind;
    /**
     * Combined with each placeable's offset in kind 0, passed as the third openInCustomTab
     * argument in kind 1, and passed to S2 in the default branch.
     */
    public final long value;
    public final Object first;
    public final Object second;

    /**
     * Always kind 1; first must be a SettingsMenuViewModel and second a Context.
     */
    public LazyStaggeredPlacementAction(SettingsMenuViewModel viewModel, Context context, long value) {
        this.kind = 1;
        this.first = viewModel;
        this.second = context;
        this.value = value;
    }

    public LazyStaggeredPlacementAction(byte b, long j, Object obj, Object obj2) {
        this.kind = b;
        this.first = obj;
        this.value = j;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object second = this.second;
        long value = this.value;
        Object first = this.first;
        switch (kind) {
            case 0:
                ArrayList arrayList = (ArrayList) first;
                LazyLayoutMeasureScopeImpl lazyLayoutMeasureScopeImpl = (LazyLayoutMeasureScopeImpl) second;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                int size = arrayList.size();
                int i2 = 0;
                while (i2 < size) {
                    LazyStaggeredGridMeasuredItem lazyStaggeredGridMeasuredItem = (LazyStaggeredGridMeasuredItem) arrayList.get(i2);
                    // Read once per item, so all placeables of one item are handled in the same
                    // mode.
                    boolean lookingAhead = lazyLayoutMeasureScopeImpl.e.u0();
                    boolean isVertical = lazyStaggeredGridMeasuredItem.d;
                    // An r still at Integer.MIN_VALUE marks an item that has not been positioned;
                    // the message names position() as the call required first.
                    if (lazyStaggeredGridMeasuredItem.r == Integer.MIN_VALUE) {
                        InlineClassHelperKt.a("position() should be called first");
                    }
                    List list = lazyStaggeredGridMeasuredItem.c;
                    int size2 = list.size();
                    int i3 = 0;
                    while (i3 < size2) {
                        Placeable placeable = (Placeable) list.get(i3);
                        // The item's s minus the placeable's main-axis extent (e when vertical, d
                        // otherwise). For example, s 100 and a vertical placeable with e 40 give
                        // 60.
                        int minOffset = lazyStaggeredGridMeasuredItem.s - (isVertical ? placeable.e : placeable.d);
                        int maxOffset = lazyStaggeredGridMeasuredItem.t;
                        long offset = lazyStaggeredGridMeasuredItem.w;
                        // Looked up per placeable index i3 together with the item's b. A null
                        // result means the placeable is placed without a graphics layer.
                        LazyLayoutItemAnimation animation = lazyStaggeredGridMeasuredItem.j.a(i3, lazyStaggeredGridMeasuredItem.b);
                        GraphicsLayer graphicsLayer = null;
                        if (animation != null) {
                            if (lookingAhead) {
                                // In lookahead, only the measured offset is recorded, and
                                // placement uses that offset unchanged.
                                animation.n = offset;
                            } else {
                                // 9223372034707292159L packs (Int.MAX_VALUE, Int.MAX_VALUE): no lookahead offset set
                                long target = IntOffset.d(!IntOffset.b(animation.n, 9223372034707292159L) ? animation.n : offset, ((IntOffset) ((SnapshotMutableStateImpl) animation.r).getValue()).a);
                                // animation.b() is called when offset and target both fall at or
                                // below minOffset, or both at or above maxOffset. For example,
                                // with minOffset 60, g(offset) 30 and g(target) 50 meet the first
                                // test.
                                if (lazyStaggeredGridMeasuredItem.g(offset) <= minOffset && lazyStaggeredGridMeasuredItem.g(target) <= minOffset
                                        || lazyStaggeredGridMeasuredItem.g(offset) >= maxOffset && lazyStaggeredGridMeasuredItem.g(target) >= maxOffset) {
                                    animation.b();
                                }
                                // Outside lookahead, the target replaces the measured offset for
                                // placement.
                                offset = target;
                            }
                            graphicsLayer = animation.o;
                        }
                        long position = IntOffset.d(offset, value);
                        if (!lookingAhead && animation != null) {
                            // m is written only in the non-lookahead pass.
                            animation.m = position;
                        }
                        if (graphicsLayer != null) {
                            // C is used when the animation supplies a graphics layer, and A
                            // otherwise.
                            Placeable.PlacementScope.C(placementScope, placeable, position, graphicsLayer);
                        } else {
                            Placeable.PlacementScope.A(placementScope, placeable, position);
                        }
                        i3++;
                    }
                    i2++;
                }
                return Unit.INSTANCE;
            case 1:
                SettingsMenuViewModel settingsMenuViewModel = (SettingsMenuViewModel) first;
                Context context = (Context) second;
                String str = (String) obj;
                // Each getClass() throws NullPointerException on a null string, view model or
                // context before openInCustomTab runs.
                str.getClass();
                settingsMenuViewModel.getClass();
                context.getClass();
                SpeaklyBrowserKt.openInCustomTab(context, str, value);
                return Unit.INSTANCE;
            default:
                // Arguments go to S2 as navigator, value, string, factory; the invoke argument
                // must be a MicroFixChatViewModel.Factory.
                return SpeaklyNavigationKt.S2((MicroFixNavigator) first, value, (String) second, (MicroFixChatViewModel.Factory) obj);
        }
    }
}
