/*
 * Supplies GrammarApi instances to Dagger by taking a Retrofit from the injected provider and
 * passing it to the module singleton's provideGrammarApi. create stores the Retrofit provider, and
 * get resolves it on every call. The static provideGrammarApi lets a caller that already holds a
 * Retrofit skip the provider.
 */
package com.dalrivan.speakly.feature.grammarpractice.di;

import com.dalrivan.speakly.feature.grammarpractice.topics.remote.GrammarApi;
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
public final class GrammarPracticeProviderModule_ProvideGrammarApiFactory implements Factory<GrammarApi> {
  private final Provider<Retrofit> retrofitProvider;

  private GrammarPracticeProviderModule_ProvideGrammarApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GrammarApi get() {
    return provideGrammarApi(retrofitProvider.get());
  }

  public static GrammarPracticeProviderModule_ProvideGrammarApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new GrammarPracticeProviderModule_ProvideGrammarApiFactory(retrofitProvider);
  }

  public static GrammarApi provideGrammarApi(Retrofit retrofit) {
    // A null returned by the module method is rejected by checkNotNullFromProvides instead of
    // being handed to the caller.
    return Preconditions.checkNotNullFromProvides(GrammarPracticeProviderModule.INSTANCE.provideGrammarApi(retrofit));
  }
}
