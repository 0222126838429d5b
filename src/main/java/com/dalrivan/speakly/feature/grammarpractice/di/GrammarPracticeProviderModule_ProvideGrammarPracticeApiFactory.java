/*
 * Supplies GrammarPracticeApi instances to Dagger by taking a Retrofit from the stored provider
 * and passing it to the module singleton's provideGrammarPracticeApi. create wires the provider
 * in, and get resolves it per call. The static provideGrammarPracticeApi can be called directly
 * with a ready Retrofit.
 */
package com.dalrivan.speakly.feature.grammarpractice.di;

import com.dalrivan.speakly.feature.grammarpractice.remote.GrammarPracticeApi;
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
public final class GrammarPracticeProviderModule_ProvideGrammarPracticeApiFactory implements Factory<GrammarPracticeApi> {
  private final Provider<Retrofit> retrofitProvider;

  private GrammarPracticeProviderModule_ProvideGrammarPracticeApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GrammarPracticeApi get() {
    // No instance is cached here: each get asks retrofitProvider again, so whether the same
    // Retrofit is reused depends on how that provider is bound.
    return provideGrammarPracticeApi(retrofitProvider.get());
  }

  public static GrammarPracticeProviderModule_ProvideGrammarPracticeApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new GrammarPracticeProviderModule_ProvideGrammarPracticeApiFactory(retrofitProvider);
  }

  public static GrammarPracticeApi provideGrammarPracticeApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(GrammarPracticeProviderModule.INSTANCE.provideGrammarPracticeApi(retrofit));
  }
}
