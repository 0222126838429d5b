package com.dalrivan.speakly.feature.wordbank.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory through which the component obtains
 * SentenceChallengeEligibilityRemoteDataSourceImpl instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SentenceChallengeEligibilityRemoteDataSourceImpl_Factory implements Factory<SentenceChallengeEligibilityRemoteDataSourceImpl> {
  @Override
  public final SentenceChallengeEligibilityRemoteDataSourceImpl get() {
    throw null;
  }
}
