package com.dalrivan.speakly.feature

import com.dalrivan.speakly.feature.aitutorchat.model.ChatMessageDto
import com.dalrivan.speakly.feature.explore.ExerciseItem
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Rules the AI practice screens and Explore rest on that are in the build so far: how a resumed AI chat (conversation
 * practice, grammar practice, micro-fix, sentence challenge) rebuilds its messages from the saved
 * session the server sends, and which exercises Explore lists as still needing work.
 */
@RunWith(RobolectricTestRunner::class)
class AiChatAndExploreRulesTest {
    private val gson = Gson()

    private fun resumed(json: String): List<Pair<String, Boolean>> =
        gson.fromJson(json, ChatMessageDto::class.java).mapMessages { text, isUser -> text to isUser }

    @Test
    fun resumedChatMessageKeepsItsSpeakerAndFollowsItWithFeedback() {
        // The role decides the side, in any letter case; feedback comes after as the tutor's.
        assertEquals(listOf("I goed home" to true, "Better: I went home" to false),
            resumed("""{"role":"USER","content":"I goed home","feedback":"Better: I went home"}"""))
        // Blank or missing feedback adds nothing; any other role is the tutor's.
        assertEquals(listOf("Hello!" to false), resumed("""{"role":"assistant","content":"Hello!","feedback":"  "}"""))
        assertEquals(listOf("Hi" to true), resumed("""{"role":"user","content":"Hi"}"""))
    }

    @Test
    fun exploreListsOnlyUnlockedExercisesBelowThreeCompletions() {
        fun item(progress: Int, unlocked: Boolean) = ExerciseItem(1, "Story", 100, 0, progress, unlocked, true)
        assertTrue(item(progress = 0, unlocked = true).needsWork())
        assertTrue(item(progress = 2, unlocked = true).needsWork())
        assertFalse(item(progress = 3, unlocked = true).needsWork())
        assertFalse(item(progress = 0, unlocked = false).needsWork())
    }
}
