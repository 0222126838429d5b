/*
 * Adapts AnnouncementsViewModel_Factory to the AnnouncementsViewModel.Factory interface, so
 * callers can create the view model with only a navigator. create forwards to the delegate's get.
 * createFactoryProvider wraps one adapter in InstanceFactory, so every request through that
 * provider returns the same adapter, while each create call still builds a new view model.
 */
package com.dalrivan.speakly.feature.announcements;

import com.dalrivan.speakly.core.speaklyrepository.billing.BillingRepository;
import com.dalrivan.speakly.core.speaklyrepository.notifications.BlackFridayCampaign;
import com.dalrivan.speakly.core.speaklyrepository.notifications.FeatureAnnouncementsRepository;
import com.dalrivan.speakly.core.speaklyrepository.billing.GooglePlayBillingService;
import com.dalrivan.speakly.core.speaklyrepository.notifications.LifetimeOfferCampaign;
import com.dalrivan.speakly.core.featureflags.OnboardingFlowFeature;
import com.dalrivan.speakly.feature.paywall.purchase.PurchaseFlow;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker;
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnnouncementsViewModel_Factory_Impl implements AnnouncementsViewModel.Factory {
  private final AnnouncementsViewModel_Factory delegateFactory;

  // Package-private. Outside this package the adapter is reached only through
  // createFactoryProvider, which always wraps it in an InstanceFactory.
  AnnouncementsViewModel_Factory_Impl(AnnouncementsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AnnouncementsViewModel create(AnnouncementNavigator navigator) {
    return delegateFactory.get(navigator);
  }

  public static Provider<AnnouncementsViewModel.Factory> createFactoryProvider(AnnouncementsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AnnouncementsViewModel_Factory_Impl(delegateFactory));
  }
}
