/*
 * Dagger factory for CommunityPartnerProfileViewModel with a single CommunityRepository provider.
 * get() reads the provider on every call and builds a new ViewModel through newInstance(), which
 * calls the constructor directly.
 */
package com.dalrivan.speakly.feature.community.ui.chat;

import dagger.internal.Factory;
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository;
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
public final class CommunityPartnerProfileViewModel_Factory implements Factory<CommunityPartnerProfileViewModel> {
  private final Provider<CommunityRepository> repositoryProvider;

  private CommunityPartnerProfileViewModel_Factory(Provider<CommunityRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CommunityPartnerProfileViewModel get() {
    // Nothing is cached, so two get() calls give two ViewModels, each built with whatever the
    // repository provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static CommunityPartnerProfileViewModel_Factory create(Provider<CommunityRepository> repositoryProvider) {
    return new CommunityPartnerProfileViewModel_Factory(repositoryProvider);
  }

  public static CommunityPartnerProfileViewModel newInstance(CommunityRepository repository) {
    return new CommunityPartnerProfileViewModel(repository);
  }
}
