/*
 * Captures the arguments of CommunityPartnerProfileSheet so the composable can be called again
 * later with the same values. invoke receives a Composer and an Integer and replays the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.community.ui.chat.CommunityPartnerProfileSheetKt;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityPartnerProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PartnerProfileSheetContent implements Function2 {
    public final long packedColor;
    public final boolean dismissible;
    public final Function0 onDismiss;
    public final Function0 onAction;
    public final CommunityPartnerProfileViewModel viewModel;
    public final int changedFlags;

    public PartnerProfileSheetContent(long packedColor, boolean dismissible, Function0 onDismiss, Function0 onAction, CommunityPartnerProfileViewModel viewModel, int changedFlags) {
        this.packedColor = packedColor;
        this.dismissible = dismissible;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only the composer argument is used. The Integer is just null-checked; instead, the
        // captured changedFlags with bit 0 set go through updateChangedFlags. The final 0 is
        // passed as it is.
        CommunityPartnerProfileSheetKt.CommunityPartnerProfileSheet(this.packedColor, this.dismissible, this.onDismiss, this.onAction, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
        return Unit.INSTANCE;
    }
}
