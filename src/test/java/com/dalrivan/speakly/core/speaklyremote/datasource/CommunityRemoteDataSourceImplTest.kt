package com.dalrivan.speakly.core.speaklyremote.datasource

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.core.androidutils.GsonJsonImpl
import com.dalrivan.speakly.core.androidutils.InvalidTokenHandler
import com.dalrivan.speakly.core.androidutils.analytics.DeepLinkListener
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.network.NetworkUtils
import com.dalrivan.speakly.core.speaklymodel.ResponseErrorException
import com.dalrivan.speakly.core.speaklymodel.User
import com.dalrivan.speakly.core.speaklyremote.RemoteExportDataProvider
import com.dalrivan.speakly.core.speaklyremote.RemoteImportDataProvider
import com.dalrivan.speakly.core.speaklyremote.RemoteResponseProcessorImpl
import com.dalrivan.speakly.core.speaklyremote.RetrofitManager
import com.dalrivan.speakly.core.speaklyremote.api.GlobalApi
import com.dalrivan.speakly.core.speaklyremote.api.CommunityApi
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The community and global remote data sources through the real Retrofit stack and response processor against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class CommunityRemoteDataSourceImplTest {
    private lateinit var backend: SpeaklyBackend
    private lateinit var community: CommunityRemoteDataSource
    private lateinit var global: GlobalRemoteDataSource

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
        community = CommunityRemoteDataSourceImpl(retrofit.create(CommunityApi::class.java), processor)
        global = GlobalRemoteDataSourceImpl(retrofit.create(GlobalApi::class.java), processor)
    }

    @After
    fun tearDown() {
        backend.close()
    }

    @Test
    fun languagesAndPairingsArriveAndAnUnknownProfileFails() = runBlocking {
        // The languages list is unwrapped from its response object.
        val languages = community.getLanguages()
        assertTrue(languages.any { it.code == "de" })

        // The pairings DTO reads the keys the backend serves: both sides of each pairing are filled.
        val pairings = global.getLangPairings().first()
        assertTrue(pairings.flangPairings.orEmpty().any { it.blangs.orEmpty().isNotEmpty() })
        assertTrue(pairings.blangPairings.orEmpty().any { it.flangs.orEmpty().isNotEmpty() })

        // A missing profile comes back as the processor's error, not as an empty value.
        assertThrows(ResponseErrorException::class.java) {
            runBlocking { community.getProfileDetail(987654L) }
        }
        Unit
    }
}
