/*
 * Supplies StudyApi by handing a Retrofit, taken from the injected provider, to the module's
 * provideStudyApi method and rejecting a null result. The factory holds only that provider and no
 * built API, so each get() call asks the module again, and any reuse has to come from the
 * component.
 */
package com.dalrivan.speakly.core.speaklyremote.di;

import com.dalrivan.speakly.core.speaklyremote.api.StudyApi;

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
public final class SpeaklyRemoteProviderModule_ProvideStudyApiFactory implements Factory<StudyApi> {
  private final Provider<Retrofit> retrofitProvider;

  private SpeaklyRemoteProviderModule_ProvideStudyApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StudyApi get() {
    // Retrofit is resolved when get() runs, not when create() builds the factory.
    return provideStudyApi(retrofitProvider.get());
  }

  public static SpeaklyRemoteProviderModule_ProvideStudyApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SpeaklyRemoteProviderModule_ProvideStudyApiFactory(retrofitProvider);
  }

  public static StudyApi provideStudyApi(Retrofit retrofit) {
    StudyApi api = SpeaklyRemoteProviderModule.INSTANCE.provideStudyApi(retrofit);
    // Null check on the value returned by the @Provides method
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
