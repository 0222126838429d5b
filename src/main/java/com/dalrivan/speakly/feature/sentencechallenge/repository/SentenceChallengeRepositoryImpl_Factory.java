package com.dalrivan.speakly.feature.sentencechallenge.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for the singleton-scoped repository; the component keeps the one instance it produces.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SentenceChallengeRepositoryImpl_Factory implements Factory<SentenceChallengeRepositoryImpl> {
  @Override
  public SentenceChallengeRepositoryImpl get() {
    throw null;
  }
}
