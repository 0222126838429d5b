/*
 * Builds the tutor's Retrofit service from the shared Retrofit instance. Because of the ViewModel
 * scope, each ViewModel component gets one generated proxy, reused by everything it injects.
 */
package com.dalrivan.speakly.myaitutor.di

import com.dalrivan.speakly.myaitutor.remote.MyAiTutorApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import retrofit2.Retrofit

@Module
@InstallIn(ViewModelComponent::class)
object MyAiTutorProviderModule {

    @ViewModelScoped
    @Provides
    fun provideMyAiTutorApi(retrofit: Retrofit): MyAiTutorApi {
        return retrofit.create(MyAiTutorApi::class.java)
    }
}
