package com.dalrivan.speakly.viewmodel.activities

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.R
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.feature.viewTexts
import com.dalrivan.speakly.features.liveSituation.core.ToLiveSituation
import com.dalrivan.speakly.features.liveSituation.core.ToLiveSituationList
import com.dalrivan.speakly.libraries.OldScreensOnOwnBackend
import com.dalrivan.speakly.libraries.idleUntil
import com.dalrivan.speakly.libraries.signInDemoLearner
import com.dalrivan.speakly.libraries.speaklyDomain.SpeaklyLevels
import com.dalrivan.speakly.start.BackendRunner
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import android.widget.Spinner

/**
 * The old live-situation list: the old Java list, started by the action the classroom router fires with
 * the demo learner signed in (placed at Beginner II, so the café situation is open), shows the level's situations from the
 * backend replacement; a tap opens the situation's start screen, whose Begin starts the practice.
 */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class MyLiveSituationsActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun RecyclerView.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1600)
    }

    @Test
    fun theListShowsTheLevelsSituationsAndOneOpensItsStartScreen() {
        BackendRunner.dropCrashGuardLoop()
        val backend = SpeaklyBackend()
        OldScreensOnOwnBackend(backend).around {
            val users = signInDemoLearner(app, backend)
            OkHttpClient().newCall(Request.Builder().url(backend.baseUrl + "journey/level/select/")
                .header("Authorization", users.token!!)
                .post(FormBody.Builder().add("level", "BEGINNER_II").build()).build()).execute().close()

            // the classroom router opens the list with a level (ToLiveSituationList): the first, the café's
            val level = SpeaklyLevels.speaklyLevels[0]
            val intent = ToLiveSituationList.createIntent(level, level)
            assertEquals(MyLiveSituationsActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
            val list = Robolectric.buildActivity(MyLiveSituationsActivity::class.java, intent).setup().get()
            val rows = list.findViewById<RecyclerView>(R.id.ls_list_recycler)
            idleUntil { rows.layOut(); rows.childCount > 0 }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // a frame: the spinner reports its level
            assertEquals(listOf("1. En la cafetería", "Order a drink in a café."), viewTexts(rows.getChildAt(0)))
            assertEquals(View.GONE, list.findViewById<View>(R.id.ls_list_loader).visibility)

            rows.getChildAt(0).performClick()
            val opened: Intent = shadowOf(list).nextStartedActivity
            assertEquals(LiveSituationStartActivity::class.java.name, opened.component?.className)

            val start = Robolectric.buildActivity(LiveSituationStartActivity::class.java, opened).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val texts = viewTexts(start.window.decorView)
            assertTrue(texts.toString(), texts.containsAll(listOf("1. En la cafetería", "Order a drink in a café.", "Begin ➞")))

            start.findViewById<View>(R.id.ls_start_begin).performClick()
            val practice = shadowOf(start).nextStartedActivity
            assertEquals(ToLiveSituation.action, practice.action)
            assertEquals(601L, ToLiveSituation.getLiveSituationId(practice))
        }
    }

    @Test
    fun aLevelWithoutSituationsChosenInTheSpinnerKeepsTheSpinner() {
        BackendRunner.dropCrashGuardLoop()
        val backend = SpeaklyBackend()
        OldScreensOnOwnBackend(backend).around {
            val users = signInDemoLearner(app, backend)
            OkHttpClient().newCall(Request.Builder().url(backend.baseUrl + "journey/level/select/")
                .header("Authorization", users.token!!)
                .post(FormBody.Builder().add("level", "BEGINNER_II").build()).build()).execute().close()

            // opened on the first level (the café's) for a learner at the second, which holds none of the seed's situations
            val levels = SpeaklyLevels.speaklyLevels
            val list = Robolectric.buildActivity(MyLiveSituationsActivity::class.java,
                ToLiveSituationList.createIntent(levels[1], levels[0])).setup().get()
            val rows = list.findViewById<RecyclerView>(R.id.ls_list_recycler)
            idleUntil { rows.layOut(); rows.childCount > 0 }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // a frame: the spinner reports its level

            val spinner = list.findViewById<Spinner>(R.id.ls_list_level_spinner)
            val empty = list.findViewById<View>(R.id.ls_list_empty)
            spinner.onItemSelectedListener!!.onItemSelected(spinner, null, 1, 1L)
            idleUntil { rows.adapter?.itemCount == 0 || empty.visibility == View.VISIBLE }

            // the chosen level's list is empty, and the learner can still change level
            assertEquals(View.VISIBLE, spinner.visibility)
            assertEquals(View.GONE, empty.visibility)
        }
    }
}
