/*
 * Tells Hilt which concrete class to inject for each study-area interface: the repository, its
 * remote source and cache, four view-model delegates and the keyboard suggestion store. The module
 * is installed in ViewModelComponent and every binding is ViewModelScoped, so each ViewModel gets
 * one instance of each type, shared by everything injected into it, while separate ViewModels get
 * separate instances.
 */
package com.dalrivan.speakly.feature.studyarea.di

import com.dalrivan.speakly.feature.studyarea.local.KeyboardSuggestions
import com.dalrivan.speakly.feature.studyarea.local.KeyboardSuggestionsImpl
import com.dalrivan.speakly.feature.studyarea.remote.StudyAreaRemoteDataSource
import com.dalrivan.speakly.feature.studyarea.remote.StudyAreaRemoteDataSourceImpl
import com.dalrivan.speakly.feature.studyarea.repository.StudyAreaRepository
import com.dalrivan.speakly.feature.studyarea.repository.StudyAreaRepositoryCache
import com.dalrivan.speakly.feature.studyarea.repository.StudyAreaRepositoryCacheImpl
import com.dalrivan.speakly.feature.studyarea.repository.StudyAreaRepositoryImpl
import com.dalrivan.speakly.feature.studyarea.viewmodel.DailyGoalDelegate
import com.dalrivan.speakly.feature.studyarea.viewmodel.DailyGoalDelegateImpl
import com.dalrivan.speakly.feature.studyarea.viewmodel.FavouriteDelegate
import com.dalrivan.speakly.feature.studyarea.viewmodel.FavouriteDelegateImpl
import com.dalrivan.speakly.feature.studyarea.viewmodel.LearningFocusDelegate
import com.dalrivan.speakly.feature.studyarea.viewmodel.LearningFocusDelegateImpl
import com.dalrivan.speakly.feature.studyarea.viewmodel.StreakDelegate
import com.dalrivan.speakly.feature.studyarea.viewmodel.StreakDelegateImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

@Module
@InstallIn(ViewModelComponent::class)
internal abstract class StudyAreaBinderModule {
    @Binds
    @ViewModelScoped
    abstract fun bindStudyAreaRepository(studyAreaRepositoryImpl: StudyAreaRepositoryImpl): StudyAreaRepository

    @Binds
    @ViewModelScoped
    abstract fun bindStudyAreaRemoteDataSource(studyAreaRemoteDataSourceImpl: StudyAreaRemoteDataSourceImpl): StudyAreaRemoteDataSource

    /**
     * The cache lives only as long as the ViewModel that owns it, so cached study-area data is not
     * carried over to a new ViewModel instance.
     */
    @Binds
    @ViewModelScoped
    abstract fun bindStudyAreaRepositoryCache(studyAreaRepositoryCacheImpl: StudyAreaRepositoryCacheImpl): StudyAreaRepositoryCache

    @Binds
    @ViewModelScoped
    abstract fun bindLearningFocusDelegate(delegate: LearningFocusDelegateImpl): LearningFocusDelegate

    @Binds
    @ViewModelScoped
    abstract fun bindStreakDelegate(delegate: StreakDelegateImpl): StreakDelegate

    @Binds
    @ViewModelScoped
    abstract fun bindDailyGoalSummaryDelegate(delegate: DailyGoalDelegateImpl): DailyGoalDelegate

    @Binds
    @ViewModelScoped
    abstract fun bindFavouriteDelegate(delegate: FavouriteDelegateImpl): FavouriteDelegate

    /**
     * Only the object is per ViewModel: the flags it reads sit in the injected DataStore, so they
     * outlive any single ViewModel.
     */
    @Binds
    @ViewModelScoped
    abstract fun bindKeyboardSuggestions(keyboardSuggestions: KeyboardSuggestionsImpl): KeyboardSuggestions
}
