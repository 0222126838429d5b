/*
 * Click callback for the community find screen. It bundles the find view model with five screen
 * states, and on invoke it hands all of them to onSwipeAction together with FindAction.Invite when
 * variant is 0, or FindAction.Skip for any other value. FinishBottomSheetContent builds one
 * instance of each kind for the action buttons, so the two share the same state objects.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.dalrivan.speakly.feature.community.ui.main.CommunityFindScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindViewModel;
import com.dalrivan.speakly.feature.community.ui.main.FindAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FindActionCallback implements Function0 {

    /**
     * Picks the action to send: 0 means Invite, and every other byte, such as 1, means Skip.
     */
    public final byte variant;
    public final CommunityFindViewModel viewModel;
    public final MutableState inviteState;
    public final MutableState skipState;
    public final State progressState;
    public final MutableState visibleState;
    public final MutableState searchingState;

    /**
     * The states are stored in the order they arrive and passed on to onSwipeAction in that same
     * order, so a caller that swaps two arguments also swaps their roles there.
     */
    public FindActionCallback(CommunityFindViewModel communityFindViewModel, MutableState mutableState, MutableState mutableState2, State state, MutableState mutableState3, MutableState mutableState4, byte variant) {
        this.variant = variant;
        this.viewModel = communityFindViewModel;
        this.inviteState = mutableState;
        this.skipState = mutableState2;
        this.progressState = state;
        this.visibleState = mutableState3;
        this.searchingState = mutableState4;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                float inviteSize = CommunityFindScreenKt.AverageSizeDp;
                CommunityFindScreenKt.onSwipeAction(this.viewModel, this.inviteState, this.skipState, this.progressState, this.visibleState, this.searchingState, FindAction.Invite);
                return Unit.INSTANCE;
            default:
                float skipSize = CommunityFindScreenKt.AverageSizeDp;
                CommunityFindScreenKt.onSwipeAction(this.viewModel, this.inviteState, this.skipState, this.progressState, this.visibleState, this.searchingState, FindAction.Skip);
                return Unit.INSTANCE;
        }
    }
}
