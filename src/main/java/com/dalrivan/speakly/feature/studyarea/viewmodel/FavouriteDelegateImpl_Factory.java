/*
 * Wraps a StudyAreaRepository provider and turns it into FavouriteDelegateImpl objects. get
 * resolves the provider and delegates to newInstance, which needs no provider at all.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel;

import com.dalrivan.speakly.feature.studyarea.repository.StudyAreaRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for FavouriteDelegateImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavouriteDelegateImpl_Factory implements Factory<FavouriteDelegateImpl> {
  private final Provider<StudyAreaRepository> repositoryProvider;

  // The constructor is private and create is the entry point, so every factory carries a provider.
  private FavouriteDelegateImpl_Factory(Provider<StudyAreaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FavouriteDelegateImpl get() {
    // Returns a new delegate per call, built from whatever repository the provider returns at that
    // moment.
    return newInstance(repositoryProvider.get());
  }

  public static FavouriteDelegateImpl_Factory create(Provider<StudyAreaRepository> repositoryProvider) {
    return new FavouriteDelegateImpl_Factory(repositoryProvider);
  }

  public static FavouriteDelegateImpl newInstance(StudyAreaRepository repository) {
    return new FavouriteDelegateImpl(repository);
  }
}
