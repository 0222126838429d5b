/*
 * Supplies SentenceChallengeApi instances to the dependency graph: get reads a Retrofit from the
 * stored provider and passes it to the static provideSentenceChallengeApi, which calls the
 * singleton module's method and null-checks the result. The constructor is private, so outside
 * this class the factory is built through create.
 */
package com.dalrivan.speakly.feature.sentencechallenge.di;

import com.dalrivan.speakly.feature.sentencechallenge.remote.SentenceChallengeApi;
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
public final class SentenceChallengeProviderModule_ProvideSentenceChallengeApiFactory implements Factory<SentenceChallengeApi> {
  private final Provider<Retrofit> retrofitProvider;

  private SentenceChallengeProviderModule_ProvideSentenceChallengeApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SentenceChallengeApi get() {
    // Retrofit is fetched at each call rather than at construction, so the API is built only when
    // requested.
    return provideSentenceChallengeApi(retrofitProvider.get());
  }

  public static SentenceChallengeProviderModule_ProvideSentenceChallengeApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new SentenceChallengeProviderModule_ProvideSentenceChallengeApiFactory(retrofitProvider);
  }

  public static SentenceChallengeApi provideSentenceChallengeApi(Retrofit retrofit) {
    // A null returned by the module method throws here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(SentenceChallengeProviderModule.INSTANCE.provideSentenceChallengeApi(retrofit));
  }
}
