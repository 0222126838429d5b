/*
 * Drives the running app from Home into the Explore tab by tapping labels taken from string
 * resources, then checks that level 1's situation and listening texts show up.
 */
package com.dalrivan.speakly.feature.explore

import com.dalrivan.speakly.R
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.feature.onHome
import com.dalrivan.speakly.feature.showsUp
import com.dalrivan.speakly.feature.tap
import com.dalrivan.speakly.start.BackendRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Home's Explore tab lists the level's live situations, and its Listening tab the level's exercises. */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class ExploreTabTest {
    @Test
    fun theExploreTabListsTheLevelsSituationsAndExercises() = onHome { activity ->
        tap(activity.window.decorView, activity.getString(R.string.main_screen_explore))
        // The level heading and both level 1 situation titles are checked together, and && stops
        // at the first text that does not show up.
        assertTrue(showsUp("Level 1") && showsUp("En la cafetería") && showsUp("En el hotel"))
        tap(activity.window.decorView, activity.getString(R.string.explore_tab_listening_exercise))
        // 'En el mercado' is the level's listening exercise, shown only after switching tabs.
        assertTrue(showsUp("En el mercado"))
    }
}
