package com.dalrivan.speakly.libraries.miniFeatures.common.pointsInfo

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.feature.relaidOutWindows
import com.dalrivan.speakly.features.classroom.core.ToClassroom
import com.dalrivan.speakly.features.classroom.view.ClassroomFragment
import com.dalrivan.speakly.libraries.OldFeatureHost
import com.dalrivan.speakly.libraries.OldScreensOnOwnBackend
import com.dalrivan.speakly.libraries.miniFeatures.common.R
import com.dalrivan.speakly.libraries.settle
import com.dalrivan.speakly.libraries.signInDemoLearner
import com.dalrivan.speakly.libraries.speaklyView.R as ViewR
import com.dalrivan.speakly.start.BackendRunner
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The points info from its host: the old classroom action (ToClassroom), started on the host the manifest names for it
 * (FeatureActivity), shows the classroom; a tap on its daily goal opens the points info popup over it,
 * which lists the seven point sources; a tap on the backdrop closes it onto the classroom.
 */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class PointsInfoFragmentTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val backend = SpeaklyBackend()

    @get:Rule
    val ownBackend = OldScreensOnOwnBackend(backend)

    @get:Rule
    val host = OldFeatureHost()

    @Test
    fun listsThePointSourcesAndClosesFromTheBackdrop() {
        BackendRunner.dropCrashGuardLoop()
        val users = signInDemoLearner(app, backend)
        // the learner's progress, as the app loads it on start
        settle(users.loadStudyProgress(users.flang!!.id))
        // the classroom's frames keep coming, so they run only as the clock moves on (100 ms steps)
        ShadowChoreographer.setPaused(true)
        fun idleUntil(done: () -> Boolean) = repeat(100) { if (!done()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        val start = host.start(ToClassroom.buildIntent())
        val activity = start.get()
        fun classroom() = activity.supportFragmentManager.fragments.filterIsInstance<ClassroomFragment>().singleOrNull()
        fun popup() = activity.supportFragmentManager.fragments.filterIsInstance<PointsInfoFragment>().singleOrNull()
        idleUntil { classroom()?.binding?.pointsText?.text?.contains("/") == true }

        classroom()!!.binding.dailyGoal.performClick()
        idleUntil { popup()?.isVisible == true }
        val list = popup()!!.binding.root.findViewById<RecyclerView>(R.id.c0)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1080, list.measuredHeight)
        assertEquals(7, list.adapter!!.itemCount)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(app.getString(ViewR.string.V3), first.findViewById<TextView>(R.id.p).text.toString())

        popup()!!.binding.backdrop.performClick()
        // the popup slides out before it closes: its animation starts on the next layout pass
        relaidOutWindows()
        idleUntil { popup() == null }
        assertTrue(popup() == null)
        assertTrue(classroom()!!.isVisible)
        activity.controller!!.finish()
        start.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
