package com.dalrivan.speakly.core.speaklyrepository.study

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.core.androidutils.GsonJsonImpl
import com.dalrivan.speakly.core.androidutils.InvalidTokenHandler
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.analytics.DeepLinkListener
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProviderImpl
import com.dalrivan.speakly.core.androidutils.network.NetworkUtils
import com.dalrivan.speakly.core.speaklylocal.study.StudyLocalDataSourceCacheImpl
import com.dalrivan.speakly.core.speaklylocal.study.StudyLocalDataSourceImpl
import com.dalrivan.speakly.core.speaklymodel.User
import com.dalrivan.speakly.core.speaklyremote.RemoteExportDataProvider
import com.dalrivan.speakly.core.speaklyremote.RemoteImportDataProvider
import com.dalrivan.speakly.core.speaklyremote.RemoteResponseProcessorImpl
import com.dalrivan.speakly.core.speaklyremote.RetrofitManager
import com.dalrivan.speakly.core.speaklyremote.api.StudyApi
import com.dalrivan.speakly.core.speaklyremote.datasource.StudyRemoteDataSourceImpl
import com.dalrivan.speakly.core.speaklyrepository.adapters.toExerciseContent
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import com.google.firebase.firestore.FirebaseFirestore
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The study repository and its remote data source through the real Retrofit stack against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class StudyRepositoryImplTest {
    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var backend: SpeaklyBackend
    private lateinit var remote: StudyRemoteDataSourceImpl
    private lateinit var repository: StudyRepositoryImpl
    private var flangId: Long? = 2L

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
            override fun getLastSyncTime(): Long? = flangId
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
        remote = StudyRemoteDataSourceImpl(
            retrofit.create(StudyApi::class.java), FirebaseFirestore.getInstance(), processor, imports, analytics
        )
        val local = StudyLocalDataSourceImpl(
            PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "study.preferences_pb") }),
            GsonJsonImpl(),
            StudyLocalDataSourceCacheImpl(),
        )
        // None of the loaders used here reads the user repository.
        val noUser = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepository::class.java)) { _, method, _ ->
            error("unexpected call to UserRepository.${method.name}")
        } as UserRepository
        repository = StudyRepositoryImpl(remote, local, noUser, StudyRepositoryCacheImpl(), DispatcherProviderImpl())
    }

    @After
    fun tearDown() {
        backend.close()
    }

    private fun <T> Flow<Resource<T>>.result(): Resource<T> = runBlocking { first { it is Resource.Success || it is Resource.Error } }

    private fun completions(levelId: Long): Map<Long, Int> =
        (repository.loadLiveSituations(levelId).result() as Resource.Success).data!!.associate { it.id to it.completed }

    @Test
    fun levelScopedListsComeFromTheCacheUntilRefreshedOrTheLevelChanges() {
        assertEquals(0, completions(2)[601])
        assertTrue(repository.sendLiveSituationResult(601).result() is Resource.Success)

        // Served from the cache: the completion just sent does not show yet.
        assertEquals(0, completions(2)[601])
        repository.refreshCache()
        assertEquals(1, completions(2)[601])

        assertTrue(repository.sendLiveSituationResult(601).result() is Resource.Success)
        assertEquals(1, completions(2)[601])
        // Another level clears the level-scoped entries, so coming back loads them again.
        assertEquals(setOf(603L), completions(1).keys)
        assertEquals(2, completions(2)[601])
    }

    @Test
    fun levelsAreReadByPositionAndCachedUnlessRefreshForced() {
        val levels = (repository.loadLevels(false).result() as Resource.Success).data!!
        assertTrue(levels.isNotEmpty())
        assertEquals(levels, (repository.loadLevels(false).result() as Resource.Success).data)
        assertEquals(levels, (repository.loadLevels(true).result() as Resource.Success).data)
    }

    @Test
    fun lockedListeningExerciseIsNotMarkedCompleted() {
        // 502 opens at 8 learned words; the demo user has learned none.
        assertTrue(repository.markListeningExerciseCompleted(502).result() is Resource.Error)
        val exercises = (repository.loadListeningExercises(2).result() as Resource.Success).data!!
        assertEquals(0, exercises.first { it.id == 502L }.completions)
    }

    @Test
    fun exerciseContentIsReadFromFirestoreUnderTheUsersLanguage() {
        val content = runBlocking { remote.getExerciseContent(201).first() }.toExerciseContent()
        assertEquals(201L, content.id)
        assertEquals(listOf(true, false, false), content.correctSentence.words.map { it.isStudyWord })

        // The same sentence id under a language with no such card fails instead of emitting.
        flangId = 1L
        assertTrue(runCatching { runBlocking { remote.getExerciseContent(201).first() } }.isFailure)
    }
}
