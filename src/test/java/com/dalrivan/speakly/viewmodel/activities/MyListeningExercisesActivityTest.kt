/*
 * A Robolectric test that walks the old listening screens in the order the app opens them. It
 * resolves the list action through the manifest, then builds each next activity from the intent
 * the previous one started. That chain runs list, start screen, player, finish screen. Every
 * screen is driven against one SpeaklyBackend that a JUnit rule wraps around the test. The
 * backend's learner state is set before sign-in and read again at the end, to confirm the finish
 * screen recorded a completion.
 */
package com.dalrivan.speakly.viewmodel.activities

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.R
import com.dalrivan.speakly.databinding.ActivityListeningExercisesBinding
import com.dalrivan.speakly.libraries.OldScreensOnOwnBackend
import com.dalrivan.speakly.libraries.idleUntil
import com.dalrivan.speakly.libraries.signInDemoLearner
import com.dalrivan.speakly.libraries.speaklyCore.navigation.ToListeningExerciseList
import com.dalrivan.speakly.libraries.speaklyDomain.SpeaklyLevels
import com.dalrivan.speakly.listeningExercises.ListeningExerciseActivity
import com.dalrivan.speakly.listeningExercises.ListeningExerciseFinishActivity
import com.dalrivan.speakly.listeningExercises.ListeningExerciseStartActivity
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/**
 * The old listening screens, as the old code starts them: the list action (ToListeningExerciseList, as the classroom
 * router sends it) opens the old listening list, which shows the learner's exercises from the
 * backend; a row opens the start screen, which shows the exercise with its audio's length; Begin
 * opens the player, and the finish screen, opened as the player's finish control opens it, offers what
 * to do next.
 */
@RunWith(RobolectricTestRunner::class)
class MyListeningExercisesActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * JUnit makes a new instance for each test, so each run gets an untouched backend. The rule
     * and the progress lookups share this same instance.
     */
    private val backend = SpeaklyBackend()

    @get:Rule
    val ownBackend = OldScreensOnOwnBackend(backend)

    @Before
    fun setUp() {
        // MediaInfo takes a duration in milliseconds and a preparation delay. Every media source
        // then reports 125000 ms (125 s, that is 2 min 5 s) and prepares at once, which gives the
        // start screen's "02:05".
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(125_000, 0) }
    }

    /**
     * Collects every TextView's text depth-first, in child order, so buttons and edit fields count
     * too. Views that are neither TextViews nor groups add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A RecyclerView creates row views only when measured and laid out. Without this,
     * findViewHolderForAdapterPosition would return null. Running the main looper afterwards lets
     * posted layout work finish.
     */
    private fun RecyclerView.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1600)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun listFromItsActionOpensAnExercise() {
        // the learner knows five words: the first exercise (trigger 3) is open, the second (8) not
        val progress = backend.state.userByEmail("demo@speakly.test")!!.progressIn(2)
        progress.placementOffset = 5
        signInDemoLearner(app, backend)
        val level = SpeaklyLevels.speaklyLevels[0]
        val intent = ToListeningExerciseList.createLevelListIntent(level, level)
        // Resolving through the package manager shows that the action the classroom router sends
        // reaches this activity through the manifest, and not only that the class can be built
        // directly.
        assertEquals(MyListeningExercisesActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)

        val list = Robolectric.buildActivity(MyListeningExercisesActivity::class.java, intent).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.exercises_list)
        // The adapter may not exist yet, so a missing adapter counts as zero rows until the
        // backend's answer arrives.
        idleUntil { (rows.adapter?.itemCount ?: 0) > 0 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // a frame: the binding rebinds
        rows.layOut()
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(2, rows.adapter!!.itemCount)
        assertEquals("1. En el mercado", row.findViewById<TextView>(R.id.exercise_title).text.toString())
        assertEquals(View.GONE, list.findViewById<View>(R.id.loading_view).visibility)

        row.performClick()
        // nextStartedActivity removes and returns the most recent intent the list started. The
        // following screen is built from that intent instead of being started by the system.
        val toStart = shadowOf(list).nextStartedActivity
        assertEquals(ListeningExerciseStartActivity::class.java.name, toStart.component!!.className)
        val start = Robolectric.buildActivity(ListeningExerciseStartActivity::class.java, toStart).setup().get()
        val title = start.findViewById<TextView>(R.id.listening_title_text)
        // The start screen fills its title after loading, so an empty title means it has not
        // finished yet.
        idleUntil { title.text.isNotEmpty() }
        assertEquals("1. En el mercado", title.text.toString())
        assertEquals("Ana buys fruit at the market.", start.findViewById<TextView>(R.id.description_text).text.toString())
        assertEquals("02:05", start.findViewById<TextView>(R.id.duration_text).text.toString())

        start.findViewById<View>(R.id.begin_button).performClick()
        val toExercise = shadowOf(start).nextStartedActivity
        assertEquals(ListeningExerciseActivity::class.java.name, toExercise.component!!.className)
        // getLongExtra falls back to 0 here, so an intent without the id fails with 0 instead of
        // passing.
        assertEquals(501L, toExercise.getLongExtra("TAG_LE_ID", 0))

        // the player shows the exercise's paragraphs; its finish control opens the finish screen
        val player = Robolectric.buildActivity(ListeningExerciseActivity::class.java, toExercise).setup().get()
        // The player sets its layout through data binding. Its binding hangs off the first child
        // of the content frame, and `!!` fails if the layout was not data-bound.
        val playerBinding = DataBindingUtil.getBinding<ActivityListeningExercisesBinding>(
            player.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        idleUntil { (playerBinding.wordsList.adapter?.itemCount ?: 0) > 0 }
        assertEquals("1. En el mercado", playerBinding.labelText.text.toString())
        playerBinding.titleText.performClick()
        val toFinish = shadowOf(player).nextStartedActivity
        assertEquals(ListeningExerciseFinishActivity::class.java.name, toFinish.component!!.className)
        val finish = Robolectric.buildActivity(ListeningExerciseFinishActivity::class.java, toFinish).setup().get()
        // Runs up to three seconds of scheduled main-thread work, so anything the finish screen
        // posts with a delay has run before its options are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val shown = texts(finish.findViewById(R.id.continue_options))
        // containsAll ignores order and extra texts, so the option labels may sit among other
        // texts in the container.
        assertEquals(true, shown.containsAll(listOf("What do you want to do next?", "Go to the classroom", "Repeat the exercise", "Practice other exercises")))
        // The completion reaches the backend's state asynchronously, so the test waits for the
        // entry. The value 1 then shows the finish was recorded exactly once for that exercise.
        idleUntil { progress.listeningCompletions[501L] != null }
        assertEquals(1, progress.listeningCompletions[501L])
    }
}
