/*
 * Dagger factory that builds a WordBankRepositoryImpl from a dispatcher provider, a word-bank
 * remote data source and a favourites remote data source. create stores the three providers, and
 * get resolves them and forwards the values to newInstance, which calls the constructor. Only
 * remote sources are passed in here, with no local source or cache among the inputs.
 */
package com.dalrivan.speakly.core.speaklyrepository.wordbank;

import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.core.speaklyremote.datasource.FavouriteRemoteDataSource;
import com.dalrivan.speakly.core.speaklyremote.datasource.WordBankRemoteDataSource;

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
public final class WordBankRepositoryImpl_Factory implements Factory<WordBankRepositoryImpl> {
  // Provider of the DispatcherProvider, hence the doubled suffix.
  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<WordBankRemoteDataSource> wordBankRemoteDataSourceProvider;

  private final Provider<FavouriteRemoteDataSource> favouriteRemoteDataSourceProvider;

  // Private, so create is the single entry point and passes the providers in this order.
  private WordBankRepositoryImpl_Factory(Provider<DispatcherProvider> dispatcherProviderProvider, Provider<WordBankRemoteDataSource> wordBankRemoteDataSourceProvider, Provider<FavouriteRemoteDataSource> favouriteRemoteDataSourceProvider) {
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.wordBankRemoteDataSourceProvider = wordBankRemoteDataSourceProvider;
    this.favouriteRemoteDataSourceProvider = favouriteRemoteDataSourceProvider;
  }

  @Override
  public WordBankRepositoryImpl get() {
    // Each call resolves the providers and builds a new repository instance.
    return newInstance(dispatcherProviderProvider.get(), wordBankRemoteDataSourceProvider.get(), favouriteRemoteDataSourceProvider.get());
  }

  public static WordBankRepositoryImpl_Factory create(Provider<DispatcherProvider> dispatcherProviderProvider, Provider<WordBankRemoteDataSource> wordBankRemoteDataSourceProvider, Provider<FavouriteRemoteDataSource> favouriteRemoteDataSourceProvider) {
    return new WordBankRepositoryImpl_Factory(dispatcherProviderProvider, wordBankRemoteDataSourceProvider, favouriteRemoteDataSourceProvider);
  }

  // Parameter order mirrors the WordBankRepositoryImpl constructor, so keep the two aligned.
  public static WordBankRepositoryImpl newInstance(DispatcherProvider dispatcherProvider, WordBankRemoteDataSource wordBankRemoteDataSource, FavouriteRemoteDataSource favouriteRemoteDataSource) {
    return new WordBankRepositoryImpl(dispatcherProvider, wordBankRemoteDataSource, favouriteRemoteDataSource);
  }
}
