/*
 * Drives the select-level popup under Robolectric, with an in-process backend served through a
 * JUnit rule. Each test stores a backend-issued token on the UserRepository that Koin holds. It
 * then loads a proxy StudyTasksRepository and the popup's module with its actions through
 * loadKoinModules. Finally it adds the fragment built by createFactory to a resumed
 * FragmentActivity and drains the main looper. The first test clicks a view and polls until
 * onEnter fires, then checks one wipe and the latest toast. The second removes the popup and
 * checks that a back press still reaches a callback on the activity.
 */
package com.dalrivan.libraries.miniFeatures.selectLevelPopup

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.libraries.OldLibraries
import com.dalrivan.speakly.libraries.OldScreensOnOwnBackend
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.studyTasks.StudyTasksRepository
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.lang.reflect.Proxy
import java.time.Duration
import androidx.activity.OnBackPressedCallback

/**
 * The select-level popup, opened from the classroom to change the level and shown on the old
 * bottom popup through its own Koin module, saves the tapped level on the backend, starts the study
 * tasks again and hands back to the feature's actions.
 */
@RunWith(RobolectricTestRunner::class)
class SelectLevelPopupFragmentTest {
    /**
     * Used by OldLibraries.init and to resolve the toast text the first test expects.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * One backend per test instance, shared by the rule and by tokenFor, so the token comes from
     * the backend the rule serves.
     */
    private val backend = SpeaklyBackend()

    /**
     * As a rule it wraps every test method of the class.
     */
    @get:Rule
    val ownBackend = OldScreensOnOwnBackend(backend)

    @Before
    fun setUp() {
        // Runs before every test, ahead of the GlobalContext lookups the tests make.
        OldLibraries.init(app)
    }

    @Test
    fun savesTheTappedLevel() {
        // Counters bumped from the callbacks; the polling loop below reads entered to know when to
        // stop.
        var entered = 0
        var wiped = 0
        // the study tasks' layer is out of the build: a stand-in that counts the wipe
        val tasks = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StudyTasksRepository::class.java)) { _, m, _ ->
            when (m.name) {
                "wipe" -> { wiped++; null }
                "hashCode" -> 0
                "equals" -> false
                "toString" -> "tasks"
                else -> null
            }
        } as StudyTasksRepository
        // The repository comes from Koin's global container, so the token set here is the one
        // other Koin users of UserRepository see.
        val users = GlobalContext.get().get<UserRepository>()
        users.token = backend.tokenFor("demo@speakly.test")
        // The popup's module is keyed by "classroom", the same key passed to createFactory below.
        // Only onEnter counts calls; the other two actions do nothing.
        loadKoinModules(listOf(module { single { tasks } }, selectLevelPopupModule("classroom", object : SelectLevelPopupActions {
            override fun onEnter() { entered++ }
            override fun onLevelSelected() = Unit
            override fun onClose() = Unit
        })))
        // setup() takes the activity through create, start and resume, so the fragment can be
        // committed straight away.
        val start = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // createFactory returns a function; the trailing () builds the fragment for the Change
        // case.
        val popup = SelectLevelPopupFragment.createFactory("classroom", "Classroom", SelectLevelPopupCase.Change)()
        // commitNow adds the fragment synchronously into the content view, and idle() then runs
        // work the fragment posted while starting.
        start.get().supportFragmentManager.beginTransaction().add(android.R.id.content, popup).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // The outcome of this click arrives asynchronously, so the loop below waits for it instead
        // of asserting at once.
        popup.requireView().findViewById<View>(R.id.h).performClick()
        // At most 50 rounds of a 100 ms sleep plus a looper drain, about 5 s of wall time. Once
        // entered is non-zero, the remaining rounds do nothing.
        repeat(50) {
            if (entered == 0) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
        }
        // Exactly one onEnter and one wipe. Two of either would fail, so duplicate handling of the
        // click shows up here.
        assertEquals(1, entered)
        assertEquals(1, wiped)
        assertEquals(app.getString(com.dalrivan.speakly.libraries.speaklyView.R.string.n6), ShadowToast.getTextOfLatestToast())
        // Destroying the activity and then advancing the looper by one second lets teardown work
        // posted by the popup run before the next test.
        start.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun backAfterThePopupHasGoneReachesTheScreenUnderIt() {
        // Unlike the first test, this proxy has no wipe case: every call other than the three
        // Object methods returns null.
        val tasks = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StudyTasksRepository::class.java)) { _, m, _ ->
            when (m.name) {
                "hashCode" -> 0
                "equals" -> false
                "toString" -> "tasks"
                else -> null
            }
        } as StudyTasksRepository
        GlobalContext.get().get<UserRepository>().token = backend.tokenFor("demo@speakly.test")
        loadKoinModules(listOf(module { single { tasks } }, selectLevelPopupModule("classroom", object : SelectLevelPopupActions {
            override fun onEnter() = Unit
            override fun onLevelSelected() = Unit
            override fun onClose() = Unit
        })))
        val start = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // the screen under the popup takes back presses
        var screenBacks = 0
        // The callback is enabled and added before the popup exists. The dispatcher offers a press
        // to the most recently added enabled callback first, so any enabled callback the popup
        // left behind would take the press instead.
        start.get().onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { screenBacks++ }
        })
        val popup = SelectLevelPopupFragment.createFactory("classroom", "Classroom", SelectLevelPopupCase.Change)()
        start.get().supportFragmentManager.beginTransaction().add(android.R.id.content, popup).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // The popup is removed synchronously and the looper drained, so by the back press the
        // fragment has gone through its teardown.
        start.get().supportFragmentManager.beginTransaction().remove(popup).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        start.get().onBackPressedDispatcher.onBackPressed()
        // A count of 1 means nothing left over from the popup consumed the press.
        assertEquals(1, screenBacks)
        start.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
