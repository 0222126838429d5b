/*
 * No-argument action that forwards a view model and five pieces of Compose state to
 * startSwipeAction, choosing FindAction.Skip for kind 0 and FindAction.Invite for any other kind.
 * The action reads and writes none of these values itself, so any state change happens inside
 * startSwipeAction.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.dalrivan.speakly.feature.community.ui.main.CommunityInviteProfileSheetKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityInviteProfileViewModel;
import com.dalrivan.speakly.feature.community.ui.main.FindAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InviteProfileAction implements Function0 {
    public final MutableState avatarState;
    public final byte kind;
    public final MutableState nameState;
    public final MutableState emailState;
    /**
     * The only read-only State among the arguments; it is passed fourth, between the email and
     * avatar states.
     */
    public final State readOnlyState;
    public final MutableState resultState;
    public final CommunityInviteProfileViewModel viewModel;

    /**
     * Parameter order differs from field order: mutableState3 becomes avatarState and
     * mutableState4 becomes resultState, so callers must pass them in that order.
     */
    public InviteProfileAction(CommunityInviteProfileViewModel communityInviteProfileViewModel, MutableState mutableState, MutableState mutableState2, State readOnlyState, MutableState mutableState3, MutableState mutableState4, byte b) {
        this.kind = b;
        this.viewModel = communityInviteProfileViewModel;
        this.nameState = mutableState;
        this.emailState = mutableState2;
        this.readOnlyState = readOnlyState;
        this.avatarState = mutableState3;
        this.resultState = mutableState4;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Same argument order as the default branch; only the final FindAction differs.
                CommunityInviteProfileSheetKt.startSwipeAction(this.viewModel, this.nameState, this.emailState, this.readOnlyState, this.avatarState, this.resultState, FindAction.Skip);
                return Unit.INSTANCE;
            default:
                CommunityInviteProfileSheetKt.startSwipeAction(this.viewModel, this.nameState, this.emailState, this.readOnlyState, this.avatarState, this.resultState, FindAction.Invite);
                return Unit.INSTANCE;
        }
    }
}
