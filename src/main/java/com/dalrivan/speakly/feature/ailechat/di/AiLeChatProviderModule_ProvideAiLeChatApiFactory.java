/*
 * Supplies AiLeChatApi by taking a Retrofit from its provider and passing it to
 * AiLeChatProviderModule.INSTANCE.provideAiLeChatApi. The binding's ScopeMetadata names
 * javax.inject.Singleton. get itself does not cache, so each direct call invokes the module again.
 */
package com.dalrivan.speakly.feature.ailechat.di;

import com.dalrivan.speakly.feature.ailechat.remote.AiLeChatApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AiLeChatProviderModule_ProvideAiLeChatApiFactory implements Factory<AiLeChatApi> {
  private final Provider<Retrofit> retrofitProvider;

  private AiLeChatProviderModule_ProvideAiLeChatApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AiLeChatApi get() {
    // Retrofit is requested from its provider on every get, before the module method runs.
    return provideAiLeChatApi(retrofitProvider.get());
  }

  public static AiLeChatProviderModule_ProvideAiLeChatApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AiLeChatProviderModule_ProvideAiLeChatApiFactory(retrofitProvider);
  }

  public static AiLeChatApi provideAiLeChatApi(Retrofit retrofit) {
    // checkNotNullFromProvides makes a null return from the module fail here, so a null API is
    // never injected downstream.
    return Preconditions.checkNotNullFromProvides(AiLeChatProviderModule.INSTANCE.provideAiLeChatApi(retrofit));
  }
}
