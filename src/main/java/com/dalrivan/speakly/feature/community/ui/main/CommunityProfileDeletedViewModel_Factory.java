/*
 * Builds CommunityProfileDeletedViewModel from two injected providers plus a CommunityNavigator
 * that the caller supplies at creation time. Because get takes the navigator as an argument, this
 * class does not fit the no-argument get of Dagger's Factory and implements no interface. Instead,
 * CommunityProfileDeletedViewModel_Factory_Impl wraps it to serve the view model's own Factory.
 * The constructor is private, so create is the only way to obtain an instance.
 */
package com.dalrivan.speakly.feature.community.ui.main;

import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import com.dalrivan.speakly.feature.community.CommunityNavigator;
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
public final class CommunityProfileDeletedViewModel_Factory {
  private final Provider<CommunityRepository> communityRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;

  private CommunityProfileDeletedViewModel_Factory(Provider<CommunityRepository> communityRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public CommunityProfileDeletedViewModel get(CommunityNavigator navigator) {
    // Passes the navigator through unchanged as the first constructor argument and asks both
    // providers for a fresh value on every call.
    return newInstance(navigator, communityRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static CommunityProfileDeletedViewModel_Factory create(Provider<CommunityRepository> communityRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
    return new CommunityProfileDeletedViewModel_Factory(communityRepositoryProvider, userRepositoryProvider);
  }

  public static CommunityProfileDeletedViewModel newInstance(CommunityNavigator navigator, CommunityRepository communityRepository, UserRepository userRepository) {
    return new CommunityProfileDeletedViewModel(navigator, communityRepository, userRepository);
  }
}
