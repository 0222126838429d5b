/*
 * Produces one default value per action byte: a fresh layout node, a lazy list, grid or
 * staggered-grid state at index and offset 0, a navigation screen key, a Unit placeholder, a
 * fallback for a composition local, a snapshot-backed boolean or a random UUID. Several cases
 * throw IllegalStateException instead of returning anything, so reading those locals without a
 * provider fails loudly. Cases that construct an object return a new instance on each call, while
 * cases 17 and 22 return the same static field on every call.
 */
package unnamed;

import androidx.activity.compose.LocalActivityResultRegistryOwner;
import androidx.activity.compose.LocalFullyDrawnReporterOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.retain.ForgetfulRetainedValuesStore;
import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt;
import androidx.compose.ui.MediaQueryKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.navigation3.ui.LocalNavAnimatedContentScopeKt;
import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;

import coil3.compose.AsyncImageModelEqualityDelegate;
import coil3.compose.LocalAsyncImageModelEqualityDelegateKt;

import com.dalrivan.speakly.navigation.LearningJourneyKey;
import com.dalrivan.speakly.navigation.LevelTestKey;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultProviderFunction0 implements Function0 {
    /**
     * Values 0 to 28 select their own case; any other value reaches the default, which returns a
     * FALSE holder.
     */
    public final byte action;

    public DefaultProviderFunction0(byte action) {
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // the static field reads below initialize their holder classes before the value is produced
        switch (this.action) {
            case 0:
                // Cases 0 and 25 differ only in the int passed to LayoutNode.
                return new LayoutNode(3);
            case 1:
                LazyGridMeasureResult gridMeasureResult = LazyGridStateKt.a;
                // With both arguments 0, the grid starts at the first item with no scroll offset;
                // case 2 does the same for a list.
                return new LazyGridState(0, 0);
            case 2:
                LazyListMeasureResult listMeasureResult = LazyListStateKt.a;
                return new LazyListState(0, 0);
            case 3:
                // Single-element arrays give the starting item index and scroll offset, both 0.
                return new LazyStaggeredGridState(new int[]{0}, new int[]{0});
            case 4:
                // Cases 4 to 6, 8 and 11 to 15 all return Unit and carry no value.
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                // Cases 7, 9 and 10 return whatever the key type's a() yields.
                return LearningJourneyKey.LearningJourneyScreenKey.a();
            case 8:
                return Unit.INSTANCE;
            case 9:
                return LevelTestKey.LevelTestIntroScreenKey.a();
            case 10:
                return LevelTestKey.LevelTestScreenKey.a();
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                DynamicProvidableCompositionLocal activityResultRegistryOwnerLocal = LocalActivityResultRegistryOwner.a;
                // Cases 16, 18 and 21 return null after reading the local's holder, so a reader
                // gets no owner instead of an exception.
                return null;
            case 17:
                StaticProvidableCompositionLocal equalityDelegateLocal = LocalAsyncImageModelEqualityDelegateKt.a;
                return AsyncImageModelEqualityDelegate.a;
            case 18:
                int fullyDrawnReporterOwnerValue = LocalFullyDrawnReporterOwner.a;
                return null;
            case 19:
                StaticProvidableCompositionLocal lifecycleOwnerLocal = LocalLifecycleOwnerKt.a;
                // Cases 19, 20, 23 and 27 throw unconditionally, so reading those locals without a
                // provider fails with the message shown.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 20:
                DynamicProvidableCompositionLocal navAnimatedContentScopeLocal = LocalNavAnimatedContentScopeKt.a;
                throw new IllegalStateException("Unexpected access to LocalNavAnimatedContentScope. You should only access LocalNavAnimatedContentScope inside a NavEntry passed to NavDisplay. AnimatedContentScope in OverlayScenes are no-op.");
            case 21:
                DynamicProvidableCompositionLocal onBackPressedDispatcherOwnerLocal = LocalOnBackPressedDispatcherOwner.a;
                return null;
            case 22:
                StaticProvidableCompositionLocal retainedValuesStoreLocal = LocalRetainedValuesStoreKt.a;
                return ForgetfulRetainedValuesStore.a;
            case 23:
                ProvidableCompositionLocal savedStateRegistryOwnerLocal = LocalSavedStateRegistryOwnerKt.a;
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 24:
                // Case 24 passes TRUE to SnapshotStateKt.f, and the default passes FALSE.
                return SnapshotStateKt.f(Boolean.TRUE);
            case 25:
                return new LayoutNode(2);
            case 26:
                StaticProvidableCompositionLocal materialThemeLocal = MaterialThemeKt.a;
                return Boolean.FALSE;
            case 27:
                int mediaQueryValue = MediaQueryKt.a;
                throw new IllegalStateException("CompositionLocal LocalUiMediaScope not present");
            case 28:
                // Each invocation draws a new random UUID.
                return UUID.randomUUID();
            default:
                return SnapshotStateKt.f(Boolean.FALSE);
        }
    }
}
