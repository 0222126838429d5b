package com.dalrivan.speakly.myaitutor

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.dalrivan.speakly.R
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.feature.aitutorchat.typeAndSend
import com.dalrivan.speakly.feature.buyAnnualPlan
import com.dalrivan.speakly.feature.click
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.onHome
import com.dalrivan.speakly.feature.ownTexts
import com.dalrivan.speakly.feature.signUpOwnLearner
import com.dalrivan.speakly.feature.studyarea.cardShows
import com.dalrivan.speakly.feature.studyarea.startStudying
import com.dalrivan.speakly.feature.windowNodes
import com.dalrivan.speakly.start.BackendRunner
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * My AI tutor: over a paid learner's first new-word card, the tutor's floating button opens the tutor's chat about that card;
 * a message sent there gets the tutor's answer.
 */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class MyAiTutorFromStudyAreaTest {
    @Test
    fun theTutorButtonOverTheNewWordOpensTheChatAboutItAndTheTutorAnswers() {
        val email = signUpOwnLearner()
        buyAnnualPlan(email)
        onHome(email) { activity ->
            val texts = { windowNodes().flatMap { it.ownTexts } }
            val info = activity.getString(R.string.show_this_card)
            startStudying(activity)
            idleUntil { cardShows("Hello, how are you?") || info in texts() }
            if (info in texts()) click { info in it }
            idleUntil { cardShows("Hello, how are you?") }
            // The button (56dp) rests in the bottom end corner, 16dp from the end and 72dp above the bottom.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val content = activity.findViewById<View>(android.R.id.content)!!
            val at = IntArray(2).also(content::getLocationInWindow)
            val dp = activity.resources.displayMetrics.density
            val (x, y) = at[0] + content.width - 44 * dp to at[1] + content.height - 100 * dp
            // (Under Robolectric the window's first touch only starts the button's pointer input: a cancelled one goes first.)
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                val t = SystemClock.uptimeMillis()
                MotionEvent.obtain(t, t, action, x, y, 0).also { activity.window.decorView.dispatchTouchEvent(it) }.recycle()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            val opening = "\"Hola, ¿cómo estás?\" means \"Hello, how are you?\". Ask me anything about \"Hola\"."
            idleUntil { opening in texts() }
            assertTrue(texts().toString(), opening in texts())
            typeAndSend("hola como estas")
            val answered = { texts().any { it != "hola como estas" && "hola como estas" in it } }
            idleUntil(answered)
            assertTrue(texts().toString(), "hola como estas" in texts() && answered())
        }
    }
}
