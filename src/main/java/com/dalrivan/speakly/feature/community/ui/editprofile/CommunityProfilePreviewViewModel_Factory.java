/*
 * Builds CommunityProfilePreviewViewModel instances for Dagger from providers of the community and
 * user repositories, the leagues API and analytics. create wraps the four providers in a factory.
 * Each get reads every provider once and passes the results in constructor order to newInstance,
 * which calls the constructor directly. As a result, each get yields a fresh view model.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile;

import dagger.internal.Factory;
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.speaklyremote.api.LeaguesApi;
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommunityProfilePreviewViewModel_Factory implements Factory<CommunityProfilePreviewViewModel> {
  // Each provider is read anew on every get, so whether the repositories or the API are shared
  // between view models depends on how those providers are bound.
  private final Provider<CommunityRepository> repositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<LeaguesApi> leaguesApiProvider;
  private final Provider<SpeaklyAnalytics> analyticsProvider;

  // Private, so factories come only from create.
  private CommunityProfilePreviewViewModel_Factory(Provider<CommunityRepository> repositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<LeaguesApi> leaguesApiProvider, Provider<SpeaklyAnalytics> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.leaguesApiProvider = leaguesApiProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CommunityProfilePreviewViewModel get() {
    return newInstance(repositoryProvider.get(), userRepositoryProvider.get(), leaguesApiProvider.get(), analyticsProvider.get());
  }

  public static CommunityProfilePreviewViewModel_Factory create(Provider<CommunityRepository> repositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<LeaguesApi> leaguesApiProvider, Provider<SpeaklyAnalytics> analyticsProvider) {
    return new CommunityProfilePreviewViewModel_Factory(repositoryProvider, userRepositoryProvider, leaguesApiProvider, analyticsProvider);
  }

  // Static and provider-free, so callers that already hold the four dependencies can build the
  // view model directly.
  public static CommunityProfilePreviewViewModel newInstance(CommunityRepository repository, UserRepository userRepository, LeaguesApi leaguesApi, SpeaklyAnalytics analytics) {
    return new CommunityProfilePreviewViewModel(repository, userRepository, leaguesApi, analytics);
  }
}
