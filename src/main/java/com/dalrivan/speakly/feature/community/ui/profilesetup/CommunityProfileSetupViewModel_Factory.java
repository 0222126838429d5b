/*
 * Builds CommunityProfileSetupViewModel instances for Dagger. create wraps four providers. Each
 * get() pulls a value from every provider and hands them to newInstance, which calls the view
 * model's constructor. The Context provider carries Hilt's ApplicationContext qualifier, as the
 * qualifier metadata records. The factory keeps no instances itself, so whether two get() calls
 * share dependencies depends on how each provider is scoped.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup;

import dagger.internal.Factory;
import android.content.Context;
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommunityProfileSetupViewModel_Factory implements Factory<CommunityProfileSetupViewModel> {
  private final Provider<Context> appContextProvider;
  private final Provider<CommunityRepository> repositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<SpeaklyAnalytics> analyticsProvider;

  // The constructor is private, so instances come only from create.
  private CommunityProfileSetupViewModel_Factory(Provider<Context> appContextProvider, Provider<CommunityRepository> repositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<SpeaklyAnalytics> analyticsProvider) {
    this.appContextProvider = appContextProvider;
    this.repositoryProvider = repositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CommunityProfileSetupViewModel get() {
    // The argument order must match newInstance and the constructor: context, community
    // repository, user repository, then analytics.
    return newInstance(appContextProvider.get(), repositoryProvider.get(), userRepositoryProvider.get(), analyticsProvider.get());
  }

  public static CommunityProfileSetupViewModel_Factory create(Provider<Context> appContextProvider, Provider<CommunityRepository> repositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<SpeaklyAnalytics> analyticsProvider) {
    return new CommunityProfileSetupViewModel_Factory(appContextProvider, repositoryProvider, userRepositoryProvider, analyticsProvider);
  }

  // Static, so code that already holds the four dependencies can build the view model without any
  // providers.
  public static CommunityProfileSetupViewModel newInstance(Context appContext, CommunityRepository repository, UserRepository userRepository, SpeaklyAnalytics analytics) {
    return new CommunityProfileSetupViewModel(appContext, repository, userRepository, analytics);
  }
}
