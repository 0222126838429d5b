package com.dalrivan.speakly.feature.paywall

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.dalrivan.speakly.core.featureflags.FeatureFlags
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
  /**
   * Singleton scope gives every caller one shared PaywallFeature, so its onAppStart bookkeeping
   * goes through a single instance. All five dependencies must be bound elsewhere in the singleton
   * graph, and the constructor arguments are passed in declared order.
   */
  @Provides
  @Singleton
  fun providePaywallFeature(
    dataStore: DataStore<Preferences>,
    featureFlags: FeatureFlags,
    userRepository: UserRepository,
    softNudgeFeature: SoftNudgeFeature,
    announcementPushes: AnnouncementPushes,
  ) = PaywallFeature(dataStore, featureFlags, userRepository, softNudgeFeature, announcementPushes)
}
