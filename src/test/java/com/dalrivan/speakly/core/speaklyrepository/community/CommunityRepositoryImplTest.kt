package com.dalrivan.speakly.core.speaklyrepository.community

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.core.androidutils.GsonJsonImpl
import com.dalrivan.speakly.core.androidutils.InvalidTokenHandler
import com.dalrivan.speakly.core.androidutils.analytics.DeepLinkListener
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProviderImpl
import com.dalrivan.speakly.core.androidutils.network.NetworkUtils
import com.dalrivan.speakly.core.speaklylocal.community.CommunityFiltersFeature
import com.dalrivan.speakly.core.speaklylocal.community.CommunityPhoneTokenFeature
import com.dalrivan.speakly.core.speaklylocal.community.CommunityProfileDeletedFeature
import com.dalrivan.speakly.core.speaklylocal.community.CommunityProfileFeature
import com.dalrivan.speakly.core.speaklylocal.community.CommunityProfileSetupStepFeature
import com.dalrivan.speakly.core.speaklylocal.community.CommunityWelcomeFeature
import com.dalrivan.speakly.core.speaklylocal.user.UserLocalDataSourceCacheImpl
import com.dalrivan.speakly.core.speaklylocal.user.UserLocalDataSourceImpl
import com.dalrivan.speakly.core.speaklymodel.User
import com.dalrivan.speakly.core.speaklymodel.community.CommunityAccessState
import com.dalrivan.speakly.core.speaklymodel.community.CommunityVerificationChannel
import com.dalrivan.speakly.core.speaklyremote.RemoteExportDataProvider
import com.dalrivan.speakly.core.speaklyremote.RemoteImportDataProvider
import com.dalrivan.speakly.core.speaklyremote.RemoteResponseProcessorImpl
import com.dalrivan.speakly.core.speaklyremote.RetrofitManager
import com.dalrivan.speakly.core.speaklyremote.api.CommunityApi
import com.dalrivan.speakly.core.speaklyremote.datasource.CommunityRemoteDataSourceImpl
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityProfileCreateUpdateDto
import com.dalrivan.speakly.core.speaklyrepository.notifications.FeatureAnnouncement
import com.dalrivan.speakly.core.speaklyrepository.notifications.FeatureAnnouncementsRepository
import com.dalrivan.speakly.core.speaklyrepository.notifications.TrialReminderAnnouncement
import com.dalrivan.speakly.core.speaklymodel.notifications.InAppAnnouncement
import java.time.Instant
import kotlinx.coroutines.flow.MutableStateFlow
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The community repository through the real Retrofit stack and its local stores, against the
 * backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityRepositoryImplTest {
    private lateinit var backend: SpeaklyBackend
    private lateinit var community: CommunityRepositoryImpl
    private lateinit var remote: CommunityRemoteDataSourceImpl

    private val analytics = object : SpeaklyAnalytics {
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
        override fun report(throwable: Throwable?, message: String?) = Unit
        override fun setUser(user: User) = Unit
        override fun getAppsFlyerUid() = ""
        override fun getFirebaseAppInstanceId() = ""
    }

    @Before
    fun setUp() {
        backend = SpeaklyBackend.startNew()
        val token = "Token " + backend.tokenFor("demo@speakly.test")
        val imports = object : RemoteImportDataProvider {
            override fun getToken(): String = token
            override fun getDefaultLanguage(): String = "en"
            override fun getLanguageOverride(): String? = null
            override fun getLastSyncTime(): Long? = null
        }
        val exports = object : RemoteExportDataProvider {
            override fun getUserAgent(): String = "speakly-test"
            override fun getWebsiteUrl(): String = backend.baseUrl
            override fun getApiBaseUrl(): String = backend.baseUrl
        }
        val context = ApplicationProvider.getApplicationContext<Context>()
        val retrofit = RetrofitManager(imports, exports, NetworkUtils(context)).buildRetrofit()
        val processor = RemoteResponseProcessorImpl(GsonJsonImpl(), analytics, object : InvalidTokenHandler {
            override fun onInvalidToken() = Unit
        })
        val api = retrofit.create(CommunityApi::class.java)
        remote = CommunityRemoteDataSourceImpl(api, processor)
        val store = PreferenceDataStoreFactory.create { File(context.filesDir, "community-test-${System.nanoTime()}.preferences_pb") }
        val users = UserLocalDataSourceImpl(store, GsonJsonImpl(), UserLocalDataSourceCacheImpl(), analytics)
        val dispatchers = DispatcherProviderImpl()
        val announcements = object : FeatureAnnouncementsRepository {
            override val trialReminderAnnouncement = MutableStateFlow<TrialReminderAnnouncement?>(null)
            override val inAppAnnouncement = MutableStateFlow<InAppAnnouncement?>(null)
            override val endsAtByEvent = MutableStateFlow<Map<String, Instant>>(emptyMap())
            override val hasBlackFridayGift = MutableStateFlow(false)
            override suspend fun load() = Unit
            override fun refresh() = Unit
            override suspend fun shouldDisplay(announcement: FeatureAnnouncement) = false
            override fun show() = false
            override fun recordDismissed(event: String) = Unit
            override fun recordShown(event: String) = Unit
            override fun recordSeen(event: String) = Unit
        }
        community = CommunityRepositoryImpl(
            remote, CommunityPhoneTokenFeature(store), CommunityProfileFeature(store), CommunityProfileDeletedFeature(store),
            CommunityFiltersFeature(store, users), announcements, users, CommunityProfileSetupStepFeature(store),
            CommunityWelcomeFeature(store), dispatchers, analytics,
        )
    }

    @After
    fun tearDown() {
        backend.close()
    }

    @Test
    fun phoneVerificationGivesAValidTokenOnlyForTheIssuedCode() = runBlocking {
        val phone = "+34600111222"
        val issued = community.requestPhoneToken(phone, true, CommunityVerificationChannel.Sms).first()
        val wrong = community.validateToken(issued.token, "000000").first()
        assertEquals(false, wrong.isValid)
        val right = community.validateToken(issued.token, backend.phoneCode(phone)!!).first()
        assertTrue(right.isValid)
        assertTrue(community.hasValidToken())
    }

    @Test
    fun accessStateFollowsTheProfile() = runBlocking {
        // No profile yet: the server answers with an error, read as not activated.
        assertEquals(CommunityAccessState.NotActivated, community.getAccessState())
        remote.createProfile(CommunityProfileCreateUpdateDto(name = "Demo", agreedToTerms = true))
        // A profile that is not activated yet is still in onboarding.
        assertEquals(CommunityAccessState.Onboarding, community.getAccessState())
    }
}
