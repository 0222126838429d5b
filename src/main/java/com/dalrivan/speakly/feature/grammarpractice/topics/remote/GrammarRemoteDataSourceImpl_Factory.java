package com.dalrivan.speakly.feature.grammarpractice.topics.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GrammarRemoteDataSourceImpl_Factory implements Factory<GrammarRemoteDataSourceImpl> {
  @Override
  public final GrammarRemoteDataSourceImpl get() {
    // Every call throws a NullPointerException, so no GrammarRemoteDataSourceImpl is ever produced
    // through this factory.
    throw null;
  }
}
