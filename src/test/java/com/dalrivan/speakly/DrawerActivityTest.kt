package com.dalrivan.speakly

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.features.classroom.core.ToClassroom
import com.dalrivan.speakly.features.classroom.view.ClassroomFragment
import com.dalrivan.speakly.features.results.core.ToMyResults
import com.dalrivan.speakly.features.results.view.ResultsFragment
import com.dalrivan.speakly.feature.viewTexts
import com.dalrivan.speakly.libraries.OldFeatureHost
import com.dalrivan.speakly.libraries.OldScreensOnOwnBackend
import com.dalrivan.speakly.libraries.settle
import com.dalrivan.speakly.libraries.signInDemoLearner
import com.dalrivan.speakly.libraries.speaklyCore.navigation.ToUrl
import com.dalrivan.speakly.mainMenu.MainMenuFragment
import com.dalrivan.speakly.start.BackendRunner
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * The old drawer: the old classroom action (ToClassroom, the end of the old launcher's chain),
 * started on the host the manifest names for it (DrawerActivity), shows the classroom with the main
 * menu in the drawer beside it; opened, the drawer shows the learner's name with the classroom's row
 * selected and no row's "Coming soon", its blog row starts ToUrl with blogUrl's address, and its
 * "My results" row starts the old results action, whose host (the drawer again) shows the learner's
 * results.
 */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class DrawerActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val backend = SpeaklyBackend()

    @get:Rule
    val ownBackend = OldScreensOnOwnBackend(backend)

    @get:Rule
    val host = OldFeatureHost()

    private inline fun <reified T : Fragment> FeatureActivity.shown(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().singleOrNull()

    @Test
    fun theClassroomsDrawerShowsTheLearnersNameAndOpensMyResults() {
        BackendRunner.dropCrashGuardLoop()
        val users = signInDemoLearner(app, backend)
        settle(users.loadStudyProgress(users.flang!!.id))
        // the classroom's frames keep coming, so they run only as the clock moves on (100 ms steps)
        ShadowChoreographer.setPaused(true)
        fun idleUntil(done: () -> Boolean) = repeat(100) { if (!done()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        val start = host.start(ToClassroom.buildIntent())
        val activity = start.get()
        assertEquals(DrawerActivity::class.java, activity.javaClass)
        idleUntil { activity.shown<ClassroomFragment>()?.isVisible == true && activity.shown<MainMenuFragment>()?.view != null }

        val drawer = activity.findViewById<DrawerLayout>(R.id.drawerLayout)
        drawer.openDrawer(GravityCompat.START, false)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        assertEquals("Demo", activity.findViewById<TextView>(R.id.userName).text.toString())
        assertTrue(activity.findViewById<View>(R.id.menuClassroom).isSelected)
        assertFalse("Coming soon" in viewTexts(drawer))
        activity.findViewById<View>(R.id.menuBlog).performClick()
        val blog = shadowOf(activity).nextStartedActivity
        assertEquals(listOf(ToUrl.action, app.getString(R.string.blogUrl)), listOf(blog.action, ToUrl.getUrl(blog)))

        activity.findViewById<View>(R.id.menuMyResults).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ToMyResults.action, next.action)
        val results = host.start(next)
        assertEquals(DrawerActivity::class.java, results.get().javaClass)
        idleUntil { results.get().shown<ResultsFragment>()?.binding?.medalValue?.text?.isNotEmpty() == true }
        assertEquals("Demo", results.get().shown<ResultsFragment>()!!.binding.medalValue.text.toString())

        for (it in listOf(results, start)) {
            it.get().controller?.finish()
            it.pause().stop().destroy()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
