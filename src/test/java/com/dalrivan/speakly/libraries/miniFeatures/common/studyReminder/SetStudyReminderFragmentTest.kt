/*
 * Drives the set-study-reminder screen in a bare FragmentActivity: after the old libraries and
 * WorkManager are set up and stored reminders cleared, its Koin module is loaded with no-op
 * actions and the fragment is added. The test taps the first of eight rows and answers the child
 * TimePickerDialogFragment with 6:45 directly. It then checks that StudyReminder stores that time
 * for WakeUp and that the row shows StudyReminder's formatted time once the list refreshes.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.studyReminder

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.dalrivan.speakly.libraries.OldLibraries
import com.dalrivan.speakly.libraries.miniFeatures.common.R
import com.dalrivan.speakly.libraries.speaklyView.dialog.TimePickerDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The set-study-reminder screen, shown through its own Koin module, lists the eight reminder
 * moments; tapping one opens the time picker, and the picked time is saved and shown on the card.
 */
@RunWith(RobolectricTestRunner::class)
class SetStudyReminderFragmentTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * RecyclerView binds view holders only after measure and layout; with an unspecified height
     * the first row is laid out, so findViewHolderForAdapterPosition(0) is not null.
     */
    private fun RecyclerView.laidOut() = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        layout(0, 0, 1080, measuredHeight)
    }

    @Test
    fun savesThePickedTime() {
        OldLibraries.init(app)
        // WorkManager as the application's configuration starts it
        runCatching { WorkManager.initialize(app, Configuration.Builder().build()) }
        // Clears stored times so the first row's time text stays empty until the pick, which the
        // wait below relies on.
        StudyReminder.clearAll()
        loadKoinModules(studyReminderModule("settings", object : StudyReminderActions {
            override fun openSetReminder() = Unit
            override fun onEnter() = Unit
        }))
        val start = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val screen = SetStudyReminderFragment.creator("settings", false)()
        start.get().supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // Runs pending main-looper work so the list's adapter is filled before it is counted.
        shadowOf(Looper.getMainLooper()).idle()

        val list = screen.binding.recyclerList.laidOut()
        assertEquals(8, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single fails unless the tap opened exactly one child fragment.
        val picker = screen.childFragmentManager.fragments.single() as TimePickerDialogFragment
        // Calls the listener with a null view, skipping the dialog's own widgets: 6 hours, 45
        // minutes.
        picker.onTimeSet(null, 6, 45)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(6 to 45, StudyReminder.getTimeOfDay(StudyReminderType.WakeUp.key))
        // Lays the list out again on each read, since rebound holders appear only after a layout
        // pass.
        val shown = { list.laidOut().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.U0).text.toString() }
        // the list's new contents arrive after the adapter's background diff
        repeat(50) { if (shown().isEmpty()) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        // The expected text comes from StudyReminder.formatTime, so it follows whatever format
        // that method produces.
        assertEquals(StudyReminder.formatTime(StudyReminderType.WakeUp.key), shown())
        start.destroy()
        // Lets main-looper work delayed by up to a second after destroy run before the test ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
