/*
 * Builds TodayDiscoveryViewModel with a navigator given at call time: create stores providers for
 * the user, study and today discovery repositories, and get combines the navigator with one value
 * from each and calls newInstance. The class implements no Factory interface, since get needs an
 * argument; TodayDiscoveryViewModel_Factory_Impl is what calls get.
 */
package com.dalrivan.speakly.feature.todaydiscovery;

import com.dalrivan.speakly.core.speaklyrepository.study.StudyRepository;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import com.dalrivan.speakly.feature.todaydiscovery.repository.TodayDiscoveryRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TodayDiscoveryViewModel_Factory {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<StudyRepository> studyRepositoryProvider;

  private final Provider<TodayDiscoveryRepository> todayDiscoveryRepositoryProvider;

  private TodayDiscoveryViewModel_Factory(Provider<UserRepository> userRepositoryProvider, Provider<StudyRepository> studyRepositoryProvider, Provider<TodayDiscoveryRepository> todayDiscoveryRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.studyRepositoryProvider = studyRepositoryProvider;
    this.todayDiscoveryRepositoryProvider = todayDiscoveryRepositoryProvider;
  }

  public TodayDiscoveryViewModel get(TodayDiscoveryNavigator navigator) {
    // The three providers are read afresh on every call, so scoping of each repository is decided
    // by its binding, not here; arguments follow the constructor order navigator, user, study,
    // today discovery.
    return newInstance(navigator, userRepositoryProvider.get(), studyRepositoryProvider.get(), todayDiscoveryRepositoryProvider.get());
  }

  public static TodayDiscoveryViewModel_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<StudyRepository> studyRepositoryProvider, Provider<TodayDiscoveryRepository> todayDiscoveryRepositoryProvider) {
    return new TodayDiscoveryViewModel_Factory(userRepositoryProvider, studyRepositoryProvider, todayDiscoveryRepositoryProvider);
  }

  // newInstance does no provider lookups, so it can build the view model directly from already
  // resolved dependencies.
  public static TodayDiscoveryViewModel newInstance(TodayDiscoveryNavigator navigator, UserRepository userRepository, StudyRepository studyRepository, TodayDiscoveryRepository todayDiscoveryRepository) {
    return new TodayDiscoveryViewModel(navigator, userRepository, studyRepository, todayDiscoveryRepository);
  }
}
