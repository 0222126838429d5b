package com.dalrivan.speakly.core.speaklyremote.di

import com.dalrivan.speakly.core.androidutils.network.NetworkUtils
import com.dalrivan.speakly.core.speaklyremote.RemoteExportDataProvider
import com.dalrivan.speakly.core.speaklyremote.RemoteImportDataProvider
import com.dalrivan.speakly.core.speaklyremote.RetrofitManager
import com.dalrivan.speakly.core.speaklyremote.api.BillingApi
import com.dalrivan.speakly.core.speaklyremote.api.CommunityApi
import com.dalrivan.speakly.core.speaklyremote.api.FavouriteApi
import com.dalrivan.speakly.core.speaklyremote.api.GlobalApi
import com.dalrivan.speakly.core.speaklyremote.api.LeaguesApi
import com.dalrivan.speakly.core.speaklyremote.api.NotificationsApi
import com.dalrivan.speakly.core.speaklyremote.api.StudyApi
import com.dalrivan.speakly.core.speaklyremote.api.UserApi
import com.dalrivan.speakly.core.speaklyremote.api.WordBankApi
import com.google.firebase.firestore.FirebaseFirestore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * One Retrofit for the app's backend, and the service interfaces created from it.
 */
@Module
@InstallIn(SingletonComponent::class)
object SpeaklyRemoteProviderModule {
    @Provides
    @Singleton
    fun provideRetrofit(
        remoteImportDataProvider: RemoteImportDataProvider,
        remoteExportDataProvider: RemoteExportDataProvider,
        networkUtils: NetworkUtils,
    ): Retrofit = RetrofitManager(remoteImportDataProvider, remoteExportDataProvider, networkUtils).buildRetrofit()

    @Provides
    @Singleton
    fun provideFirebaseFirestore(): FirebaseFirestore = FirebaseFirestore.getInstance()

    @Provides
    fun provideBillingApi(retrofit: Retrofit): BillingApi = retrofit.create(BillingApi::class.java)

    @Provides
    fun provideCommunityApi(retrofit: Retrofit): CommunityApi = retrofit.create(CommunityApi::class.java)

    @Provides
    fun provideFavouriteApi(retrofit: Retrofit): FavouriteApi = retrofit.create(FavouriteApi::class.java)

    @Provides
    fun provideGlobalApi(retrofit: Retrofit): GlobalApi = retrofit.create(GlobalApi::class.java)

    @Provides
    fun provideLeaguesApi(retrofit: Retrofit): LeaguesApi = retrofit.create(LeaguesApi::class.java)

    @Provides
    fun provideNotificationsApi(retrofit: Retrofit): NotificationsApi = retrofit.create(NotificationsApi::class.java)

    @Provides
    fun provideStudyApi(retrofit: Retrofit): StudyApi = retrofit.create(StudyApi::class.java)

    @Provides
    fun provideUserApi(retrofit: Retrofit): UserApi = retrofit.create(UserApi::class.java)

    @Provides
    fun provideWordBankApi(retrofit: Retrofit): WordBankApi = retrofit.create(WordBankApi::class.java)
}
