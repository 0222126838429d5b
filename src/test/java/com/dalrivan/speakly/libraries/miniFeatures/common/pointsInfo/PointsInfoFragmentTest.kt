package com.dalrivan.speakly.libraries.miniFeatures.common.pointsInfo

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.libraries.miniFeatures.common.R
import com.dalrivan.speakly.libraries.speaklyView.R as ViewR
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.dalrivan.speakly.libraries.OldLibraries
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * I4: the points info popup, built by its creator with the classroom's view-model name and shown on the
 * old bottom popup, lists the seven point sources; a tap on the backdrop closes it and hands back to the
 * feature's actions.
 */
@RunWith(RobolectricTestRunner::class)
class PointsInfoFragmentTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun listsThePointSourcesAndClosesFromTheBackdrop() {
        var entered = 0
        OldLibraries.init(app)
        loadKoinModules(pointsInfoModule("classroom", object : PointsInfoActions { override fun onEnter() { entered++ } }))
        val start = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = start.get()
        val popup = PointsInfoFragment.creator("classroom")()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, popup).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val list = popup.binding.root.findViewById<RecyclerView>(R.id.c0)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1080, list.measuredHeight)
        assertEquals(7, list.adapter!!.itemCount)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(app.getString(ViewR.string.V3), first.findViewById<TextView>(R.id.p).text.toString())

        popup.binding.backdrop.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(entered == 1)
        start.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
