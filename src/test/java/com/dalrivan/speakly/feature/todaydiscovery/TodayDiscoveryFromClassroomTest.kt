/*
 * Both tests sign up a new learner, open Home on that account and tap the daily-goal card. The
 * discovery chat is recognised only by a message whose own text starts with the fixed prefix. The
 * second test goes on past the first step to Continue, then Complete lesson, then Next step.
 */
package com.dalrivan.speakly.feature.todaydiscovery

import com.dalrivan.speakly.R
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.onHome
import com.dalrivan.speakly.feature.ownTexts
import com.dalrivan.speakly.feature.showsUp
import com.dalrivan.speakly.feature.signUpOwnLearner
import com.dalrivan.speakly.feature.tap
import com.dalrivan.speakly.feature.windowNodes
import com.dalrivan.speakly.start.BackendRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** A new learner's classroom (no points yet today) shows the today's-discovery card; it opens the day's discovery chat. */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class TodayDiscoveryFromClassroomTest {
    @Test
    fun theClassroomCardOpensTheDaysDiscovery() = onHome(signUpOwnLearner()) { activity ->
        val card = activity.getString(R.string.daily_goal)
        assertTrue(showsUp(card))
        tap(activity.window.decorView, card)
        // Collected across every window node, so the message is found whichever window the chat
        // opens in.
        val discovery = { windowNodes().flatMap { it.ownTexts }.filter { it.startsWith("Today's discovery: ") } }
        idleUntil { discovery().isNotEmpty() }
        // The message lists every text on screen if the check fails.
        assertTrue(windowNodes().flatMap { it.ownTexts }.toString(), discovery().isNotEmpty())
    }

    @Test
    fun theLastStepOffersToCompleteTheLessonAndThenTheNextStep() = onHome(signUpOwnLearner()) { activity ->
        val card = activity.getString(R.string.daily_goal)
        assertTrue(showsUp(card))
        tap(activity.window.decorView, card)
        idleUntil { windowNodes().flatMap { it.ownTexts }.any { it.startsWith("Today's discovery: ") } }
        tap(activity.window.decorView, activity.getString(R.string.lbl_continue))
        val complete = activity.getString(R.string.lbl_complete_Lesson)
        // showsUp's result is asserted at each step, so a missing button fails at the step where
        // it is missing.
        assertTrue(showsUp(complete))
        tap(activity.window.decorView, complete)
        assertTrue(showsUp(activity.getString(R.string.lbl_next_step)))
    }
}
