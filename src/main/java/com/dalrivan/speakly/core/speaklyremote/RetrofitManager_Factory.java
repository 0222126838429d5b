/*
 * Produces RetrofitManager objects from an import-data provider, an export-data provider and
 * NetworkUtils. create() only records the three providers. get() resolves each one at call time
 * and passes the results through newInstance() to the RetrofitManager constructor. No instance is
 * retained, so every get() call yields a new RetrofitManager. Whether those managers share their
 * collaborators depends entirely on the providers passed to create().
 */
package com.dalrivan.speakly.core.speaklyremote;

import com.dalrivan.speakly.core.androidutils.network.NetworkUtils;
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
public final class RetrofitManager_Factory implements Factory<RetrofitManager> {
  private final Provider<RemoteImportDataProvider> remoteImportDataProviderProvider;

  private final Provider<RemoteExportDataProvider> remoteExportDataProviderProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private RetrofitManager_Factory(Provider<RemoteImportDataProvider> remoteImportDataProviderProvider, Provider<RemoteExportDataProvider> remoteExportDataProviderProvider, Provider<NetworkUtils> networkUtilsProvider) {
    this.remoteImportDataProviderProvider = remoteImportDataProviderProvider;
    this.remoteExportDataProviderProvider = remoteExportDataProviderProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public RetrofitManager get() {
    // Resolution runs import provider, export provider, then networkUtilsProvider, matching the
    // constructor's parameter order. A failure in any of them propagates out of get() unchanged.
    return newInstance(remoteImportDataProviderProvider.get(), remoteExportDataProviderProvider.get(), networkUtilsProvider.get());
  }

  public static RetrofitManager_Factory create(Provider<RemoteImportDataProvider> remoteImportDataProviderProvider, Provider<RemoteExportDataProvider> remoteExportDataProviderProvider, Provider<NetworkUtils> networkUtilsProvider) {
    return new RetrofitManager_Factory(remoteImportDataProviderProvider, remoteExportDataProviderProvider, networkUtilsProvider);
  }

  public static RetrofitManager newInstance(RemoteImportDataProvider remoteImportDataProvider, RemoteExportDataProvider remoteExportDataProvider, NetworkUtils networkUtils) {
    return new RetrofitManager(remoteImportDataProvider, remoteExportDataProvider, networkUtils);
  }
}
