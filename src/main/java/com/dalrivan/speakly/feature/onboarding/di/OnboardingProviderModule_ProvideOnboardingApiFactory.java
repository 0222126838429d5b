/*
 * Provides OnboardingApi from a Retrofit instance. On every get call, the factory takes a Retrofit
 * from the stored provider and passes it to the static provideOnboardingApi. That method delegates
 * to OnboardingProviderModule.INSTANCE and passes the result through checkNotNullFromProvides,
 * which rejects a null. The scope metadata names javax.inject.Singleton.
 */
package com.dalrivan.speakly.feature.onboarding.di;

import com.dalrivan.speakly.feature.onboarding.remote.OnboardingApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked"
})
public final class OnboardingProviderModule_ProvideOnboardingApiFactory implements Factory<OnboardingApi> {
  private final Provider<Retrofit> retrofitProvider;

  // The constructor is private, so instances are built only through create.
  private OnboardingProviderModule_ProvideOnboardingApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnboardingApi get() {
    return provideOnboardingApi(retrofitProvider.get());
  }

  public static OnboardingProviderModule_ProvideOnboardingApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OnboardingProviderModule_ProvideOnboardingApiFactory(retrofitProvider);
  }

  public static OnboardingApi provideOnboardingApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(OnboardingProviderModule.INSTANCE.provideOnboardingApi(retrofit));
  }
}
