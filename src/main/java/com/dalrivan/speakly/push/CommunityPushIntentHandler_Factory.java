/*
 * Supplies CommunityPushIntentHandler instances wired to five collaborators: the user repository,
 * the saved navigation back stack, the community UI signal holder, analytics and coroutine
 * dispatchers. create stores the five providers. get resolves each one and forwards the results
 * through newInstance, whose parameter order must match the handler's constructor exactly. The
 * empty @ScopeMetadata marks the binding unscoped, and get never reuses an earlier handler.
 */
package com.dalrivan.speakly.push;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata()
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommunityPushIntentHandler_Factory implements Factory<CommunityPushIntentHandler> {
  private final Provider<com.dalrivan.speakly.core.speaklyrepository.user.UserRepository> userRepositoryProvider;

  // Back stack provider, queried once per get call like the other four.
  private final Provider<com.dalrivan.speakly.navigation.SavedStateNavBackStack> savedBackStackProvider;

  private final Provider<com.dalrivan.speakly.feature.community.ui.CommunityUiSignals> uiSignalsProvider;

  private final Provider<com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics> analyticsProvider;

  private final Provider<com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider> dispatchersProvider;

  private CommunityPushIntentHandler_Factory(Provider<com.dalrivan.speakly.core.speaklyrepository.user.UserRepository> userRepositoryProvider, Provider<com.dalrivan.speakly.navigation.SavedStateNavBackStack> savedBackStackProvider, Provider<com.dalrivan.speakly.feature.community.ui.CommunityUiSignals> uiSignalsProvider, Provider<com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics> analyticsProvider, Provider<com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider> dispatchersProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.savedBackStackProvider = savedBackStackProvider;
    this.uiSignalsProvider = uiSignalsProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CommunityPushIntentHandler get() {
    // The five lookups run left to right on each call. If any one throws, no handler is built and
    // the later providers are not queried.
    return newInstance(userRepositoryProvider.get(), savedBackStackProvider.get(), uiSignalsProvider.get(), analyticsProvider.get(), dispatchersProvider.get());
  }

  // Only keeps references and queries no provider, so the graph can hand over providers for
  // objects that are not yet built.
  public static CommunityPushIntentHandler_Factory create(Provider<com.dalrivan.speakly.core.speaklyrepository.user.UserRepository> userRepositoryProvider, Provider<com.dalrivan.speakly.navigation.SavedStateNavBackStack> savedBackStackProvider, Provider<com.dalrivan.speakly.feature.community.ui.CommunityUiSignals> uiSignalsProvider, Provider<com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics> analyticsProvider, Provider<com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider> dispatchersProvider) {
    return new CommunityPushIntentHandler_Factory(userRepositoryProvider, savedBackStackProvider, uiSignalsProvider, analyticsProvider, dispatchersProvider);
  }

  // Direct construction that skips providers; arguments go straight to the constructor in the same
  // five-slot order that get uses.
  public static CommunityPushIntentHandler newInstance(com.dalrivan.speakly.core.speaklyrepository.user.UserRepository userRepository, com.dalrivan.speakly.navigation.SavedStateNavBackStack savedBackStack, com.dalrivan.speakly.feature.community.ui.CommunityUiSignals uiSignals, com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics analytics, com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider dispatchers) {
    return new CommunityPushIntentHandler(userRepository, savedBackStack, uiSignals, analytics, dispatchers);
  }
}
