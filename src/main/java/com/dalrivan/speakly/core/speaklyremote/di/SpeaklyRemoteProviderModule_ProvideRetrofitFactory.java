/*
 * Produces the Retrofit instance by calling provideRetrofit on
 * SpeaklyRemoteProviderModule.INSTANCE with a RemoteImportDataProvider, a RemoteExportDataProvider
 * and NetworkUtils. create() only stores the three providers. get() resolves them in that order,
 * delegates to the module, and null-checks the result. This factory caches nothing, so each get()
 * call runs the module method again.
 */
package com.dalrivan.speakly.core.speaklyremote.di;

import com.dalrivan.speakly.core.androidutils.network.NetworkUtils;
import com.dalrivan.speakly.core.speaklyremote.RemoteExportDataProvider;
import com.dalrivan.speakly.core.speaklyremote.RemoteImportDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked"
})
public final class SpeaklyRemoteProviderModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<RemoteImportDataProvider> remoteImportDataProvider;

  private final Provider<RemoteExportDataProvider> remoteExportDataProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private SpeaklyRemoteProviderModule_ProvideRetrofitFactory(
      Provider<RemoteImportDataProvider> remoteImportDataProvider,
      Provider<RemoteExportDataProvider> remoteExportDataProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.remoteImportDataProvider = remoteImportDataProvider;
    this.remoteExportDataProvider = remoteExportDataProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments resolve left to right, so an exception from the import provider stops the export
    // and network providers from being called.
    return provideRetrofit(remoteImportDataProvider.get(), remoteExportDataProvider.get(), networkUtilsProvider.get());
  }

  public static SpeaklyRemoteProviderModule_ProvideRetrofitFactory create(
      Provider<RemoteImportDataProvider> remoteImportDataProvider,
      Provider<RemoteExportDataProvider> remoteExportDataProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new SpeaklyRemoteProviderModule_ProvideRetrofitFactory(remoteImportDataProvider, remoteExportDataProvider, networkUtilsProvider);
  }

  public static Retrofit provideRetrofit(RemoteImportDataProvider remoteImportDataProvider,
      RemoteExportDataProvider remoteExportDataProvider, NetworkUtils networkUtils) {
    Retrofit provideRetrofit = SpeaklyRemoteProviderModule.INSTANCE.provideRetrofit(remoteImportDataProvider, remoteExportDataProvider, networkUtils);
    // A null Retrofit from the module fails here with NullPointerException, so get() never returns
    // null.
    Preconditions.checkNotNullFromProvides(provideRetrofit);
    return provideRetrofit;
  }
}
