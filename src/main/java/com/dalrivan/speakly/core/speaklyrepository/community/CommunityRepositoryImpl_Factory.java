package com.dalrivan.speakly.core.speaklyrepository.community;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityRepositoryImpl_Factory implements Factory<CommunityRepositoryImpl> {
  @Override
  public final CommunityRepositoryImpl get() {
    // Throwing null raises NullPointerException, so this get() never returns a
    // CommunityRepositoryImpl.
    throw null;
}
}
