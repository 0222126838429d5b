package com.dalrivan.speakly.feature.grammarpractice.topics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GrammarRepositoryImpl_Factory implements Factory<GrammarRepositoryImpl> {
  @Override
  public final GrammarRepositoryImpl get() {
    // Every call throws a NullPointerException, so no GrammarRepositoryImpl is ever produced
    // through this factory.
    throw null;
  }
}
