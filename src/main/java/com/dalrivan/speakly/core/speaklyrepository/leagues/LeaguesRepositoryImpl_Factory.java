package com.dalrivan.speakly.core.speaklyrepository.leagues;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeaguesRepositoryImpl_Factory implements Factory<LeaguesRepositoryImpl> {
  @Override
  public final LeaguesRepositoryImpl get() {
    // Throwing null raises NullPointerException, so this get() never returns a
    // LeaguesRepositoryImpl.
    throw null;
}
}
