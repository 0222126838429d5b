/*
 * Dagger factory that assembles a StudyRepositoryImpl from five dependencies: study remote and
 * local data sources, the user repository, a study cache and a dispatcher provider. create wraps
 * the five providers in a factory instance, and get then resolves each provider and passes the
 * results to newInstance, which calls the constructor directly. newInstance is public and static,
 * so it can also build the repository from ready-made objects without any providers.
 */
package com.dalrivan.speakly.core.speaklyrepository.study;

import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.core.speaklylocal.study.StudyLocalDataSource;
import com.dalrivan.speakly.core.speaklyremote.datasource.StudyRemoteDataSource;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for StudyRepositoryImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudyRepositoryImpl_Factory implements Factory<StudyRepositoryImpl> {
  private final Provider<StudyRemoteDataSource> remoteDataSourceProvider;

  private final Provider<StudyLocalDataSource> localDataSourceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<StudyRepositoryCache> cacheProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Private, so instances come only from create, and the argument order here must match the order
   * create passes them.
   */
  private StudyRepositoryImpl_Factory(Provider<StudyRemoteDataSource> remoteDataSourceProvider,
      Provider<StudyLocalDataSource> localDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<StudyRepositoryCache> cacheProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.cacheProvider = cacheProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public StudyRepositoryImpl get() {
    // Providers are resolved in constructor order on every call, so a new repository is built each
    // time get runs; any sharing of dependencies comes from the providers, not from this factory.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), userRepositoryProvider.get(), cacheProvider.get(), dispatcherProvider.get());
  }

  public static StudyRepositoryImpl_Factory create(
      Provider<StudyRemoteDataSource> remoteDataSourceProvider,
      Provider<StudyLocalDataSource> localDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<StudyRepositoryCache> cacheProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new StudyRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider, userRepositoryProvider, cacheProvider, dispatcherProvider);
  }

  /**
   * Argument order mirrors the StudyRepositoryImpl constructor, so keep both in step when a
   * dependency is added or removed.
   */
  public static StudyRepositoryImpl newInstance(StudyRemoteDataSource remoteDataSource,
      StudyLocalDataSource localDataSource, UserRepository userRepository,
      StudyRepositoryCache cache, DispatcherProvider dispatcherProvider) {
    return new StudyRepositoryImpl(remoteDataSource, localDataSource, userRepository, cache, dispatcherProvider);
  }
}
