package com.dalrivan.speakly.core.speaklyrepository.global;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlobalRepositoryImpl_Factory implements Factory<GlobalRepositoryImpl> {
  @Override
  public final GlobalRepositoryImpl get() {
    // Throwing null raises NullPointerException, so this get() never returns a
    // GlobalRepositoryImpl.
    throw null;
}
}
