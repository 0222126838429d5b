package com.dalrivan.speakly.feature.classroom

import android.view.View
import android.view.ViewGroup
import com.dalrivan.speakly.MainActivity
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.withSignedInUser
import com.dalrivan.speakly.start.BackendRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import com.dalrivan.speakly.feature.screenTexts

/** C1: a signed-in user's start lands on Home, whose classroom tab shows the day's tasks. */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class ClassroomScreenTest {
    @Test
    fun aSignedInUserSeesTheDaysTasksOnTheClassroomTab() {
        withSignedInUser {
            // The next start goes from the splash to Home, whose start tab is the classroom.
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val root = controller.get().window.decorView

            // The day's task tiles: practice chatting stays on offer until a chat is practised that day.
            // (Under Robolectric the layout pass after the day's first frames is at times skipped; a
            // layout request on each poll has what is composed measured.)
            idleUntil { relayout(root); "Classroom task practice chatting" in screenTexts(root) }
            assertTrue(screenTexts(root).toString(), "Classroom task practice chatting" in screenTexts(root))
            controller.pause().stop().destroy()
        }
    }

    private fun relayout(v: View) {
        v.requestLayout()
        if (v is ViewGroup) for (i in 0 until v.childCount) relayout(v.getChildAt(i))
    }
}
