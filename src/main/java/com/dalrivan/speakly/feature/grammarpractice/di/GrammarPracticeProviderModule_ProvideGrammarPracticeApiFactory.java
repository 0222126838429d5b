package com.dalrivan.speakly.feature.grammarpractice.di;

import com.dalrivan.speakly.feature.grammarpractice.remote.GrammarPracticeApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GrammarPracticeProviderModule_ProvideGrammarPracticeApiFactory implements Factory<GrammarPracticeApi> {
  @Override
  public final GrammarPracticeApi get() {
    // Every call throws a NullPointerException, so this factory can never supply a
    // GrammarPracticeApi and any graph that resolves one through it fails.
    throw null;
  }
}
