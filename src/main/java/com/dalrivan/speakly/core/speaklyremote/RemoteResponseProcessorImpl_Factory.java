package com.dalrivan.speakly.core.speaklyremote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for RemoteResponseProcessorImpl. It has no create() or newInstance(), so get() is
 * its only entry point.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteResponseProcessorImpl_Factory implements Factory<RemoteResponseProcessorImpl> {
  @Override
  public final RemoteResponseProcessorImpl get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
