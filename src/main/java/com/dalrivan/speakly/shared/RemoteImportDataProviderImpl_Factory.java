/*
 * Builds RemoteImportDataProviderImpl from four local storage pieces: the user local data source,
 * the global local data source and a cache for each. create stores the providers. get resolves
 * them in that order, and newInstance passes them to the constructor with both plain sources ahead
 * of both caches. get keeps nothing, so any reuse of one instance has to come from the graph, not
 * from this class.
 */
package com.dalrivan.speakly.shared;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata()
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteImportDataProviderImpl_Factory implements Factory<RemoteImportDataProviderImpl> {
  private final Provider<com.dalrivan.speakly.core.speaklylocal.user.UserLocalDataSource> userLocalDataSourceProvider;

  private final Provider<com.dalrivan.speakly.core.speaklylocal.global.GlobalLocalDataSource> globalLocalDataSourceProvider;

  // Each cache type lives in the same package as its source, user or global. When editing the
  // argument list, keep each cache in its slot after the two sources.
  private final Provider<com.dalrivan.speakly.core.speaklylocal.user.UserLocalDataSourceCache> userLocalDataSourceCacheProvider;

  private final Provider<com.dalrivan.speakly.core.speaklylocal.global.GlobalLocalDataSourceCache> globalLocalDataSourceCacheProvider;

  private RemoteImportDataProviderImpl_Factory(Provider<com.dalrivan.speakly.core.speaklylocal.user.UserLocalDataSource> userLocalDataSourceProvider, Provider<com.dalrivan.speakly.core.speaklylocal.global.GlobalLocalDataSource> globalLocalDataSourceProvider, Provider<com.dalrivan.speakly.core.speaklylocal.user.UserLocalDataSourceCache> userLocalDataSourceCacheProvider, Provider<com.dalrivan.speakly.core.speaklylocal.global.GlobalLocalDataSourceCache> globalLocalDataSourceCacheProvider) {
    this.userLocalDataSourceProvider = userLocalDataSourceProvider;
    this.globalLocalDataSourceProvider = globalLocalDataSourceProvider;
    this.userLocalDataSourceCacheProvider = userLocalDataSourceCacheProvider;
    this.globalLocalDataSourceCacheProvider = globalLocalDataSourceCacheProvider;
  }

  @Override
  public RemoteImportDataProviderImpl get() {
    // Four lookups per call, sources first and then caches. If one throws, the later providers are
    // never reached.
    return newInstance(userLocalDataSourceProvider.get(), globalLocalDataSourceProvider.get(), userLocalDataSourceCacheProvider.get(), globalLocalDataSourceCacheProvider.get());
  }

  // Construction defers every lookup, so building the factory queries no provider.
  public static RemoteImportDataProviderImpl_Factory create(Provider<com.dalrivan.speakly.core.speaklylocal.user.UserLocalDataSource> userLocalDataSourceProvider, Provider<com.dalrivan.speakly.core.speaklylocal.global.GlobalLocalDataSource> globalLocalDataSourceProvider, Provider<com.dalrivan.speakly.core.speaklylocal.user.UserLocalDataSourceCache> userLocalDataSourceCacheProvider, Provider<com.dalrivan.speakly.core.speaklylocal.global.GlobalLocalDataSourceCache> globalLocalDataSourceCacheProvider) {
    return new RemoteImportDataProviderImpl_Factory(userLocalDataSourceProvider, globalLocalDataSourceProvider, userLocalDataSourceCacheProvider, globalLocalDataSourceCacheProvider);
  }

  // Direct construction with no provider lookups; the arguments reach the constructor exactly as
  // given.
  public static RemoteImportDataProviderImpl newInstance(com.dalrivan.speakly.core.speaklylocal.user.UserLocalDataSource userLocalDataSource, com.dalrivan.speakly.core.speaklylocal.global.GlobalLocalDataSource globalLocalDataSource, com.dalrivan.speakly.core.speaklylocal.user.UserLocalDataSourceCache userLocalDataSourceCache, com.dalrivan.speakly.core.speaklylocal.global.GlobalLocalDataSourceCache globalLocalDataSourceCache) {
    return new RemoteImportDataProviderImpl(userLocalDataSource, globalLocalDataSource, userLocalDataSourceCache, globalLocalDataSourceCache);
  }
}
