/*
 * Builds CommunityAppealViewModel objects for an appeal id given at call time, taking the
 * CommunityRepository from a provider held since create. get joins the caller's id with one
 * provider lookup, and newInstance runs the constructor, so both paths share a single construction
 * point.
 */
package com.dalrivan.speakly.feature.community.ui.main;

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
public final class CommunityAppealViewModel_Factory {
  // Read on every get call rather than once, so whether view models share a repository depends on
  // the provider's own scoping.
  private final Provider<CommunityRepository> repositoryProvider;

  private CommunityAppealViewModel_Factory(Provider<CommunityRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public CommunityAppealViewModel get(Long appealId) {
    return newInstance(appealId, repositoryProvider.get());
  }

  public static CommunityAppealViewModel_Factory create(Provider<CommunityRepository> repositoryProvider) {
    return new CommunityAppealViewModel_Factory(repositoryProvider);
  }

  public static CommunityAppealViewModel newInstance(Long appealId, CommunityRepository repository) {
    return new CommunityAppealViewModel(appealId, repository);
  }
}
