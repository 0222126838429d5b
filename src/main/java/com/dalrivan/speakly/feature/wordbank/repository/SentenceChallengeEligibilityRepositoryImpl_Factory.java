package com.dalrivan.speakly.feature.wordbank.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory through which the component obtains SentenceChallengeEligibilityRepositoryImpl
 * instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SentenceChallengeEligibilityRepositoryImpl_Factory implements Factory<SentenceChallengeEligibilityRepositoryImpl> {
  @Override
  public final SentenceChallengeEligibilityRepositoryImpl get() {
    throw null;
  }
}
