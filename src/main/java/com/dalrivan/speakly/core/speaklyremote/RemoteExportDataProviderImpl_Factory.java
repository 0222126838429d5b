/*
 * Creates RemoteExportDataProviderImpl objects whose single dependency is a BuildConfigProvider,
 * read from the stored provider on every get() call. No result is cached, so two get() calls yield
 * two distinct objects.
 */
package com.dalrivan.speakly.core.speaklyremote;

import com.dalrivan.speakly.core.androidutils.config.BuildConfigProvider;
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
public final class RemoteExportDataProviderImpl_Factory implements Factory<RemoteExportDataProviderImpl> {
  private final Provider<BuildConfigProvider> buildConfigProviderProvider;

  private RemoteExportDataProviderImpl_Factory(Provider<BuildConfigProvider> buildConfigProviderProvider) {
    this.buildConfigProviderProvider = buildConfigProviderProvider;
  }

  @Override
  public RemoteExportDataProviderImpl get() {
    return newInstance(buildConfigProviderProvider.get());
  }

  // Wraps the given provider without calling it. The BuildConfigProvider is only requested later,
  // when get() runs.
  public static RemoteExportDataProviderImpl_Factory create(Provider<BuildConfigProvider> buildConfigProviderProvider) {
    return new RemoteExportDataProviderImpl_Factory(buildConfigProviderProvider);
  }

  // Bypasses the provider for callers that already have a BuildConfigProvider.
  public static RemoteExportDataProviderImpl newInstance(BuildConfigProvider buildConfigProvider) {
    return new RemoteExportDataProviderImpl(buildConfigProvider);
  }
}
