/*
 * Hilt module that supplies LevelTestApi by having the injected Retrofit create an implementation
 * of it.
 */
package com.dalrivan.speakly.feature.leveltest.di

import com.dalrivan.speakly.feature.leveltest.remote.LevelTestApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import retrofit2.Retrofit
import retrofit2.create

@Module
@InstallIn(ViewModelComponent::class)
object LevelTestProviderModule {

    /**
     * Scoped to the view model, so each view model gets one API instance.
     */
    @ViewModelScoped
    @Provides
    fun provideLevelTestApi(retrofit: Retrofit) :LevelTestApi = retrofit.create()
}
