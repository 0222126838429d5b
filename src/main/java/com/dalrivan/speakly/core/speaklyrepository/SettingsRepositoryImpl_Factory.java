package com.dalrivan.speakly.core.speaklyrepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsRepositoryImpl_Factory implements Factory<SettingsRepositoryImpl> {
  @Override
  public final SettingsRepositoryImpl get() {
    // Throwing null raises NullPointerException, so this get() never returns a
    // SettingsRepositoryImpl.
    throw null;
}
}
