package com.dalrivan.speakly.shared;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RemoteImportDataProviderImpl_Factory implements Factory<RemoteImportDataProviderImpl> {
  @Override
  public final RemoteImportDataProviderImpl get() {
    // Throws on every call; this provider is never created through the factory.
    throw null;
  }
}
