package com.dalrivan.speakly.feature.sentencechallenge.di;

import com.dalrivan.speakly.feature.sentencechallenge.remote.SentenceChallengeApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the module's SentenceChallengeApi binding; no scope or qualifier is recorded
 * for it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SentenceChallengeProviderModule_ProvideSentenceChallengeApiFactory implements Factory<SentenceChallengeApi> {
  @Override
  public SentenceChallengeApi get() {
    throw null;
  }
}
