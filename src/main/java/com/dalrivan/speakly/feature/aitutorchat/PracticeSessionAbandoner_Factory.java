/*
 * Builds PracticeSessionAbandoner objects from a DispatcherProvider supplied by a provider. create
 * stores the provider, and each get call reads it and constructs through newInstance.
 */
package com.dalrivan.speakly.feature.aitutorchat;

import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PracticeSessionAbandoner_Factory implements Factory<PracticeSessionAbandoner> {
  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private PracticeSessionAbandoner_Factory(Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public PracticeSessionAbandoner get() {
    // Reads the provider on every call, so the abandoner gets whatever dispatcher provider the
    // graph yields then. This class does no caching of its own.
    return newInstance(dispatcherProviderProvider.get());
  }

  public static PracticeSessionAbandoner_Factory create(Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new PracticeSessionAbandoner_Factory(dispatcherProviderProvider);
  }

  public static PracticeSessionAbandoner newInstance(DispatcherProvider dispatcherProvider) {
    return new PracticeSessionAbandoner(dispatcherProvider);
  }
}
