package com.dalrivan.speakly.core.speaklyremote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for RemoteExportDataProviderImpl. It has no create() or newInstance(), so get()
 * is its only entry point.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteExportDataProviderImpl_Factory implements Factory<RemoteExportDataProviderImpl> {
  @Override
  public final RemoteExportDataProviderImpl get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
