package com.dalrivan.speakly.core.speaklyrepository.community;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityChatRepositoryImpl_Factory implements Factory<CommunityChatRepositoryImpl> {
  @Override
  public final CommunityChatRepositoryImpl get() {
    // Throwing null raises NullPointerException, so this get() never returns a
    // CommunityChatRepositoryImpl.
    throw null;
}
}
