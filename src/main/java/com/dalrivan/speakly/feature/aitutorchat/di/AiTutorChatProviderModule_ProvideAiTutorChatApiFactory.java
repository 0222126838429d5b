/*
 * Supplies the AiTutorChatApi by passing the Retrofit instance from its provider to
 * provideAiTutorChatApi on the module's singleton INSTANCE.
 */
package com.dalrivan.speakly.feature.aitutorchat.di;

import com.dalrivan.speakly.feature.aitutorchat.remote.AiTutorChatApi;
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
public final class AiTutorChatProviderModule_ProvideAiTutorChatApiFactory implements Factory<AiTutorChatApi> {
  private final Provider<Retrofit> retrofitProvider;

  private AiTutorChatProviderModule_ProvideAiTutorChatApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AiTutorChatApi get() {
    // Reads the Retrofit provider on every call and builds the API through the module. No result
    // is cached here.
    return provideAiTutorChatApi(retrofitProvider.get());
  }

  public static AiTutorChatProviderModule_ProvideAiTutorChatApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AiTutorChatProviderModule_ProvideAiTutorChatApiFactory(retrofitProvider);
  }

  public static AiTutorChatApi provideAiTutorChatApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null API.
    return Preconditions.checkNotNullFromProvides(AiTutorChatProviderModule.INSTANCE.provideAiTutorChatApi(retrofit));
  }
}
