/*
 * Renders the words-milestone popup in a bare Robolectric activity, backed by repositories over a
 * temporary folder with a user loaded. The milestone carries English and Spanish translations. The
 * test waits for the texts, taps share and checks the started intent and the model's share state.
 * The helper below finds a clickable node by text so taps go through Compose semantics actions.
 */
package com.dalrivan.speakly.feature.studypopups

import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStore
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklymodel.Exercise
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.loadUser
import com.dalrivan.speakly.feature.ownTexts
import com.dalrivan.speakly.feature.screenTexts as texts
import com.dalrivan.speakly.feature.semanticsNodes as nodes
import com.dalrivan.speakly.feature.studypopups.wordsmilestone.WordsMilestoneUi
import com.dalrivan.speakly.feature.studypopups.wordsmilestone.WordsMilestoneViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Words milestone: the popup shows the learned words and the congratulation in the user's language; share sends the server's progress. */
@RunWith(RobolectricTestRunner::class)
class WordsMilestoneUiTest {
    /**
     * Each test gets a fresh folder for the repositories' files, removed after the test.
     */
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun theMilestoneShowsItsTextsAndSharesTheProgress() = BackendRepositories(folder.root).use { repos ->
        repos.loadUser()
        val model = WordsMilestoneViewModel(repos.users)
        val translations = listOf(
            Exercise.SentenceNotification.Translation(1, "Well done!", "Keep going.", 1, 7),
            Exercise.SentenceNotification.Translation(2, "¡Muy bien!", "Sigue así.", 2, 7),
        )
        // The "50" asserted below is this milestone's last argument, so changing one means
        // changing the other.
        val milestone = Exercise.SentenceNotification(7, translations, "Milestone", 50)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { WordsMilestoneUi(milestone, PaddingValues(), 0.dp, {}, model) }

        // The user's interface language is English, so the English congratulation is shown.
        idleUntil { "Well done!" in texts(activity.window.decorView) }
        assertTrue(texts(activity.window.decorView).containsAll(listOf("50", "Well done!", "Keep going.")))

        click(activity.window.decorView, "Share with")
        // The chooser starts asynchronously; peeking leaves it queued, and nextStartedActivity
        // then takes it.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The single-argument getParcelableExtra is deprecated from API 33 on.
        @Suppress("DEPRECATION")
        assertEquals(Intent.ACTION_SEND, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        // Once sharing has finished, the model's share state is expected back at Idle.
        assertEquals(Resource.Idle, model.shareResource.value)
        // Clearing a throwaway store holding the model runs the model's onCleared before use
        // closes the repositories.
        ViewModelStore().apply { put("words", model) }.clear()
    }

    /** Taps the clickable node that holds [label], itself or in its children. */
    private fun click(root: View, label: String) {
        // Only the node's own texts and its direct children's are searched; with no match, first
        // throws and the test fails before any tap.
        val node = nodes(root).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && (n.ownTexts + n.children.flatMap { it.ownTexts }).contains(label) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
