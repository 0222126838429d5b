package com.dalrivan.speakly.libraries

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.App
import com.dalrivan.speakly.FeatureActivity
import com.dalrivan.speakly.core.speaklymodel.StudyProgress
import com.dalrivan.speakly.core.speaklymodel.UserMotivation
import com.dalrivan.speakly.core.speaklyremote.dto.ExerciseContentDto
import com.dalrivan.speakly.features.onboarding.core.OnboardingFeatureControllerViewModel
import com.dalrivan.speakly.features.onboarding.core.di.onboardingFeatureModule
import com.dalrivan.speakly.libraries.androidUtils.Prefs
import com.dalrivan.speakly.libraries.androidUtils.appContext
import com.dalrivan.speakly.libraries.speaklyLocal.dataSource.UserLocalDataSource
import com.dalrivan.speakly.libraries.speaklyRemote.dataSource.StudyRemoteDataSource
import com.dalrivan.speakly.libraries.speaklyRemote.dto.SettingsDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.SymbolsDTO
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.setSplashCompleted
import com.dalrivan.speakly.start.BackendRunner
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import com.synevik.library.startSyneVik
import com.synevik.library.stopSyneVik
import com.synevik.server.SyneVikServer
import io.reactivex.Observable
import org.junit.rules.ExternalResource
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import java.lang.reflect.Proxy

/**
 * Each test starts on the old code's state of a new process: Robolectric calls this before it creates a
 * test's application (META-INF/services). Prefs keeps the first application's preferences for the whole
 * sandbox, so once an earlier test has started the old libraries they are cleared; Koin, which their
 * start began, is stopped.
 */
class OldStateReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        stopKoin()
        if (runCatching { appContext() }.isSuccess) Prefs.preferences.edit().clear().commit()
    }
}

/**
 * The old screens' tests each run on their own backend replacement: before a test this rule starts
 * [backend] and points the old API's base URL at it; after the test it stops Koin (which the old
 * libraries' start began), closes the backend and points the URL back where it was.
 */
open class OldScreensOnOwnBackend(private val backend: SpeaklyBackend) : ExternalResource() {
    private var previous: String? = null

    /** The same around [test], a part of a test (or a test of a class whose other tests need no backend). */
    fun <T> around(test: () -> T): T {
        before()
        try {
            return test()
        } finally {
            after()
        }
    }

    override fun before() {
        previous = System.getProperty(BackendRunner.API_BASE_URL_PROPERTY)
        System.setProperty(BackendRunner.API_BASE_URL_PROPERTY, backend.startServer())
    }

    override fun after() {
        stopKoin()
        backend.close()
        previous.let {
            if (it == null) System.clearProperty(BackendRunner.API_BASE_URL_PROPERTY)
            else System.setProperty(BackendRunner.API_BASE_URL_PROPERTY, it)
        }
    }
}

/**
 * The old libraries started as the application starts them, with no one signed in (the old
 * preferences outlive a test's application, so they are cleared); Koin stops after the test.
 */
class OldLibrariesWithNoUser : ExternalResource() {
    /** The old user's local storage. */
    val local get() = GlobalContext.get().get<UserLocalDataSource>()

    override fun before() {
        OldLibraries.init(ApplicationProvider.getApplicationContext<Application>())
        local.clear()
    }

    override fun after() {
        stopKoin()
    }
}

/** The old study progress of a day with [points] of a [dailyGoal], nothing else counted yet. */
fun dailyGoalProgress(dailyGoal: Int, points: Int) = StudyProgress(0, 0, 0,
    UserMotivation(progress = 0, dailyGoal = dailyGoal, streak = 0, streakToday = false,
        dailyStreakToday = false, dailyPoints = points, progressWordsAllTime = 0,
        isStudyPointsAchieved = false, bestStreak = 0, canRecoverStreak = false), false)

/**
 * An old screen's host as the old code starts it: the activity the manifest names for the old router's
 * [intent] (FeatureActivity, PurchasePopupFeatureActivity), started once the splash has loaded the app's
 * data (before that the hosts send every screen back to the splash), set up to resumed; its router
 * builds the screen's controller. The splash's flag is reset after the test.
 */
class OldFeatureHost : ExternalResource() {
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    fun start(intent: Intent): ActivityController<out FeatureActivity> {
        app.setSplashCompleted(true)
        val host = app.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(host) as Class<FeatureActivity>, intent).setup()
    }

    override fun after() = app.setSplashCompleted(false)
}

/**
 * A plain activity as a router starts a screen's host (with [intent]), in [theme], set up to
 * resumed; the old screens' controllers and fragments are started in it.
 */
fun startHostActivity(
    intent: Intent? = null,
    theme: Int = androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar,
): ActivityController<AppCompatActivity> {
    val start = Robolectric.buildActivity(AppCompatActivity::class.java, intent)
    start.get().setTheme(theme)
    return start.setup()
}

/**
 * The old onboarding as its controller starts it, on the test's own [backend] (see [OldScreensOnOwnBackend]):
 * the old libraries as the application starts them, the support chat on a server of its own when
 * [withSupportChat] (it learns who signs in, and stops after the test), no learner signed in, and the
 * onboarding's module around the controller's [featureVM].
 */
class OldOnboardingOnOwnBackend(
    backend: SpeaklyBackend,
    private val featureVM: OnboardingFeatureControllerViewModel,
    withSupportChat: Boolean = false,
) : OldScreensOnOwnBackend(backend) {
    private val support = if (withSupportChat) SyneVikServer().start() else null

    override fun before() {
        super.before()
        OldLibraries.init(ApplicationProvider.getApplicationContext<Application>())
        support?.let(::startSyneVik)
        GlobalContext.get().get<UserRepository>().clearUserCache()
        loadKoinModules(onboardingFeatureModule("onboarding", featureVM))
    }

    override fun after() {
        support?.let(::stopSyneVik)
        super.after()
    }
}

/**
 * The old study data source (the old StudyRemoteDataSourceImpl) stays out of the build: a
 * stand-in in its place answers the settings, no symbols, and an empty exercise content to any other call.
 */
fun loadOldStudyRemoteStandIn() {
    loadKoinModules(module {
        single<StudyRemoteDataSource> {
            Proxy.newProxyInstance(StudyRemoteDataSource::class.java.classLoader, arrayOf(StudyRemoteDataSource::class.java)) { _, m, _ ->
                when (m.name) {
                    "getSettings" -> Observable.just(SettingsDTO(80))
                    "getSymbols" -> Observable.just(SymbolsDTO(emptyList()))
                    else -> Observable.just(ExerciseContentDto().apply {
                        id = 1; correctSentence = ExerciseContentDto.SentenceDto().apply { text = ""; words = emptyList() }
                        incorrectSentences = emptyList()
                    })
                }
            } as StudyRemoteDataSource
        }
    })
}
