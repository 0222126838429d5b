/*
 * Supplies AiLevelTestApi objects by passing a Retrofit instance to
 * AiLevelTestProviderModule.provideAiLevelTestApi. get reads the Retrofit provider on every call,
 * so each call asks the module again. The result goes through
 * Preconditions.checkNotNullFromProvides, which throws NullPointerException if the module returns
 * null, so null never reaches a caller.
 */
package com.dalrivan.speakly.feature.aileveltest.di;

import com.dalrivan.speakly.feature.aileveltest.remote.AiLevelTestApi;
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
public final class AiLevelTestProviderModule_ProvideAiLevelTestApiFactory implements Factory<AiLevelTestApi> {
  // Set once through create and read only inside get.
  private final Provider<Retrofit> retrofitProvider;

  private AiLevelTestProviderModule_ProvideAiLevelTestApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AiLevelTestApi get() {
    return provideAiLevelTestApi(retrofitProvider.get());
  }

  public static AiLevelTestProviderModule_ProvideAiLevelTestApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AiLevelTestProviderModule_ProvideAiLevelTestApiFactory(retrofitProvider);
  }

  public static AiLevelTestApi provideAiLevelTestApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AiLevelTestProviderModule.INSTANCE.provideAiLevelTestApi(retrofit));
  }
}
