/*
 * Supplies SentenceChallengeEligibilityApi to the Dagger graph from a Retrofit instance. get()
 * resolves the Retrofit provider and calls the static provide method. That method delegates to
 * WordBankProviderModule.INSTANCE and rejects a null result, so both routes share the same
 * creation and check.
 */
package com.dalrivan.speakly.feature.wordbank.di;

import com.dalrivan.speakly.feature.wordbank.remote.SentenceChallengeEligibilityApi;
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
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WordBankProviderModule_ProvideSentenceChallengeEligibilityApiFactory implements Factory<SentenceChallengeEligibilityApi> {
  // Resolved on every get(); this factory holds no API instance between calls, so sharing depends
  // only on how the bindings are scoped elsewhere.
  private final Provider<Retrofit> retrofitProvider;

  private WordBankProviderModule_ProvideSentenceChallengeEligibilityApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SentenceChallengeEligibilityApi get() {
    return provideSentenceChallengeEligibilityApi(retrofitProvider.get());
  }

  public static WordBankProviderModule_ProvideSentenceChallengeEligibilityApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new WordBankProviderModule_ProvideSentenceChallengeEligibilityApiFactory(retrofitProvider);
  }

  public static SentenceChallengeEligibilityApi provideSentenceChallengeEligibilityApi(Retrofit retrofit) {
    // Throws at injection time if WordBankProviderModule returns null, instead of letting a null
    // API reach the remote data source.
    return Preconditions.checkNotNullFromProvides(WordBankProviderModule.INSTANCE.provideSentenceChallengeEligibilityApi(retrofit));
  }
}
