/*
 * Restart lambda for the invite-profile sheet. It holds every argument of one
 * CommunityInviteProfileSheet call and repeats that call with the same values whenever Compose
 * invokes it with a Composer. The fields are final, so the profiles, selection, loading flag,
 * callbacks and view model stay those of the original call until a new instance is built.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.community.ui.main.CommunityInviteProfileSheetKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityInviteProfileViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CommunityInviteProfileSheetContent implements Function2 {

    public final ArrayList profiles;
    public final int selectedIndex;
    public final boolean isLoading;
    public final Function0 onDismiss;
    public final Function0 onInvite;
    public final Function1 onSelect;
    public final CommunityInviteProfileViewModel viewModel;
    /**
     * These are the changed bits the original call received, and they are what gets forwarded on a
     * restart.
     */
    public final int changedFlags;

    public CommunityInviteProfileSheetContent(ArrayList arrayList, int selectedIndex, boolean isLoading, Function0 onDismiss, Function0 onInvite, Function1 onSelect, CommunityInviteProfileViewModel communityInviteProfileViewModel, int changedFlags) {
        this.profiles = arrayList;
        this.selectedIndex = selectedIndex;
        this.isLoading = isLoading;
        this.onDismiss = onDismiss;
        this.onInvite = onInvite;
        this.onSelect = onSelect;
        this.viewModel = communityInviteProfileViewModel;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument carries the caller's changed bits; it is unboxed, but the call below
        // is built from the stored flags instead.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // ORing in bit 0 sets the force flag before updateChangedFlags rewrites the stored bits;
        // for example, stored 6 becomes 7 before the rewrite.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CommunityInviteProfileSheetKt.CommunityInviteProfileSheet(this.profiles, this.selectedIndex, this.isLoading, this.onDismiss, this.onInvite, this.onSelect, this.viewModel, composer, flags, 0);
        return Unit.INSTANCE;
    }
}
