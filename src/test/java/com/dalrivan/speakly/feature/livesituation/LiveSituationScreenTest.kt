/*
 * Drives the live-situation screen in a bare ComponentActivity, with the view model built over the
 * real backend repositories and a real voice-recognition engine. The test moves the screen forward
 * by invoking Compose semantics click actions, then waits for screenStateFlow to reach each state
 * before the next click. The order is fixed: Info must show before "Start practice", the bot's
 * line must be marked finished before the first step's prompt appears, and the prompt must be
 * tapped before Skip and then Next lead to EndOfStep. Teardown destroys the activity, unpauses the
 * choreographer, runs the looper and clears the view model.
 */
package com.dalrivan.speakly.feature.livesituation

import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.ViewModelStore
import androidx.media3.datasource.cache.SimpleCache
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.core.androidutils.GsonJsonImpl
import com.dalrivan.speakly.core.audioutils.player.ExoAudioPlayer
import com.dalrivan.speakly.core.audioutils.player.ExoSoundPlayer
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecognitionEngine
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecognitionMatcher
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecognizer
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecorder
import com.dalrivan.speakly.core.featureflags.FeatureFlags
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.dalrivan.speakly.feature.aitutorchat.recordingNavigator
import com.dalrivan.speakly.feature.aitutorchat.studyRepository
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.loadUser
import com.dalrivan.speakly.feature.screenTexts
import com.dalrivan.speakly.feature.semanticsNodes as nodes
import dagger.Lazy
import java.io.File
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** Live situation: the screen opens on the situation's script (the bot's lines and the learner's answers); practice starts, and a step goes from its prompt to the answer and on to its end. */
@RunWith(RobolectricTestRunner::class)
class LiveSituationScreenTest {
    /**
     * The folder holds the repositories' files, the flags preferences file and the study
     * repository's files, and JUnit deletes it after the test.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * use closes the repositories when the block ends, even if an assertion throws first.
     */
    @Test
    fun practiceStartsAndTheStepAdvancesToItsEnd() = BackendRepositories(folder.root).use { repos ->
        repos.loadUser()
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The flags file lives in the fresh temporary folder, so it does not exist yet when the
        // test starts.
        val flags = FeatureFlags(repos.dispatchers, PreferenceDataStoreFactory.create { File(folder.root, "flags.preferences_pb") }, GsonJsonImpl())
        // The engine is only wired in: this test ends the step through Skip and never speaks into
        // it.
        val engine = VoiceRecognitionEngine(VoiceRecorder(context), VoiceRecognizer(), VoiceRecognitionMatcher(), flags, repos.analytics)
        // The recording navigator writes into a list that is never read back, so navigation is not
        // checked here.
        val model = LiveSituationViewModel(
            recordingNavigator(mutableListOf()), 601, repos.studyRepository(folder.root), repos.users, engine, repos.dispatchers,
            ExoSoundPlayer(context, repos.dataStore, repos.dispatchers),
        )
        // Any attempt to obtain the cache throws IllegalStateException("not cached").
        val player = ExoAudioPlayer(context, repos.exports, Lazy<SimpleCache> { error("not cached") }, repos.analytics)
        // The bot's speaking bubble animates while its line plays.
        ShadowChoreographer.setPaused(true)
        // setup() takes the activity through create, start and resume before content is set.
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val root = controller.get().window.decorView
        controller.get().setContent { LiveSituationScreen(PaddingValues(), model, player) }

        // Both conditions are needed, because the Info state can arrive before the first frame has
        // composed any text.
        idleUntil { model.screenStateFlow.value is LsScreenState.Info && screenTexts(root).isNotEmpty() }
        val ls = (model.screenStateFlow.value as LsScreenState.Info).ls
        // The check uses the conversation's first line from the model's own data rather than a
        // fixed string.
        assertTrue(screenTexts(root).toString(), ls.conversation[0].text in screenTexts(root))
        // The learner's line of the script is the answer (the app reads it from the transcription field).
        assertTrue(screenTexts(root).toString(), "Quiero un café, por favor." in screenTexts(root))
        // click returns false when no clickable node shows the text, so a missing button fails
        // this assertion.
        assertTrue(click(root, "Start practice"))
        idleUntil { model.screenStateFlow.value is LsScreenState.Practice }
        // The bot's line ends (its player event, or here the call that event makes): the prompt of the first step shows.
        model.onBotAudioFinished()
        // Step.FIRST.conversationIndex selects the conversation line for the first step, and its
        // textTranslation is the text the screen shows as the prompt.
        val prompt = ls.conversation[Step.FIRST.conversationIndex].textTranslation
        // The step's prompt is the learner's line in the learner's own language.
        assertTrue(prompt, prompt == "I want a coffee, please.")
        idleUntil { prompt in screenTexts(root) }
        assertTrue(click(root, prompt))
        // Tapping the prompt moves the practice state to Answer; waiting for "Skip" also confirms
        // the answer controls have been composed.
        idleUntil { practice(model) is PracticeState.Answer && "Skip" in screenTexts(root) }
        assertTrue(click(root, "Skip"))
        // Skip reveals the answer fully and brings up Next; Next then ends the step, and EndOfStep
        // marks it as skipped.
        idleUntil { (practice(model) as? PracticeState.Answer)?.reveal == RevealState.FULL && "Next" in screenTexts(root) }
        assertTrue(click(root, "Next"))
        idleUntil { practice(model) is PracticeState.EndOfStep }
        assertTrue((practice(model) as PracticeState.EndOfStep).isSkipped)

        // The activity is gone before the choreographer is unpaused, and one second of looper time
        // lets queued work finish before the repositories close.
        controller.pause().stop().destroy()
        ShadowChoreographer.setPaused(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // ViewModelStore.clear() runs the model's onCleared and cancels its viewModelScope, which
        // cannot be done directly from outside the model.
        ViewModelStore().apply { put("live-situation", model) }.clear()
    }

    /**
     * Returns null outside Practice, so idleUntil conditions that use it keep waiting instead of
     * throwing.
     */
    private fun practice(model: LiveSituationViewModel) = (model.screenStateFlow.value as? LsScreenState.Practice)?.practiceState

    /**
     * Finds the first node whose Text list matches exactly, then walks up its parents to the
     * nearest one with an OnClick action, since the text often sits inside a clickable container.
     * Returns that action's result, or false when there is no match or no clickable ancestor.
     */
    private fun click(root: View, text: String): Boolean {
        var n: SemanticsNode? = nodes(root).firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        return n?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() == true
    }
}
