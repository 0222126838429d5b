package com.dalrivan.speakly

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.features.classroom.core.ClassroomFeatureTabController
import com.dalrivan.speakly.features.classroom.core.ToClassroom
import com.dalrivan.speakly.features.classroom.view.ClassroomFragment
import com.dalrivan.speakly.features.onboarding.core.FromOnboardingCompletedToNext
import com.dalrivan.speakly.features.onboarding.core.ToLanding
import com.dalrivan.speakly.features.onboarding.view.LandingFragment
import com.dalrivan.speakly.features.onboarding.view.OnboardingAllSetUpFragment
import com.dalrivan.speakly.libraries.OldFeatureHost
import com.dalrivan.speakly.libraries.OldLibraries
import com.dalrivan.speakly.libraries.OldScreensOnOwnBackend
import com.dalrivan.speakly.libraries.idleUntil
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.onboarding.ChooseBlangFragment
import com.dalrivan.speakly.libraries.speaklyView.onboarding.ChooseFlangFragment
import com.dalrivan.speakly.libraries.speaklyViewModel.onboarding.LangModel
import com.dalrivan.speakly.libraries.startHostActivity
import com.dalrivan.speakly.start.BackendRunner
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * The old onboarding from its host to the old main screen: the landing's Get started, Spanish
 * to learn, English as the base language, the guest's sign-up on the backend replacement and "all
 * set up" hand over to the classroom, which greets the new learner with the first-words card.
 */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class OldOnboardingToTheClassroomTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val backend = SpeaklyBackend()

    @get:Rule
    val ownBackend = OldScreensOnOwnBackend(backend)

    @get:Rule
    val host = OldFeatureHost()

    private val started = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() = BackendRunner.dropCrashGuardLoop()

    @After
    fun tearDown() {
        started.reversed().forEach { it.pause().stop().destroy() }
        idleFor(100)
    }

    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private inline fun <reified T : Fragment> FeatureActivity.shown(): T? =
        supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<T>().lastOrNull { it.isVisible }

    /** Taps the row of the step's language list whose language has [code]. */
    private fun Fragment.tapLanguage(code: String) {
        val list = requireView().findViewById<RecyclerView>(R.id.s1)
        @Suppress("UNCHECKED_CAST") val rows = list.adapter as ListAdapter<LangModel, *>
        idleUntil { rows.itemCount > 0 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(rows.currentList.indexOfFirst { it.lang.info.code == code })!!.itemView.performClick()
        idleFor(1000)
    }

    /** The activity the manifest names for the action [from] started last, started with it. */
    private fun FeatureActivity.next(): FeatureActivity {
        val intent: Intent = shadowOf(this).nextStartedActivity
        val name = app.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(name) as Class<FeatureActivity>, intent).setup().also { started += it }.get()
    }

    @Test
    fun aGuestFromTheLandingReachesTheClassroom() {
        OldLibraries.init(app)
        val landing = host.start(ToLanding.buildIntent()).also { started += it }.get()
        idleUntil { landing.shown<LandingFragment>() != null }
        landing.shown<LandingFragment>()!!.binding.titleText.performClick()
        idleUntil { landing.shown<ChooseFlangFragment>() != null }
        landing.shown<ChooseFlangFragment>()!!.tapLanguage("es")
        idleUntil { landing.shown<ChooseBlangFragment>() != null }
        landing.shown<ChooseBlangFragment>()!!.tapLanguage("en")
        // signed up as a guest, all set up, the onboarding hands over to the classroom
        idleUntil { landing.shown<OnboardingAllSetUpFragment>() != null }
        repeat(50) { if (shadowOf(landing).peekNextStartedActivity() == null) idleFor(100) }
        assertEquals(FromOnboardingCompletedToNext.buildIntent().action, shadowOf(landing).peekNextStartedActivity().action)
        val toClassroom = shadowOf(landing.next()).nextStartedActivity
        assertEquals(ToClassroom.buildIntent().action, toClassroom.action)
        // the classroom's controller, as its router builds it for the action; its frames are drawn
        // at once, for ever, unless the choreographer waits for the clock
        ShadowChoreographer.setPaused(true)
        val start = startHostActivity(toClassroom).also { started += it }
        val activity = start.get()
        ClassroomFeatureTabController(activity.supportFragmentManager, android.R.id.content, android.R.id.content, activity).onReady()
        fun classroom() = activity.supportFragmentManager.fragments.filterIsInstance<ClassroomFragment>().singleOrNull()
        repeat(100) {
            if (classroom()?.bindingOrNull?.zeroTask?.root?.visibility != View.VISIBLE) { idleFor(100); Thread.sleep(25) }
        }
        assertEquals(View.VISIBLE, classroom()!!.binding.zeroTask.root.visibility)
    }
}
