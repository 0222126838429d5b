/*
 * Binds the tutor's repository and remote data source interfaces to their implementations inside
 * each ViewModel's Hilt component. A ViewModel asking for AiRepository gets AiRepositoryImpl, and
 * that class's AiRemoteDataSource dependency is met by the first binding.
 */
package com.dalrivan.speakly.myaitutor.di

import com.dalrivan.speakly.myaitutor.remote.AiRemoteDataSource
import com.dalrivan.speakly.myaitutor.remote.AiRemoteDataSourceImpl
import com.dalrivan.speakly.myaitutor.repository.AiRepository
import com.dalrivan.speakly.myaitutor.repository.AiRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

@Module
@InstallIn(ViewModelComponent::class)
abstract class MyAiTutorBinderModule {

    @ViewModelScoped
    @Binds
    abstract fun bindAiRemoteDataSource(impl: AiRemoteDataSourceImpl): AiRemoteDataSource

    @ViewModelScoped
    @Binds
    abstract fun bindAiRepository(impl: AiRepositoryImpl): AiRepository
}
