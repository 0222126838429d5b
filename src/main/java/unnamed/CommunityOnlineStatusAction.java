/*
 * Handles a tap tied to the community online status. It logs a SEE_WHO_IS_ONLINE action on the
 * CommunityFind screen, opens the paywall marked as opened from CommunityOnlineStatus and returns
 * Unit. Only when actionType is 0 does it also hide the online status popup and dismiss the
 * announcement in the repository.
 */
package unnamed;

import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker;
import com.dalrivan.speakly.feature.community.CommunityNavigator;
import com.dalrivan.speakly.feature.community.ui.main.CommunityMainViewModel;
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CommunityOnlineStatusAction implements Function0 {

    /**
     * Picks the branch in invoke: 0 takes the popup path, and any other value only tracks and
     * navigates.
     */
    public final byte actionType;
    public final CommunityMainViewModel viewModel;
    public final CommunityNavigator navigator;

    public CommunityOnlineStatusAction(CommunityMainViewModel communityMainViewModel, CommunityNavigator communityNavigator, byte actionType) {
        this.actionType = actionType;
        this.viewModel = communityMainViewModel;
        this.navigator = communityNavigator;
    }

    @Override
    public final Object invoke() {
        byte actionType = this.actionType;
        CommunityNavigator communityNavigator = this.navigator;
        CommunityMainViewModel communityMainViewModel = this.viewModel;
        switch (actionType) {
            case 0:
                // Hides the online status popup before opening the paywall
                ScreenViewTracker.trackAction$default(communityMainViewModel.screenViewTracker, ScreenView.CommunityFind, ScreenAction.SEE_WHO_IS_ONLINE, null, 12);
                communityMainViewModel.onlineStatusPopupVisibleState.setValue(Boolean.FALSE);
                // The repository dismissal runs after the UI flag is cleared, and both happen
                // before navigateToPaywall is called.
                communityMainViewModel.communityRepository.dismissOnlineStatusAnnouncement();
                communityNavigator.navigateToPaywall(PaywallOpenedFrom.CommunityOnlineStatus);
                break;
            // Every non-zero actionType lands here, so the popup state and the announcement are
            // left as they are.
            default:
                ScreenViewTracker.trackAction$default(communityMainViewModel.screenViewTracker, ScreenView.CommunityFind, ScreenAction.SEE_WHO_IS_ONLINE, null, 12);
                communityNavigator.navigateToPaywall(PaywallOpenedFrom.CommunityOnlineStatus);
                break;
        }
        // Unit.INSTANCE is returned on both branches, as Function0 requires an Object result.
        return Unit.INSTANCE;
    }
}
