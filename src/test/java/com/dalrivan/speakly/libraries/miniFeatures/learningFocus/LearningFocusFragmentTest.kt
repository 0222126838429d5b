package com.dalrivan.speakly.libraries.miniFeatures.learningFocus

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.libraries.OldLibraries
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepository
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * I4: the learning-focus popup, with the feature from the old libraries' start and the popup's own
 * Koin module, asks a free user for the first choice: another choice is kept for Premium (the user
 * is sent to the study area), and continuing saves the offered choice and closes the popup.
 */
@RunWith(RobolectricTestRunner::class)
class LearningFocusFragmentTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val backend = SpeaklyBackend()
    private var baseUrl: String? = null

    @Before
    fun setUp() {
        baseUrl = System.getProperty(BASE_URL)
        System.setProperty(BASE_URL, backend.startServer())
        OldLibraries.init(app)
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.close()
        baseUrl.let { if (it == null) System.clearProperty(BASE_URL) else System.setProperty(BASE_URL, it) }
    }

    private fun <T> settle(o: Observable<Resource<T>>) = o.filter { it !is Resource.Loading }.blockingFirst()

    @Test
    fun freeUserSavesTheOfferedChoice() {
        val users = GlobalContext.get().get<UserRepository>()
        users.token = backend.tokenFor("demo@speakly.test")
        settle(GlobalContext.get().get<GlobalRepository>().loadFlangs(true))
        settle(GlobalContext.get().get<GlobalRepository>().loadBlangs(true))
        assertTrue(settle(users.loadUserProfile(false)) is Resource.Success)
        settle(users.loadStudyProgress(users.flang!!.id))
        val feature = GlobalContext.get().get<LearningFocusFeature>()
        feature.reset()
        var studyArea = 0
        var closed = 0
        loadKoinModules(learningFocusFeatureModule("study_area", object : LearningFocusFeatureActions {
            override fun openStudyArea() { studyArea++ }
            override fun close() { closed++ }
            override fun onEnter() = Unit
        }))
        val start = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val popup = LearningFocusFragment.createFragmentFactory("study_area", LearningFocusCase.MakeFirstChoice)()
        start.get().supportFragmentManager.beginTransaction().add(android.R.id.content, popup).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        popup.requireView().findViewById<View>(R.id.e).performClick()
        assertEquals(1, studyArea)
        popup.requireView().findViewById<View>(R.id.a).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, closed)
        assertEquals(LearningFocusChoice.TYPING, feature.choice)
        start.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private companion object {
        const val BASE_URL = "speakly.api.base.url"
    }
}
