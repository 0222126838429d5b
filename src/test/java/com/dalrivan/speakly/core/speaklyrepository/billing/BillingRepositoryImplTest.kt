package com.dalrivan.speakly.core.speaklyrepository.billing

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.core.androidutils.GsonJsonImpl
import com.dalrivan.speakly.core.androidutils.InvalidTokenHandler
import com.dalrivan.speakly.core.androidutils.analytics.DeepLinkListener
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.config.BuildConfigProvider
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.androidutils.network.NetworkUtils
import com.dalrivan.speakly.core.featureflags.FeatureFlags
import com.dalrivan.speakly.core.speaklymodel.User
import com.dalrivan.speakly.core.speaklymodel.billing.PackageType
import com.dalrivan.speakly.core.speaklyremote.RemoteExportDataProvider
import com.dalrivan.speakly.core.speaklyremote.RemoteImportDataProvider
import com.dalrivan.speakly.core.speaklyremote.RemoteResponseProcessorImpl
import com.dalrivan.speakly.core.speaklyremote.RetrofitManager
import com.dalrivan.speakly.core.speaklyremote.api.BillingApi
import com.dalrivan.speakly.core.speaklyremote.datasource.BillingRemoteDataSourceImpl
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Billing through the real Play Billing client, which here has no Play Store to talk to. */
@RunWith(RobolectricTestRunner::class)
class BillingRepositoryImplTest {
    private lateinit var backend: SpeaklyBackend
    private lateinit var service: GooglePlayBillingService
    private lateinit var repository: BillingRepositoryImpl
    private val errors = mutableListOf<String?>()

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
        override fun report(throwable: Throwable?, message: String?) { errors += message }
        override fun setUser(user: User) = Unit
        override fun getAppsFlyerUid() = ""
        override fun getFirebaseAppInstanceId() = ""
    }

    private val dispatchers = object : DispatcherProvider {
        override val main: CoroutineDispatcher = Dispatchers.Unconfined
        override val io: CoroutineDispatcher = Dispatchers.Unconfined
        override val default: CoroutineDispatcher = Dispatchers.Unconfined
        override val ioScheduler: CoroutineDispatcher = Dispatchers.Unconfined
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
        val api = RetrofitManager(imports, exports, NetworkUtils(context)).buildRetrofit().create(BillingApi::class.java)
        val processor = RemoteResponseProcessorImpl(GsonJsonImpl(), analytics, object : InvalidTokenHandler {
            override fun onInvalidToken() = Unit
        })
        val flags = FeatureFlags(
            dispatchers,
            PreferenceDataStoreFactory.create { File(context.filesDir, "billing-test.preferences_pb") },
            GsonJsonImpl()
        )
        val buildConfig = object : BuildConfigProvider {
            override fun isStaging() = false
        }
        service = GooglePlayBillingService(context, analytics, buildConfig, flags)
        repository = BillingRepositoryImpl(BillingRemoteDataSourceImpl(api, processor), service, dispatchers)
    }

    @After
    fun tearDown() {
        backend.close()
    }

    @Test
    fun withoutAPlayStoreThePackagesStayUnpricedAndNothingIsPurchased() = runBlocking {
        val packages = repository.getPackages().first()

        // The server's packages arrive, longest term first, but no store price is put on them.
        assertEquals(listOf(PackageType.Annual, PackageType.Monthly, PackageType.Lifetime), packages.packages.map { it.type })
        assertTrue(packages.packages.none { it.gpProduct.isInitialized || it.gpProduct.priceMicros > 0 })
        assertEquals(packages, repository.getPackagesState().value)
        assertTrue(errors.any { it.orEmpty().contains("BillingClient not ready") })

        // No purchase is found, so there is nothing to entitle the user to.
        assertTrue(service.queryPurchases().isEmpty())
    }
}
