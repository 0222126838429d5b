package com.dalrivan.speakly.feature.grammarpractice.di;

import com.dalrivan.speakly.feature.grammarpractice.topics.remote.GrammarApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GrammarPracticeProviderModule_ProvideGrammarApiFactory implements Factory<GrammarApi> {
  @Override
  public final GrammarApi get() {
    // Every call throws a NullPointerException, so this factory can never supply a GrammarApi and
    // any graph that resolves one through it fails.
    throw null;
  }
}
