package com.dalrivan.speakly.feature.grammarpractice.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GrammarPracticeRemoteDataSourceImpl_Factory implements Factory<GrammarPracticeRemoteDataSourceImpl> {
  @Override
  public final GrammarPracticeRemoteDataSourceImpl get() {
    // Every call throws a NullPointerException, so no GrammarPracticeRemoteDataSourceImpl is ever
    // produced through this factory.
    throw null;
  }
}
