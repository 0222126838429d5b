/*
 * Tells Hilt which implementation to supply for each repository and cache interface, for the whole
 * application. Each abstract @Binds method maps an interface to its implementation class, and
 * Dagger generates the wiring, so nothing here runs at call time. Every binding is @Singleton in
 * SingletonComponent, so all consumers of one interface share one instance and whatever state it
 * keeps.
 */
package com.dalrivan.speakly.core.speaklyrepository.di

import com.dalrivan.speakly.core.speaklyrepository.SettingsRepository
import com.dalrivan.speakly.core.speaklyrepository.SettingsRepositoryImpl
import com.dalrivan.speakly.core.speaklyrepository.billing.BillingRepository
import com.dalrivan.speakly.core.speaklyrepository.billing.BillingRepositoryImpl
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityChatRepository
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityChatRepositoryImpl
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepositoryImpl
import com.dalrivan.speakly.core.speaklyrepository.global.GlobalRepository
import com.dalrivan.speakly.core.speaklyrepository.global.GlobalRepositoryCache
import com.dalrivan.speakly.core.speaklyrepository.global.GlobalRepositoryCacheImpl
import com.dalrivan.speakly.core.speaklyrepository.global.GlobalRepositoryImpl
import com.dalrivan.speakly.core.speaklyrepository.leagues.LeaguesRepository
import com.dalrivan.speakly.core.speaklyrepository.leagues.LeaguesRepositoryImpl
import com.dalrivan.speakly.core.speaklyrepository.notifications.FeatureAnnouncementsRepository
import com.dalrivan.speakly.core.speaklyrepository.notifications.FeatureAnnouncementsRepositoryImpl
import com.dalrivan.speakly.core.speaklyrepository.notifications.NotificationsRepository
import com.dalrivan.speakly.core.speaklyrepository.notifications.NotificationsRepositoryImpl
import com.dalrivan.speakly.core.speaklyrepository.study.StudyRepository
import com.dalrivan.speakly.core.speaklyrepository.study.StudyRepositoryCache
import com.dalrivan.speakly.core.speaklyrepository.study.StudyRepositoryCacheImpl
import com.dalrivan.speakly.core.speaklyrepository.study.StudyRepositoryImpl
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepositoryCache
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepositoryCacheImpl
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepositoryImpl
import com.dalrivan.speakly.core.speaklyrepository.wordbank.WordBankRepository
import com.dalrivan.speakly.core.speaklyrepository.wordbank.WordBankRepositoryImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class SpeaklyRepositoryModule {
    @Binds
    @Singleton
    abstract
    fun settingsRepository(
        settingsRepositoryImpl: SettingsRepositoryImpl
    ): SettingsRepository

    @Binds
    @Singleton
    abstract fun bindUserRepository(impl: UserRepositoryImpl): UserRepository

    @Binds
    @Singleton
    abstract fun bindStudyRepository(impl: StudyRepositoryImpl): StudyRepository

    /**
     * The internal modifier only narrows the Kotlin visibility of this method; the
     * LeaguesRepository binding is still part of the graph.
     */
    @Binds
    @Singleton
    internal abstract fun bindLeaguesRepository(impl: LeaguesRepositoryImpl): LeaguesRepository

    @Binds
    @Singleton
    abstract fun bindNotificationsRepository(impl: NotificationsRepositoryImpl): NotificationsRepository

    @Binds
    @Singleton
    internal abstract fun bindFeatureAnnouncementsRepository(
        impl: FeatureAnnouncementsRepositoryImpl
    ): FeatureAnnouncementsRepository

    @Binds
    @Singleton
    abstract fun bindBillingRepository(impl: BillingRepositoryImpl): BillingRepository

    @Binds
    @Singleton
    abstract fun bindCommunityRepository(impl: CommunityRepositoryImpl): CommunityRepository

    @Binds
    @Singleton
    abstract fun bindCommunityChatRepository(impl: CommunityChatRepositoryImpl): CommunityChatRepository

    @Binds
    @Singleton
    abstract fun bindWordBankRepository(impl: WordBankRepositoryImpl): WordBankRepository

    @Binds
    @Singleton
    abstract fun bindGlobalRepository(impl: GlobalRepositoryImpl): GlobalRepository

    /**
     * The scope sits on the interface binding, not on GlobalRepositoryCacheImpl, which is
     * unscoped. Injecting GlobalRepositoryCache yields the shared instance, while injecting the
     * implementation type directly would create a fresh, empty cache each time.
     */
    @Binds
    @Singleton
    abstract fun bindGlobalRepositoryCache(impl: GlobalRepositoryCacheImpl): GlobalRepositoryCache

    /**
     * Every injection of UserRepositoryCache receives the same object, so data one consumer puts
     * there is visible to all the others.
     */
    @Binds
    @Singleton
    abstract fun bindUserRepositoryCache(impl: UserRepositoryCacheImpl): UserRepositoryCache

    @Binds
    @Singleton
    abstract fun bindStudyRepositoryCache(impl: StudyRepositoryCacheImpl): StudyRepositoryCache
}
