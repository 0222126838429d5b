package com.dalrivan.speakly.feature.onboarding.di

import com.dalrivan.speakly.feature.onboarding.remote.OnboardingApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Installed in the singleton component beside the binder module, whose data source takes this
 * OnboardingApi.
 */
@InstallIn(SingletonComponent::class)
@Module
internal object OnboardingProviderModule {

    @Provides
    @Singleton
    fun provideOnboardingApi(retrofit: Retrofit): OnboardingApi {
        return retrofit.create(OnboardingApi::class.java)
    }
}
