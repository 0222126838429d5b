package com.dalrivan.speakly.feature.sentencechallenge

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.lifecycle.ViewModelStore
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.screenTexts
import com.dalrivan.speakly.feature.sentencechallenge.ui.SentenceChallengeScreen
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Sentence challenge: the screen shows the challenge the tutor sends and the learner's progress through it. */
@RunWith(RobolectricTestRunner::class)
class SentenceChallengeScreenTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun theScreenShowsTheChallengeAndTheProgress() = BackendRepositories(folder.root).use { repos ->
        val model = repos.sentenceChallengeViewModel()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { SentenceChallengeScreen(PaddingValues(), model) }

        idleUntil { model.messages.value.isNotEmpty() && "0/5" in screenTexts(activity.window.decorView) }
        val texts = screenTexts(activity.window.decorView)
        assertTrue(texts.toString(), texts.contains("0/5"))
        assertTrue(texts.toString(), model.messages.value.all { m -> texts.any { m.text in it } })
        ViewModelStore().apply { put("sentence-challenge", model) }.clear()
    }
}
