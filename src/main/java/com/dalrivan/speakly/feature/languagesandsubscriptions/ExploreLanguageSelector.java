/*
 * Decides what tapping an explore language does. It scans the other subscriptions in the captured
 * data for one whose language id matches, then either opens the paywall for LANG_EXPLORE or
 * selects the language in the view model.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions;


import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class ExploreLanguageSelector implements Function1<LanguagesAndSubscriptionsViewModel.ExploreLanguage, Unit> {
    public final LanguagesAndSubscriptionsViewModel.LanguagesAndSubscriptionsData $data;

    public final boolean $isSubscribed;

    public final LanguagesAndSubscriptionsViewModel $viewModel;

    public ExploreLanguageSelector(LanguagesAndSubscriptionsViewModel.LanguagesAndSubscriptionsData $data, boolean $isSubscribed, LanguagesAndSubscriptionsViewModel $viewModel) {
        this.$data = $data;
        this.$isSubscribed = $isSubscribed;
        this.$viewModel = $viewModel;
    }

    @Override
    public final Unit invoke(LanguagesAndSubscriptionsViewModel.ExploreLanguage language) {
        long flangId = language.getFlangId();
        // The scan stops at the first match. Null ids never match, and an empty otherSubs list
        // leaves the flag false.
        boolean subscribedToLang = false;
        List otherSubs = this.$data.getOtherSubs();
        if (!otherSubs.isEmpty()) {
            Iterator iterator = otherSubs.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    LanguagesAndSubscriptionsViewModel.UserSubscription subscription = (LanguagesAndSubscriptionsViewModel.UserSubscription) iterator.next();
                    Long subFlangId = subscription.getSub().getFlangId();
                    if (subFlangId != null && subFlangId.longValue() == flangId) {
                        subscribedToLang = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        LanguagesAndSubscriptionsViewModel viewModel = this.$viewModel;
        // The paywall opens only when isSubscribed is true and no other subscription has this id.
        // For example, flangId 7 with subscriptions for ids 3 and null goes to the paywall, while
        // a call with isSubscribed false always selects directly.
        if (this.$isSubscribed && !subscribedToLang) {
            viewModel.openPaywall(ScreenAction.Companion.getLANG_EXPLORE());
        } else {
            viewModel.selectExploreLanguage(flangId);
        }
        return Unit.INSTANCE;
    }
}
