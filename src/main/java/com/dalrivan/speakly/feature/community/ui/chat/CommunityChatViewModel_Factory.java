/*
 * Dagger factory for CommunityChatViewModel that holds ten providers, one per constructor
 * parameter. create() captures them, get() asks every provider for a value in constructor order
 * and passes the values to newInstance(), and newInstance() calls the constructor directly.
 * Because it is public and static, newInstance() can also build the ViewModel by hand with
 * explicit dependencies. Nothing is cached here; whether a provider returns shared or fresh
 * objects depends on the binding behind it.
 */
package com.dalrivan.speakly.feature.community.ui.chat;

import dagger.internal.Factory;
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.androidutils.network.NetworkConnectivity;
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer;
import com.dalrivan.speakly.core.speaklyrepository.billing.BillingRepository;
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityChatRepository;
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import com.dalrivan.speakly.feature.community.ui.CommunityUiSignals;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The factory declares no scope, and none of its ten dependencies carries a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommunityChatViewModel_Factory implements Factory<CommunityChatViewModel> {
  private final Provider<CommunityRepository> communityRepositoryProvider;
  private final Provider<CommunityChatRepository> communityChatRepositoryProvider;
  private final Provider<AudioMessageRecorder> audioRecorderProvider;
  private final Provider<AudioPlayer> audioPlayerProvider;
  private final Provider<SpeaklyAnalytics> analyticsProvider;
  private final Provider<CommunityUiSignals> uiSignalsProvider;
  private final Provider<NetworkConnectivity> networkConnectivityProvider;
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<BillingRepository> billingRepositoryProvider;

  // The constructor is private, so instances come only through create(), which passes the
  // providers through in the same order.
  private CommunityChatViewModel_Factory(Provider<CommunityRepository> communityRepositoryProvider, Provider<CommunityChatRepository> communityChatRepositoryProvider, Provider<AudioMessageRecorder> audioRecorderProvider, Provider<AudioPlayer> audioPlayerProvider, Provider<SpeaklyAnalytics> analyticsProvider, Provider<CommunityUiSignals> uiSignalsProvider, Provider<NetworkConnectivity> networkConnectivityProvider, Provider<ScreenViewTracker> screenViewTrackerProvider, Provider<UserRepository> userRepositoryProvider, Provider<BillingRepository> billingRepositoryProvider) {
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.communityChatRepositoryProvider = communityChatRepositoryProvider;
    this.audioRecorderProvider = audioRecorderProvider;
    this.audioPlayerProvider = audioPlayerProvider;
    this.analyticsProvider = analyticsProvider;
    this.uiSignalsProvider = uiSignalsProvider;
    this.networkConnectivityProvider = networkConnectivityProvider;
    this.screenViewTrackerProvider = screenViewTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  // Each call reads all ten providers again, so a second get() builds a second ViewModel. The
  // providers are read in parameter order, which fixes the order in which any side effects of
  // their own construction happen.
  @Override
  public CommunityChatViewModel get() {
    return newInstance(communityRepositoryProvider.get(), communityChatRepositoryProvider.get(), audioRecorderProvider.get(), audioPlayerProvider.get(), analyticsProvider.get(), uiSignalsProvider.get(), networkConnectivityProvider.get(), screenViewTrackerProvider.get(), userRepositoryProvider.get(), billingRepositoryProvider.get());
  }

  // The argument order must match the private constructor and newInstance(). All ten provider
  // types are distinct, so the compiler rejects any swapped pair.
  public static CommunityChatViewModel_Factory create(Provider<CommunityRepository> communityRepositoryProvider, Provider<CommunityChatRepository> communityChatRepositoryProvider, Provider<AudioMessageRecorder> audioRecorderProvider, Provider<AudioPlayer> audioPlayerProvider, Provider<SpeaklyAnalytics> analyticsProvider, Provider<CommunityUiSignals> uiSignalsProvider, Provider<NetworkConnectivity> networkConnectivityProvider, Provider<ScreenViewTracker> screenViewTrackerProvider, Provider<UserRepository> userRepositoryProvider, Provider<BillingRepository> billingRepositoryProvider) {
    return new CommunityChatViewModel_Factory(communityRepositoryProvider, communityChatRepositoryProvider, audioRecorderProvider, audioPlayerProvider, analyticsProvider, uiSignalsProvider, networkConnectivityProvider, screenViewTrackerProvider, userRepositoryProvider, billingRepositoryProvider);
  }

  // Passes the arguments straight to the constructor without checks, so handling of a null
  // argument is left to CommunityChatViewModel.
  public static CommunityChatViewModel newInstance(CommunityRepository communityRepository, CommunityChatRepository communityChatRepository, AudioMessageRecorder audioRecorder, AudioPlayer audioPlayer, SpeaklyAnalytics analytics, CommunityUiSignals uiSignals, NetworkConnectivity networkConnectivity, ScreenViewTracker screenViewTracker, UserRepository userRepository, BillingRepository billingRepository) {
    return new CommunityChatViewModel(communityRepository, communityChatRepository, audioRecorder, audioPlayer, analytics, uiSignals, networkConnectivity, screenViewTracker, userRepository, billingRepository);
  }
}
