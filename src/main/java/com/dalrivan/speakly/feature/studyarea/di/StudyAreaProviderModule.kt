/*
 * Supplies StudyAreaApi by letting Retrofit generate an implementation of that interface, while
 * the Retrofit instance itself is not built here and must be bound in a component that
 * ViewModelComponent can reach.
 */
package com.dalrivan.speakly.feature.studyarea.di

import com.dalrivan.speakly.feature.studyarea.remote.StudyAreaApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import retrofit2.Retrofit

@Module
@InstallIn(ViewModelComponent::class)
internal object StudyAreaProviderModule {
    /**
     * Builds the Retrofit service; one instance per ViewModel.
     */
    @Provides
    @ViewModelScoped
    fun provideStudyAreaApi(retrofit: Retrofit): StudyAreaApi =
        retrofit.create(StudyAreaApi::class.java)
}
