/*
 * Builds the onboarding repository by hand from the parts of BackendRepositories. Onboarding calls
 * use their own Retrofit, whose token provider reads the mutable authToken field, so a test
 * switches their token just by assigning it. The repository's dependencies are assigned as
 * properties right after construction, including a callback that counts registrations. Closing
 * clears the kept view models first and then the repositories. RecordingNavigator turns each
 * navigation call into a name in a list, so tests can compare the exact sequence.
 */
package com.dalrivan.speakly.feature.onboarding

import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.core.androidutils.GsonJsonImpl
import com.dalrivan.speakly.core.androidutils.network.NetworkUtils
import com.dalrivan.speakly.core.speaklylocal.analytics.AppSessionFeature
import com.dalrivan.speakly.core.speaklylocal.community.CommunityFiltersFeature
import com.dalrivan.speakly.core.speaklylocal.community.CommunityPhoneTokenFeature
import com.dalrivan.speakly.core.speaklylocal.community.CommunityProfileDeletedFeature
import com.dalrivan.speakly.core.speaklylocal.community.CommunityProfileFeature
import com.dalrivan.speakly.core.speaklylocal.community.CommunityProfileSetupStepFeature
import com.dalrivan.speakly.core.speaklylocal.community.CommunityWelcomeFeature
import com.dalrivan.speakly.core.speaklylocal.global.OnUserRegisteredCallback
import com.dalrivan.speakly.core.speaklylocal.softnudge.SoftNudgeFeature
import com.dalrivan.speakly.core.speaklylocal.user.UserLocalDataSourceCacheImpl
import com.dalrivan.speakly.core.speaklylocal.user.UserLocalDataSourceImpl
import com.dalrivan.speakly.core.speaklyremote.RemoteImportDataProvider
import com.dalrivan.speakly.core.speaklyremote.RetrofitManager
import com.dalrivan.speakly.core.speaklyremote.api.CommunityApi
import com.dalrivan.speakly.core.speaklyremote.api.NotificationsApi
import com.dalrivan.speakly.core.speaklyremote.api.UserApi
import com.dalrivan.speakly.core.speaklyremote.datasource.CommunityRemoteDataSourceImpl
import com.dalrivan.speakly.core.speaklyremote.datasource.NotificationsRemoteDataSourceImpl
import com.dalrivan.speakly.core.speaklyremote.datasource.UserRemoteDataSourceImpl
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepositoryImpl
import com.dalrivan.speakly.core.speaklyrepository.notifications.FeatureAnnouncementsRepositoryImpl
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker
import com.dalrivan.speakly.feature.onboarding.remote.OnboardingApi
import com.dalrivan.speakly.feature.onboarding.remote.OnboardingRemoteDataSourceImpl
import com.dalrivan.speakly.feature.onboarding.repository.OnboardingRepositoryCacheImpl
import com.dalrivan.speakly.feature.onboarding.repository.OnboardingRepositoryImpl
import java.io.File
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * The onboarding repository as the app wires it, over the real user, global and community
 * repositories and the backend replacement. The onboarding calls carry [authToken] (a guest's token
 * once a test signs one up), the other calls the demo user's.
 */
internal class OnboardingRepos(dir: File) : AutoCloseable {
    val repos = BackendRepositories(dir)
    /**
     * getToken below reads this field, not a copy, so an assignment here reaches every later token
     * request from the onboarding Retrofit.
     */
    var authToken: String = repos.token
    /**
     * Incremented once for each onUserRegistered call from the repository.
     */
    var registrations = 0
    /**
     * Holds the models passed to keep until close clears them.
     */
    private val models = ViewModelStore()

    /**
     * by repos.imports forwards every member of RemoteImportDataProvider to repos.imports except
     * getToken.
     */
    private val onboardingRetrofit = RetrofitManager(
        object : RemoteImportDataProvider by repos.imports {
            override fun getToken(): String = authToken
        },
        repos.exports, NetworkUtils(ApplicationProvider.getApplicationContext()),
    ).buildRetrofit()
    /**
     * Only this data source goes through onboardingRetrofit; the tracker and community sources
     * below use repos.retrofit.
     */
    val remote = OnboardingRemoteDataSourceImpl(onboardingRetrofit.create(OnboardingApi::class.java), repos.processor)
    /**
     * A single userLocal instance is shared by the tracker, the community filters, the feature
     * announcements and the community repository, so all of them read and write the same local
     * user data.
     */
    private val userLocal = UserLocalDataSourceImpl(repos.dataStore, GsonJsonImpl(), UserLocalDataSourceCacheImpl(), repos.analytics)
    val tracker = ScreenViewTracker(
        UserRemoteDataSourceImpl(repos.retrofit.create(UserApi::class.java), repos.processor), userLocal,
        AppSessionFeature(repos.dataStore), repos.dispatchers,
    )
    /**
     * The dependencies are assigned inside also, before onboarding is stored, so they are all set
     * when a test first uses the repository.
     */
    val onboarding = OnboardingRepositoryImpl(repos.dispatchers, OnboardingRepositoryCacheImpl(), remote).also {
        it.globalRepository = repos.global
        it.userRepository = repos.users
        it.analytics = repos.analytics
        it.softNudgeFeature = SoftNudgeFeature(repos.dataStore)
        it.onUserRegisteredCallback = object : OnUserRegisteredCallback {
            override suspend fun onUserRegistered() { registrations++ }
        }
        // The community repository gets its own data sources and local features, all on
        // repos.retrofit and repos.dataStore.
        it.communityRepository = CommunityRepositoryImpl(
            CommunityRemoteDataSourceImpl(repos.retrofit.create(CommunityApi::class.java), repos.processor),
            CommunityPhoneTokenFeature(repos.dataStore), CommunityProfileFeature(repos.dataStore),
            CommunityProfileDeletedFeature(repos.dataStore), CommunityFiltersFeature(repos.dataStore, userLocal),
            FeatureAnnouncementsRepositoryImpl(
                NotificationsRemoteDataSourceImpl(repos.retrofit.create(NotificationsApi::class.java), repos.processor),
                userLocal, repos.dispatchers, repos.analytics,
            ),
            userLocal, CommunityProfileSetupStepFeature(repos.dataStore), CommunityWelcomeFeature(repos.dataStore),
            repos.dispatchers, repos.analytics,
        )
    }

    /** Keeps the view model so that closing clears it (its collectors stop before the backend does). */
    fun <T : ViewModel> keep(model: T): T = model.also { models.put("m${System.nanoTime()}", it) }

    /** Lets the main looper and the background work run until [done] holds (about 20 s at most). */
    fun waitFor(done: () -> Boolean) {
        // When the rounds run out the method returns without failing, so callers must assert the
        // condition themselves afterwards.
        repeat(1000) {
            if (done()) return
            // idleFor advances the main looper's clock by 50 ms and runs the tasks that fall due;
            // the real sleep gives background threads time to progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    override fun close() {
        // Clearing runs each kept model's onCleared and cancels its viewModelScope before
        // repos.close() runs.
        models.clear()
        repos.close()
    }
}

/** The onboarding navigator's calls, by name. */
internal class RecordingNavigator : OnboardingNavigator {
    /**
     * Calls are appended in order, so tests that compare the whole list check the count and order
     * as well as the names.
     */
    val calls = mutableListOf<String>()
    override fun navigateBack() { calls += "back" }
    override fun navigateToGetStarted() { calls += "getStarted" }
    override fun navigateToLogIn() { calls += "logIn" }
    override fun navigateToFeatureTour() { calls += "featureTour" }
    override fun navigateFromFeatureTourToPaywall() { calls += "paywall" }
    override fun navigateToOnboardingAllSetUp() { calls += "allSetUp" }
    override fun navigateToChooseInterfaceLanguage() { calls += "chooseInterfaceLanguage" }
    override fun navigateToClassroom() { calls += "classroom" }
    override fun navigateToPasswordRecovery() { calls += "passwordRecovery" }
}
