/*
 * Hilt module that binds the level test repository, its cache and its remote data source
 * interfaces to their implementations, so they can be injected into view models.
 */
package com.dalrivan.speakly.feature.leveltest.di

import com.dalrivan.speakly.feature.leveltest.remote.LevelTestRemoteDataSource
import com.dalrivan.speakly.feature.leveltest.remote.LevelTestRemoteDataSourceImpl
import com.dalrivan.speakly.feature.leveltest.repository.LevelTestRepository
import com.dalrivan.speakly.feature.leveltest.repository.LevelTestRepositoryCache
import com.dalrivan.speakly.feature.leveltest.repository.LevelTestRepositoryCacheImpl
import com.dalrivan.speakly.feature.leveltest.repository.LevelTestRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

/**
 * Installed in ViewModelComponent, so these bindings are visible only to view models and their
 * dependencies.
 */
@Module
@InstallIn(ViewModelComponent::class)
internal abstract class LevelTestBinderModule {

    @Binds
    @ViewModelScoped
    abstract fun bindLevelTestRepository(impl: LevelTestRepositoryImpl): LevelTestRepository

    @Binds
    @ViewModelScoped
    abstract fun bindLevelTestRepositoryCache(impl: LevelTestRepositoryCacheImpl): LevelTestRepositoryCache

    @Binds
    @ViewModelScoped
    abstract fun bindLevelTestRemoteDataSource(impl: LevelTestRemoteDataSourceImpl):LevelTestRemoteDataSource
}
