package com.dalrivan.speakly.feature.classroom

import android.content.Context
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.core.androidutils.GsonJsonImpl
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.config.BuildConfigProvider
import com.dalrivan.speakly.core.featureflags.FeatureFlags
import com.dalrivan.speakly.core.featureflags.OnboardingFlowFeature
import com.dalrivan.speakly.core.speaklylocal.analytics.AppSessionFeature
import com.dalrivan.speakly.core.speaklylocal.appupdate.AppUpdateFeature
import com.dalrivan.speakly.core.speaklylocal.billing.BlackFridayFeature
import com.dalrivan.speakly.core.speaklylocal.community.CommunityProfileFeature
import com.dalrivan.speakly.core.speaklylocal.softnudge.SoftNudgeFeature
import com.dalrivan.speakly.core.speaklylocal.user.UserLocalDataSourceCacheImpl
import com.dalrivan.speakly.core.speaklylocal.user.UserLocalDataSourceImpl
import com.dalrivan.speakly.core.speaklyremote.api.BillingApi
import com.dalrivan.speakly.core.speaklyremote.api.NotificationsApi
import com.dalrivan.speakly.core.speaklyremote.datasource.BillingRemoteDataSourceImpl
import com.dalrivan.speakly.core.speaklyremote.datasource.NotificationsRemoteDataSourceImpl
import com.dalrivan.speakly.core.speaklyrepository.billing.BillingRepositoryImpl
import com.dalrivan.speakly.core.speaklyrepository.billing.GooglePlayBillingService
import com.dalrivan.speakly.core.speaklyrepository.notifications.BlackFridayCampaign
import com.dalrivan.speakly.core.speaklyrepository.notifications.FeatureAnnouncementsRepositoryImpl
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.dalrivan.speakly.feature.aitutorchat.remote.AiTutorChatApi
import com.dalrivan.speakly.feature.aitutorchat.remote.AiTutorChatRemoteDataSourceImpl
import com.dalrivan.speakly.feature.aitutorchat.repository.AiTutorChatRepositoryImpl
import com.dalrivan.speakly.feature.aitutorchat.studyRepository
import com.dalrivan.speakly.feature.awaitIdlingMain
import com.dalrivan.speakly.feature.grammarpractice.remote.GrammarPracticeApi
import com.dalrivan.speakly.feature.grammarpractice.remote.GrammarPracticeRemoteDataSourceImpl
import com.dalrivan.speakly.feature.grammarpractice.repository.GrammarPracticeRepositoryImpl
import com.dalrivan.speakly.feature.grammarpractice.topics.GrammarRepositoryImpl
import com.dalrivan.speakly.feature.grammarpractice.topics.remote.GrammarApi
import com.dalrivan.speakly.feature.grammarpractice.topics.remote.GrammarRemoteDataSourceImpl
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.loadUser
import com.dalrivan.speakly.feature.microfix.MicroFixDismissals
import com.dalrivan.speakly.feature.microfix.remote.MicroFixApi
import com.dalrivan.speakly.feature.microfix.remote.MicroFixRemoteDataSourceImpl
import com.dalrivan.speakly.feature.microfix.repository.MicroFixRepositoryImpl
import com.dalrivan.speakly.feature.paywall.PaywallTracker
import com.dalrivan.speakly.feature.ratethisapp.RateThisApp
import com.dalrivan.speakly.feature.studypopups.StudyPopups
import com.dalrivan.speakly.feature.studyreminders.StudyReminderFeature
import com.dalrivan.speakly.feature.studyreminders.StudyReminderLocalDataSourceImpl
import com.dalrivan.speakly.feature.wordbank.wordBank
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.last
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** C1 through the classroom's view model: after loading it shows the day of the signed-in user. */
@RunWith(RobolectricTestRunner::class)
class ClassroomViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()

    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        error("unexpected call to ${m.name}")
    } as T

    @Test
    fun theClassroomShowsTheDayAfterLoading() {
        BackendRepositories(folder.root).use { repos ->
            repos.loadUser()
            // As the app does before the classroom: the study progress of the learnt language is loaded.
            awaitIdlingMain { repos.users.loadStudyProgress(repos.users.fetchSettings()!!.id).last() }
            val context = ApplicationProvider.getApplicationContext<Context>()
            val (ds, d, a) = Triple(repos.dataStore, repos.dispatchers, repos.analytics)
            val flags = FeatureFlags(d, ds, GsonJsonImpl())
            val store = GooglePlayBillingService(context, a, object : BuildConfigProvider { override fun isStaging() = false }, flags)
            val billing = BillingRepositoryImpl(BillingRemoteDataSourceImpl(repos.retrofit.create(BillingApi::class.java), repos.processor), store, d)
            val grammar = GrammarRepositoryImpl(GrammarRemoteDataSourceImpl(repos.retrofit.create(GrammarApi::class.java), repos.processor), d)
            val microFix = MicroFixRepositoryImpl(MicroFixRemoteDataSourceImpl(repos.retrofit.create(MicroFixApi::class.java), repos.processor), d)
            val logic = ClassroomLogicImpl(ds)
            val sessions = AppSessionFeature(ds)
            val userLocal = UserLocalDataSourceImpl(ds, GsonJsonImpl(), UserLocalDataSourceCacheImpl(), a)
            val model = ClassroomViewModel(
                unused<ClassroomNavigator>(),
                ClassroomRepositoryImpl(d, repos.studyRepository(folder.root), repos.users, grammar),
                repos.users, repos.wordBank(), d, logic, unused<StudyPopups>(), RateThisApp(ds),
                StudyReminderFeature(StudyReminderLocalDataSourceImpl(ds, context), flags), flags, SoftNudgeFeature(ds),
                AppUpdateFeature(ds), StreakHandler(repos.users, logic, repos.screenViewTracker, d), a, microFix,
                MicroFixDismissals(microFix, repos.users, d), grammar,
                AiTutorChatRepositoryImpl(AiTutorChatRemoteDataSourceImpl(repos.retrofit.create(AiTutorChatApi::class.java), repos.processor), d),
                GrammarPracticeRepositoryImpl(GrammarPracticeRemoteDataSourceImpl(repos.retrofit.create(GrammarPracticeApi::class.java), repos.processor), d),
                repos.community, CommunityProfileFeature(ds), repos.screenViewTracker, sessions, PaywallTracker(billing, a, d), billing,
                FeatureAnnouncementsRepositoryImpl(NotificationsRemoteDataSourceImpl(repos.retrofit.create(NotificationsApi::class.java), repos.processor), userLocal, d, a),
                BlackFridayCampaign(repos.screenViewTracker, sessions, BlackFridayFeature(ds), d), OnboardingFlowFeature(flags, ds),
            )
            val models = ViewModelStore().apply { put("classroom", model) }
            try {
                idleUntil { model.classroomState.value.let { it is Resource.Success || it is Resource.Error } }
                val state = model.classroomState.value
                assertTrue("$state", state is Resource.Success)
                val data = (state as Resource.Success).data
                // The chapter the user is in is one of the course's levels, with tasks for the day.
                assertTrue(data.currentChapter in data.allChapters)
                assertTrue(data.contentState.taskTiles.isNotEmpty() || data.contentState.completedTaskStack.isNotEmpty())
            } finally {
                models.clear()
            }
        }
    }
}
