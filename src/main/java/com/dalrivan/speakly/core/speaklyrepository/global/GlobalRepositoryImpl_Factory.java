/*
 * Assembles GlobalRepositoryImpl from seven collaborators: the global remote and local data
 * sources, a local data source cache, a repository cache, the remote export data provider, a
 * DispatcherProvider and the app update feature. The providers are stored when create() runs and
 * resolved only inside get(), which forwards the values through newInstance to the constructor.
 * Nothing is cached here, so each get() call produces a new repository.
 */
package com.dalrivan.speakly.core.speaklyrepository.global;

import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.core.speaklylocal.appupdate.AppUpdateFeature;
import com.dalrivan.speakly.core.speaklylocal.global.GlobalLocalDataSource;
import com.dalrivan.speakly.core.speaklylocal.global.GlobalLocalDataSourceCache;
import com.dalrivan.speakly.core.speaklyremote.RemoteExportDataProvider;
import com.dalrivan.speakly.core.speaklyremote.datasource.GlobalRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for GlobalRepositoryImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GlobalRepositoryImpl_Factory implements Factory<GlobalRepositoryImpl> {
  private final Provider<GlobalRemoteDataSource> remoteDataSourceProvider;

  private final Provider<GlobalLocalDataSource> localDataSourceProvider;

  // One of two cache dependencies; it has its own GlobalLocalDataSourceCache type, separate from
  // the GlobalRepositoryCache below.
  private final Provider<GlobalLocalDataSourceCache> localCacheProvider;

  // Declared as GlobalRepositoryCache rather than the GlobalRepositoryCacheImpl built by
  // GlobalRepositoryCacheImpl_Factory, which itself caches nothing. Whether the repository shares
  // one cache with other users therefore depends on the component's binding for this type.
  private final Provider<GlobalRepositoryCache> repositoryCacheProvider;

  // This is the same RemoteExportDataProvider type that ConversationSocket_Factory and
  // InboxSocket_Factory take as their first dependency.
  private final Provider<RemoteExportDataProvider> exportDataProviderProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<AppUpdateFeature> appUpdateFeatureProvider;

  private GlobalRepositoryImpl_Factory(Provider<GlobalRemoteDataSource> remoteDataSourceProvider, Provider<GlobalLocalDataSource> localDataSourceProvider, Provider<GlobalLocalDataSourceCache> localCacheProvider, Provider<GlobalRepositoryCache> repositoryCacheProvider, Provider<RemoteExportDataProvider> exportDataProviderProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<AppUpdateFeature> appUpdateFeatureProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.localCacheProvider = localCacheProvider;
    this.repositoryCacheProvider = repositoryCacheProvider;
    this.exportDataProviderProvider = exportDataProviderProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.appUpdateFeatureProvider = appUpdateFeatureProvider;
  }

  @Override
  public GlobalRepositoryImpl get() {
    // Providers are called in constructor order. If one throws, the remaining ones are not
    // requested and no repository is created.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), localCacheProvider.get(), repositoryCacheProvider.get(), exportDataProviderProvider.get(), dispatcherProviderProvider.get(), appUpdateFeatureProvider.get());
  }

  // Stores the seven providers without calling them.
  public static GlobalRepositoryImpl_Factory create(Provider<GlobalRemoteDataSource> remoteDataSourceProvider, Provider<GlobalLocalDataSource> localDataSourceProvider, Provider<GlobalLocalDataSourceCache> localCacheProvider, Provider<GlobalRepositoryCache> repositoryCacheProvider, Provider<RemoteExportDataProvider> exportDataProviderProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<AppUpdateFeature> appUpdateFeatureProvider) {
    return new GlobalRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider, localCacheProvider, repositoryCacheProvider, exportDataProviderProvider, dispatcherProviderProvider, appUpdateFeatureProvider);
  }

  // Direct construction from resolved values. All seven parameter types differ, so a reordered
  // constructor fails to compile rather than misplacing dependencies.
  public static GlobalRepositoryImpl newInstance(GlobalRemoteDataSource remoteDataSource, GlobalLocalDataSource localDataSource, GlobalLocalDataSourceCache localCache, GlobalRepositoryCache repositoryCache, RemoteExportDataProvider exportDataProvider, DispatcherProvider dispatcherProvider, AppUpdateFeature appUpdateFeature) {
    return new GlobalRepositoryImpl(remoteDataSource, localDataSource, localCache, repositoryCache, exportDataProvider, dispatcherProvider, appUpdateFeature);
  }
}
