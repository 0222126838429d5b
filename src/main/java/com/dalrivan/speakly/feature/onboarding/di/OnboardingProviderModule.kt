package com.dalrivan.speakly.feature.onboarding.di

import com.dalrivan.speakly.feature.onboarding.remote.OnboardingApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import retrofit2.Retrofit

/**
 * Unlike the binder module, this lives in the ViewModel component, so each ViewModel gets its own
 * OnboardingApi.
 */
@InstallIn(ViewModelComponent::class)
@Module
internal object OnboardingProviderModule {

    @Provides
    @ViewModelScoped
    fun provideOnboardingApi(retrofit: Retrofit): OnboardingApi {
        return retrofit.create(OnboardingApi::class.java)
    }
}
