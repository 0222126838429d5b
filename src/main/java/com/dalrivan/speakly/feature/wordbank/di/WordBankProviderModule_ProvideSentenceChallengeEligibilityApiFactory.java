package com.dalrivan.speakly.feature.wordbank.di;

import com.dalrivan.speakly.feature.wordbank.remote.SentenceChallengeEligibilityApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory through which the component obtains the SentenceChallengeEligibilityApi binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WordBankProviderModule_ProvideSentenceChallengeEligibilityApiFactory implements Factory<SentenceChallengeEligibilityApi> {
  @Override
  public final SentenceChallengeEligibilityApi get() {
    throw null;
  }
}
