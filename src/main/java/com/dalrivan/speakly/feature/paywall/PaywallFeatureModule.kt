/*
 * Hilt module, installed in the singleton component, that builds the paywall's feature, tracker
 * and purchase flow from their constructors. Dagger resolves each provider's parameters from the
 * graph, so every parameter type must be bound somewhere in it.
 */
package com.dalrivan.speakly.feature.paywall

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.androidutils.support.Support
import com.dalrivan.speakly.core.featureflags.FeatureFlags
import com.dalrivan.speakly.core.speaklylocal.billing.TrialStartFeature
import com.dalrivan.speakly.core.speaklyrepository.billing.BillingRepository
import com.dalrivan.speakly.core.speaklyrepository.billing.GooglePlayBillingService
import com.dalrivan.speakly.feature.paywall.purchase.PurchaseFlow
import com.dalrivan.speakly.core.speaklylocal.softnudge.SoftNudgeFeature
import com.dalrivan.speakly.core.speaklyrepository.notifications.AnnouncementPushes
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object PaywallFeatureModule {
  @Provides
  @Singleton
  fun providePaywallFeature(
    dataStore: DataStore<Preferences>,
    featureFlags: FeatureFlags,
    userRepository: UserRepository,
    softNudgeFeature: SoftNudgeFeature,
    announcementPushes: AnnouncementPushes,
  ) = PaywallFeature(dataStore, featureFlags, userRepository, softNudgeFeature, announcementPushes)

  /** The paywall's tracker and purchase flow have plain constructors, so they are provided here. */
  @Provides
  fun providePaywallTracker(
    billingRepository: BillingRepository,
    analytics: SpeaklyAnalytics,
    dispatcherProvider: DispatcherProvider,
  ) = PaywallTracker(billingRepository, analytics, dispatcherProvider)

  /**
   * Unscoped, like the tracker provider: each injection builds a new PurchaseFlow and, through
   * providePaywallTracker, a new PaywallTracker. Its paywallFeature argument is still the shared
   * singleton. Arguments are passed positionally, so their order must match PurchaseFlow's
   * constructor.
   */
  @Provides
  fun providePurchaseFlow(
    billingService: GooglePlayBillingService,
    billingRepository: BillingRepository,
    userRepository: UserRepository,
    paywallFeature: PaywallFeature,
    paywallTracker: PaywallTracker,
    trialStartFeature: TrialStartFeature,
    support: Support,
    analytics: SpeaklyAnalytics,
  ) = PurchaseFlow(billingService, billingRepository, userRepository, paywallFeature, paywallTracker, trialStartFeature, support, analytics)
}
