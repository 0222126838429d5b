/*
 * Provides two classes. RecordingAnalytics keeps only the messages passed to report.
 * BackendRepositories starts a backend, signs in as the demo user and builds the app's real
 * Retrofit stack and repositories on top of it. Its properties initialize top to bottom in one
 * constructor: the backend first, then the token and URL providers that read it, then Retrofit and
 * the response processor, then one DataStore file in the given directory that every local feature
 * shares. Tests use its public members to build further data sources, read reported messages,
 * change lastSyncTime or inspect backend state, and must call close to stop the backend.
 */
package com.dalrivan.speakly.core.speaklyrepository.user

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.core.androidutils.GsonJsonImpl
import com.dalrivan.speakly.core.androidutils.InvalidTokenHandler
import com.dalrivan.speakly.core.androidutils.analytics.DeepLinkListener
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProviderImpl
import com.dalrivan.speakly.core.androidutils.network.NetworkUtils
import com.dalrivan.speakly.core.speaklylocal.appupdate.AppUpdateFeature
import com.dalrivan.speakly.core.speaklylocal.community.CommunityProfileDeletedFeature
import com.dalrivan.speakly.core.speaklylocal.community.CommunityProfileFeature
import com.dalrivan.speakly.core.speaklylocal.community.CommunityWelcomeFeature
import com.dalrivan.speakly.core.speaklylocal.global.GlobalLocalDataSourceCacheImpl
import com.dalrivan.speakly.core.speaklylocal.global.GlobalLocalDataSourceImpl
import com.dalrivan.speakly.core.speaklylocal.user.UserLocalDataSourceCacheImpl
import com.dalrivan.speakly.core.speaklylocal.user.UserLocalDataSourceImpl
import com.dalrivan.speakly.core.speaklymodel.User
import com.dalrivan.speakly.core.speaklyremote.RemoteExportDataProvider
import com.dalrivan.speakly.core.speaklyremote.RemoteImportDataProvider
import com.dalrivan.speakly.core.speaklyremote.RemoteResponseProcessorImpl
import com.dalrivan.speakly.core.speaklyremote.RetrofitManager
import com.dalrivan.speakly.core.speaklyremote.api.GlobalApi
import com.dalrivan.speakly.core.speaklyremote.api.UserApi
import com.dalrivan.speakly.core.speaklyremote.datasource.GlobalRemoteDataSourceImpl
import com.dalrivan.speakly.core.speaklyremote.datasource.UserRemoteDataSourceImpl
import com.dalrivan.speakly.core.speaklyrepository.global.GlobalRepositoryCacheImpl
import com.dalrivan.speakly.core.speaklyrepository.global.GlobalRepositoryImpl
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import java.io.File
import com.dalrivan.speakly.core.androidutils.AppForegroundState
import com.dalrivan.speakly.core.androidutils.network.NetworkConnectivity
import com.dalrivan.speakly.core.speaklylocal.analytics.AppSessionFeature
import com.dalrivan.speakly.core.speaklylocal.community.CommunityChatOutboxFeature
import com.dalrivan.speakly.core.speaklylocal.community.CommunityConversationIdeasFeature
import com.dalrivan.speakly.core.speaklylocal.community.CommunityFiltersFeature
import com.dalrivan.speakly.core.speaklylocal.community.CommunityPhoneTokenFeature
import com.dalrivan.speakly.core.speaklylocal.community.CommunityProfileSetupStepFeature
import com.dalrivan.speakly.core.speaklyremote.api.CommunityApi
import com.dalrivan.speakly.core.speaklyremote.api.NotificationsApi
import com.dalrivan.speakly.core.speaklyremote.datasource.CommunityRemoteDataSourceImpl
import com.dalrivan.speakly.core.speaklyremote.datasource.NotificationsRemoteDataSourceImpl
import com.dalrivan.speakly.core.speaklyremote.socket.ConversationSocket
import com.dalrivan.speakly.core.speaklyremote.socket.InboxSocket
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityChatRepositoryImpl
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepositoryImpl
import com.dalrivan.speakly.core.speaklyrepository.notifications.FeatureAnnouncementsRepositoryImpl

/** Analytics that only keeps the reported messages. */
class RecordingAnalytics : SpeaklyAnalytics {
    /**
     * The message of each report call, in call order and including nulls; the throwables are
     * dropped.
     */
    val reports = mutableListOf<String?>()
    override fun init(context: Context) = Unit
    override fun setDeepLinkListener(listener: DeepLinkListener?) = Unit
    override fun event(eventName: String, vararg params: Pair<String, Any>) = Unit
    override fun logLogin(method: String) = Unit
    override fun logRegistration(method: String, id: String?, email: String?) = Unit
    override fun logPurchase(
        productId: String?, priceMicros: Long, priceCurrencyCode: String?, trialDays: String?, price: String?,
        trialOption: String?, introPrice: String?, introPriceCurrencyCode: String?, isTrial: Boolean,
        subscriptionPeriod: String?, freeTrialPeriod: String?, quantity: Int, isTest: Boolean, isValid: Boolean,
        isAutoRenewing: Boolean, value: Double
    ) = Unit
    override fun report(throwable: Throwable?, message: String?) { reports += message }
    override fun setUser(user: User) = Unit
    /**
     * Both id getters answer an empty string.
     */
    override fun getAppsFlyerUid() = ""
    override fun getFirebaseAppInstanceId() = ""
}

/** The backend replacement signed in as the demo user, with the real user and global repositories over it. */
class BackendRepositories(dir: File) : AutoCloseable {
    /**
     * Each instance starts its own backend; close stops it.
     */
    val backend: SpeaklyBackend = SpeaklyBackend.startNew()
    val analytics = RecordingAnalytics()
    /**
     * A getter over analytics.reports, the same list that report appends to.
     */
    val reports get() = analytics.reports

    /**
     * Built by putting the Token prefix before the backend's token for the demo account; the
     * imports provider and tests that send requests by hand use this exact header value.
     */
    val token = "Token " + backend.tokenFor("demo@speakly.test")
    /**
     * The website and API base URLs both point at the backend's address.
     */
    val exports = object : RemoteExportDataProvider {
        override fun getUserAgent(): String = "speakly-test"
        override fun getWebsiteUrl(): String = backend.baseUrl
        override fun getApiBaseUrl(): String = backend.baseUrl
    }
    /** What the app reads as the last sync time (the study data source reads the language id from it). */
    var lastSyncTime: Long? = null
    /**
     * getToken and getLastSyncTime read the fields on every call, so a later change to
     * lastSyncTime reaches every data source holding this provider; the language is fixed to en
     * with no override.
     */
    val imports = object : RemoteImportDataProvider {
        override fun getToken(): String = token
        override fun getDefaultLanguage(): String = "en"
        override fun getLanguageOverride(): String? = null
        override fun getLastSyncTime(): Long? = lastSyncTime
    }
    /**
     * Built once from both providers and the network utilities for the application context; every
     * API below is created from this instance.
     */
    val retrofit = RetrofitManager(imports, exports, NetworkUtils(ApplicationProvider.getApplicationContext())).buildRetrofit()
    /**
     * Processor errors are reported to RecordingAnalytics, and an invalid token triggers nothing.
     */
    val processor = RemoteResponseProcessorImpl(GsonJsonImpl(), analytics, object : InvalidTokenHandler {
        override fun onInvalidToken() = Unit
    })
    /**
     * The one DataStore, on user.preferences_pb in dir; every feature and local data source below
     * reads and writes it, and DataStore does not allow a second active instance on this file in
     * the same process.
     */
    val dataStore = PreferenceDataStoreFactory.create(produceFile = { File(dir, "user.preferences_pb") })
    val dispatchers = DispatcherProviderImpl()
    /**
     * Shared by the global and user repositories.
     */
    private val globalLocal = GlobalLocalDataSourceImpl(dataStore, GsonJsonImpl(), GlobalLocalDataSourceCacheImpl())
    val global = GlobalRepositoryImpl(
        GlobalRemoteDataSourceImpl(retrofit.create(GlobalApi::class.java), processor), globalLocal,
        GlobalLocalDataSourceCacheImpl(), GlobalRepositoryCacheImpl(), exports, dispatchers, AppUpdateFeature(dataStore)
    )
    /**
     * Has its own UserLocalDataSourceImpl and cache, over the same DataStore as userLocal below.
     */
    val users = UserRepositoryImpl(
        dispatchers, UserLocalDataSourceImpl(dataStore, GsonJsonImpl(), UserLocalDataSourceCacheImpl(), analytics),
        globalLocal, UserRemoteDataSourceImpl(retrofit.create(UserApi::class.java), processor), UserRepositoryCacheImpl(),
        analytics, CommunityWelcomeFeature(dataStore), CommunityProfileFeature(dataStore), CommunityProfileDeletedFeature(dataStore)
    )

    // Community repositories and the screen-view tracker over the same stack.
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The user local source shared by the tracker, the announcements repository and the community
     * features.
     */
    private val userLocal = UserLocalDataSourceImpl(dataStore, GsonJsonImpl(), UserLocalDataSourceCacheImpl(), analytics)
    val userRemote = UserRemoteDataSourceImpl(retrofit.create(UserApi::class.java), processor)
    val screenViewTracker = ScreenViewTracker(userRemote, userLocal, AppSessionFeature(dataStore), dispatchers)
    val network = NetworkConnectivity(context)
    /**
     * One CommunityApi serves the remote data source and both sockets.
     */
    val communityApi: CommunityApi = retrofit.create(CommunityApi::class.java)
    val communityRemote = CommunityRemoteDataSourceImpl(communityApi, processor)
    /**
     * The real announcements repository, shared by the community and chat repositories.
     */
    private val announcements = FeatureAnnouncementsRepositoryImpl(
        NotificationsRemoteDataSourceImpl(retrofit.create(NotificationsApi::class.java), processor), userLocal, dispatchers, analytics
    )
    val community = CommunityRepositoryImpl(
        communityRemote, CommunityPhoneTokenFeature(dataStore), CommunityProfileFeature(dataStore), CommunityProfileDeletedFeature(dataStore),
        CommunityFiltersFeature(dataStore, userLocal), announcements, userLocal, CommunityProfileSetupStepFeature(dataStore),
        CommunityWelcomeFeature(dataStore), dispatchers, analytics,
    )
    /**
     * Each socket gets its own AppForegroundState, while the outbox and ideas features take the
     * shared DataStore and userLocal.
     */
    val communityChat = CommunityChatRepositoryImpl(
        communityRemote, ConversationSocket(exports, communityApi, analytics, AppForegroundState(), network),
        InboxSocket(exports, communityApi, analytics, AppForegroundState(), network),
        CommunityChatOutboxFeature(context, dataStore, userLocal, analytics, dispatchers),
        CommunityConversationIdeasFeature(dataStore, userLocal), announcements, dispatchers,
    )

    /**
     * Closing stops the backend started at construction.
     */
    override fun close() = backend.close()
}
