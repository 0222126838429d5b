package com.dalrivan.speakly.feature.leveltest

import com.dalrivan.speakly.R
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.onHome
import com.dalrivan.speakly.feature.screenTexts
import com.dalrivan.speakly.feature.showsUp
import com.dalrivan.speakly.feature.tap
import com.dalrivan.speakly.navigation.HomeKey
import com.dalrivan.speakly.navigation.navigators.SettingsNavigatorImpl
import com.dalrivan.speakly.start.BackendRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The placement test from Home: its intro's "Start the test" opens the first question (the sentence to say, its
 * choices), and the right choice brings the second. No control the build
 * draws opens the intro (the classroom, settings and languages actions that call
 * navigateToLevelTest are never constructed; an announcement opens it only for a served
 * "level_test" button), so the test opens it through the settings navigator's navigateToLevelTest, as those actions do.
 */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class LevelTestFromHomeTest {
    @Test
    fun theIntroStartsTheTestAtItsFirstQuestion() = onHome { activity ->
        val stack = activity.savedStateNavBackStack
        idleUntil { stack.isBackStackInitialized() && stack.backStack.lastOrNull() == HomeKey.HomeScreenKey }
        SettingsNavigatorImpl(stack).navigateToLevelTest()
        assertTrue(showsUp(activity.getString(R.string.txt_level_test_title)))
        tap(activity.window.decorView, activity.getString(R.string.txt_level_test_start))
        val root = activity.window.decorView
        assertTrue(screenTexts(root).toString(), showsUp("Hello, how are you?") && showsUp("Hola, ¿cómo estás?") && showsUp("café, ¿cómo estás?"))
        tap(root, "Hola, ¿cómo estás?")
        assertTrue(screenTexts(root).toString(), showsUp("I want a coffee, please."))
    }
}
