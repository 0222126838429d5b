/*
 * Draws an online-status control again from four stored values: mode 0 calls the chat screen's
 * FadeInOutSection, while mode 1 and every other mode call OnlineStatusPopup with the same
 * arguments. Each call receives the given composer and a changed mask of updateChangedFlags(1),
 * and invoke returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityOnlineStatusPopupKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommunityOnlineStatusContent implements Function2 {
    public final byte mode;
    public final boolean expanded;
    public final boolean isOnline;
    public final Function0 onDismiss;
    public final Function0 onConfirm;

    /**
     * The mode byte decides the callee; expanded, isOnline and the two callbacks are passed
     * through in this order to either callee.
     */
    public CommunityOnlineStatusContent(boolean expanded, boolean isOnline, Function0 onDismiss, Function0 onConfirm, int flags, byte mode) {
        this.mode = mode;
        this.expanded = expanded;
        this.isOnline = isOnline;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed;
        switch (this.mode) {
            case 0:
                boolean expanded = this.expanded;
                boolean isOnline = this.isOnline;
                Function0 onDismiss = this.onDismiss;
                Function0 onConfirm = this.onConfirm;
                // The caller's mask is replaced by updateChangedFlags(1) in every branch, so the
                // callee always gets the same changed bits.
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CommunityChatScreenKt.FadeInOutSection(expanded, isOnline, onDismiss, onConfirm, composer, changed);
                break;
            case 1:
                boolean popupExpanded = this.expanded;
                boolean popupOnline = this.isOnline;
                Function0 popupDismiss = this.onDismiss;
                Function0 popupConfirm = this.onConfirm;
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CommunityOnlineStatusPopupKt.OnlineStatusPopup(popupExpanded, popupOnline, popupDismiss, popupConfirm, composer, changed);
                break;
            // Modes other than 0 and 1 behave exactly like mode 1.
            default:
                boolean otherExpanded = this.expanded;
                boolean otherOnline = this.isOnline;
                Function0 otherDismiss = this.onDismiss;
                Function0 otherConfirm = this.onConfirm;
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CommunityOnlineStatusPopupKt.OnlineStatusPopup(otherExpanded, otherOnline, otherDismiss, otherConfirm, composer, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
