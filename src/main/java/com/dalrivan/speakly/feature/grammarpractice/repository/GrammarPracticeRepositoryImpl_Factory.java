package com.dalrivan.speakly.feature.grammarpractice.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GrammarPracticeRepositoryImpl_Factory implements Factory<GrammarPracticeRepositoryImpl> {
  @Override
  public final GrammarPracticeRepositoryImpl get() {
    // Every call throws a NullPointerException, so no GrammarPracticeRepositoryImpl is ever
    // produced through this factory.
    throw null;
  }
}
