/*
 * Produces WordBankRemoteDataSourceImpl objects from a WordBankApi and a RemoteResponseProcessor.
 * create() stores the pair of providers without calling them. get() resolves wordBankApiProvider
 * first and remoteResponseProcessorProvider second, then calls newInstance(), which invokes the
 * constructor. Each get() call therefore yields a new data source, built from whatever the two
 * providers return at that moment.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource;

import com.dalrivan.speakly.core.speaklyremote.RemoteResponseProcessor;
import com.dalrivan.speakly.core.speaklyremote.api.WordBankApi;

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
public final class WordBankRemoteDataSourceImpl_Factory implements Factory<WordBankRemoteDataSourceImpl> {
  private final Provider<WordBankApi> wordBankApiProvider;

  private final Provider<RemoteResponseProcessor> remoteResponseProcessorProvider;

  private WordBankRemoteDataSourceImpl_Factory(Provider<WordBankApi> wordBankApiProvider, Provider<RemoteResponseProcessor> remoteResponseProcessorProvider) {
    this.wordBankApiProvider = wordBankApiProvider;
    this.remoteResponseProcessorProvider = remoteResponseProcessorProvider;
  }

  @Override
  public WordBankRemoteDataSourceImpl get() {
    // Left-to-right argument evaluation fixes the order: if the API provider throws, the processor
    // provider is skipped.
    return newInstance(wordBankApiProvider.get(), remoteResponseProcessorProvider.get());
  }

  public static WordBankRemoteDataSourceImpl_Factory create(Provider<WordBankApi> wordBankApiProvider, Provider<RemoteResponseProcessor> remoteResponseProcessorProvider) {
    return new WordBankRemoteDataSourceImpl_Factory(wordBankApiProvider, remoteResponseProcessorProvider);
  }

  // Usable directly when both dependencies already exist.
  public static WordBankRemoteDataSourceImpl newInstance(WordBankApi wordBankApi, RemoteResponseProcessor remoteResponseProcessor) {
    return new WordBankRemoteDataSourceImpl(wordBankApi, remoteResponseProcessor);
  }
}
