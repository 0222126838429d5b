package com.dalrivan.speakly.feature.sentencechallenge.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for the singleton-scoped remote data source; the component keeps the one instance it
 * produces.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SentenceChallengeRemoteDataSourceImpl_Factory implements Factory<SentenceChallengeRemoteDataSourceImpl> {
  @Override
  public SentenceChallengeRemoteDataSourceImpl get() {
    throw null;
  }
}
