/*
 * Dagger factory for the MicroFixApi binding. Each get call pulls a Retrofit instance from the
 * injected provider and passes it to the module's provideMicroFixApi, so this class caches nothing
 * itself.
 */
package com.dalrivan.speakly.feature.microfix.di;

import com.dalrivan.speakly.feature.microfix.remote.MicroFixApi;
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
public final class MicroFixProviderModule_ProvideMicroFixApiFactory implements Factory<MicroFixApi> {
  private final Provider<Retrofit> retrofitProvider;

  private MicroFixProviderModule_ProvideMicroFixApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MicroFixApi get() {
    return provideMicroFixApi(retrofitProvider.get());
  }

  public static MicroFixProviderModule_ProvideMicroFixApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new MicroFixProviderModule_ProvideMicroFixApiFactory(retrofitProvider);
  }

  public static MicroFixApi provideMicroFixApi(Retrofit retrofit) {
    // Delegates to the singleton module object; checkNotNullFromProvides throws if the module
    // returns null, so dependents never receive a null API.
    return Preconditions.checkNotNullFromProvides(MicroFixProviderModule.INSTANCE.provideMicroFixApi(retrofit));
  }
}
