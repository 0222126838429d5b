package com.dalrivan.speakly.core.speaklyremote.di

import com.dalrivan.speakly.core.speaklyremote.RemoteExportDataProvider
import com.dalrivan.speakly.core.speaklyremote.RemoteExportDataProviderImpl
import com.dalrivan.speakly.core.speaklyremote.RemoteResponseProcessor
import com.dalrivan.speakly.core.speaklyremote.RemoteResponseProcessorImpl
import com.dalrivan.speakly.core.speaklyremote.datasource.BillingRemoteDataSource
import com.dalrivan.speakly.core.speaklyremote.datasource.BillingRemoteDataSourceImpl
import com.dalrivan.speakly.core.speaklyremote.datasource.CommunityRemoteDataSource
import com.dalrivan.speakly.core.speaklyremote.datasource.CommunityRemoteDataSourceImpl
import com.dalrivan.speakly.core.speaklyremote.datasource.FavouriteRemoteDataSource
import com.dalrivan.speakly.core.speaklyremote.datasource.FavouriteRemoteDataSourceImpl
import com.dalrivan.speakly.core.speaklyremote.datasource.GlobalRemoteDataSource
import com.dalrivan.speakly.core.speaklyremote.datasource.GlobalRemoteDataSourceImpl
import com.dalrivan.speakly.core.speaklyremote.datasource.NotificationsRemoteDataSource
import com.dalrivan.speakly.core.speaklyremote.datasource.NotificationsRemoteDataSourceImpl
import com.dalrivan.speakly.core.speaklyremote.datasource.StudyRemoteDataSource
import com.dalrivan.speakly.core.speaklyremote.datasource.StudyRemoteDataSourceImpl
import com.dalrivan.speakly.core.speaklyremote.datasource.UserRemoteDataSource
import com.dalrivan.speakly.core.speaklyremote.datasource.UserRemoteDataSourceImpl
import com.dalrivan.speakly.core.speaklyremote.datasource.WordBankRemoteDataSource
import com.dalrivan.speakly.core.speaklyremote.datasource.WordBankRemoteDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Binds the remote data sources and the response helpers to their implementations, one shared
 * instance each for the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class SpeaklyRemoteBinderModule {
    @Binds
    @Singleton
    internal abstract fun bindRemoteExportDataProvider(impl: RemoteExportDataProviderImpl): RemoteExportDataProvider

    @Binds
    @Singleton
    abstract fun bindRemoteResponseProcessor(impl: RemoteResponseProcessorImpl): RemoteResponseProcessor

    @Binds
    @Singleton
    internal abstract fun bindBillingRemoteDataSource(impl: BillingRemoteDataSourceImpl): BillingRemoteDataSource

    @Binds
    @Singleton
    abstract fun bindCommunityRemoteDataSource(impl: CommunityRemoteDataSourceImpl): CommunityRemoteDataSource

    @Binds
    @Singleton
    abstract fun bindFavouriteRemoteDataSource(impl: FavouriteRemoteDataSourceImpl): FavouriteRemoteDataSource

    @Binds
    @Singleton
    abstract fun bindGlobalRemoteDataSource(impl: GlobalRemoteDataSourceImpl): GlobalRemoteDataSource

    @Binds
    @Singleton
    internal abstract fun bindNotificationsRemoteDataSource(
        impl: NotificationsRemoteDataSourceImpl
    ): NotificationsRemoteDataSource

    @Binds
    @Singleton
    abstract fun bindStudyRemoteDataSource(impl: StudyRemoteDataSourceImpl): StudyRemoteDataSource

    @Binds
    @Singleton
    abstract fun bindUserRemoteDataSource(impl: UserRemoteDataSourceImpl): UserRemoteDataSource

    @Binds
    @Singleton
    abstract fun bindWordBankRemoteDataSource(impl: WordBankRemoteDataSourceImpl): WordBankRemoteDataSource
}
