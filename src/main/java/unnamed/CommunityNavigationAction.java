/*
 * A no-argument callback that makes one of five CommunityNavigator calls, chosen by a kind byte
 * fixed at construction, and then returns Unit.
 */
package unnamed;

import com.dalrivan.speakly.feature.community.CommunityNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CommunityNavigationAction implements Function0 {
	/**
	 * 0 goes to settings, 1 to edit profile, 2 to filters and 3 to notifications. Every other
	 * value, including negatives, goes to navigateToLegal.
	 */
	public final byte kind;
	public final CommunityNavigator navigator;

	public CommunityNavigationAction(CommunityNavigator communityNavigator, byte kind) {
		this.kind = kind;
		this.navigator = communityNavigator;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		Unit unit = Unit.INSTANCE;
		CommunityNavigator communityNavigator = this.navigator;
		switch (this.kind) {
			case 0:
				communityNavigator.navigateToSettings();
				break;
			case 1:
				communityNavigator.navigateToEditProfile();
				break;
			case 2:
				communityNavigator.navigateToFilters();
				break;
			case 3:
				communityNavigator.navigateToNotifications();
				break;
			default:
				communityNavigator.navigateToLegal();
				break;
		}
		return unit;
	}
}
