/*
 * Assembles the level test view model by hand from backend repositories, hosts LevelTestScreen in
 * a bare ComponentActivity and drives it only through Compose semantics actions. The test answers
 * steps 1 and 2 by clicking the correct sentence. On step 3 it types the phrase's words into the
 * write card's inputs and presses the unlabeled action button twice. It then waits for step 4 and
 * checks that the first three hint states are CORRECT. Teardown destroys the activity, idles the
 * looper and only then clears the model through a ViewModelStore, so the composition is gone
 * before the model's coroutines are cancelled.
 */
package com.dalrivan.speakly.feature.leveltest

import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.ViewModelStore
import androidx.media3.datasource.cache.SimpleCache
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.core.androidutils.GsonJsonImpl
import com.dalrivan.speakly.core.audioutils.player.ExoAudioPlayer
import com.dalrivan.speakly.core.audioutils.player.ExoSoundPlayer
import com.dalrivan.speakly.core.featureflags.FeatureFlags
import com.dalrivan.speakly.core.speaklyremote.api.StudyApi
import com.dalrivan.speakly.core.speaklyremote.datasource.StudyRemoteDataSourceImpl
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.dalrivan.speakly.feature.aitutorchat.recordingNavigator
import com.dalrivan.speakly.feature.allTexts
import com.dalrivan.speakly.feature.awaitIdlingMain
import com.dalrivan.speakly.feature.click
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.leveltest.LevelTestViewModel.LevelTestScreenState
import com.dalrivan.speakly.feature.leveltest.LevelTestViewModel.StepState
import com.dalrivan.speakly.feature.leveltest.remote.LevelTestApi
import com.dalrivan.speakly.feature.leveltest.remote.LevelTestRemoteDataSourceImpl
import com.dalrivan.speakly.feature.leveltest.repository.LevelTestRepositoryCacheImpl
import com.dalrivan.speakly.feature.leveltest.repository.LevelTestRepositoryImpl
import com.dalrivan.speakly.feature.leveltest.ui.LevelTestScreen
import com.dalrivan.speakly.feature.loadUser
import com.dalrivan.speakly.feature.screenTexts
import com.dalrivan.speakly.feature.semanticsNodes
import com.google.firebase.firestore.FirebaseFirestore
import dagger.Lazy
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Placement test screen: the sentence is asked as a multiple-choice card (a write sentence on the write card); answering marks the step and the next sentence comes. */
@RunWith(RobolectricTestRunner::class)
class LevelTestScreenTest {
    /**
     * Each run gets a fresh root for the repositories and for the flags' preference file.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * use closes the repositories when the body ends, whether it passes or throws.
     */
    @Test
    fun choosingTheAnswerMarksTheStepAndShowsTheNextSentence() = BackendRepositories(folder.root).use { repos ->
        repos.loadUser()
        // The study data source reads the sentences' multiple-choice content under the language id.
        repos.lastSyncTime = awaitIdlingMain { repos.users.fetchSettings()!!.id }
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val studyRemote = StudyRemoteDataSourceImpl(
            repos.retrofit.create(StudyApi::class.java), FirebaseFirestore.getInstance(), repos.processor, repos.imports, repos.analytics
        )
        // The repository combines the level test remote source, the study source built above and
        // an in-memory cache.
        val repository = LevelTestRepositoryImpl(
            LevelTestRemoteDataSourceImpl(repos.retrofit.create(LevelTestApi::class.java), repos.processor),
            studyRemote, LevelTestRepositoryCacheImpl(), repos.dispatchers,
        )
        // The flags keep their own preferences file in the temporary folder, apart from
        // repos.dataStore.
        val flags = FeatureFlags(repos.dispatchers, PreferenceDataStoreFactory.create { File(folder.root, "flags.preferences_pb") }, GsonJsonImpl())
        // The recorded navigation calls go into a throwaway list and are not checked here.
        val model = LevelTestViewModel(
            recordingNavigator(mutableListOf()), repository, repos.users,
            ExoSoundPlayer(context, repos.dataStore, repos.dispatchers), flags, repos.analytics, repos.screenViewTracker,
        )
        // Resolving the cache throws, so any attempt by the screen to play through it surfaces as
        // an error.
        val player = ExoAudioPlayer(context, repos.exports, Lazy<SimpleCache> { error("nothing is played") }, repos.analytics)
        // setup() takes the activity through create, start and resume, so setContent composes at
        // once.
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val root = controller.get().window.decorView
        controller.get().setContent { LevelTestScreen(PaddingValues(), model, player, ExoSoundPlayer(context, repos.dataStore, repos.dispatchers)) }

        // Gives the correct sentence's text only when the model's current card is at the given
        // step and that text is already rendered. Otherwise it gives null, so waiting on it waits
        // for both the state and the screen. For example, with step 2 in state, shown(1) is null
        // even if step 1's text is still visible.
        fun shown(step: Int) = (model.screenState.value as? LevelTestScreenState.Exercise)?.card?.exercise?.takeIf { it.step == step }
            ?.content?.correctSentence?.text?.takeIf { it in screenTexts(root) }
        idleUntil { shown(1) != null }
        val first = shown(1)!!
        // click returns false when no node carries the text, so the assertion fails instead of
        // silently skipping the answer.
        assertTrue(click(root, first))
        idleUntil { shown(2) != null }
        // Index 0 of hintText holds step 1's result.
        assertEquals(StepState.CORRECT, model.hintText.value[0])
        // The second sentence must differ from the first, proving the card moved on.
        assertTrue(screenTexts(root).toString(), shown(2) != first)

        // The third sentence is a write one, asked on the write card: its words typed, next checks them, next again goes on.
        assertTrue(click(root, shown(2)!!))
        idleUntil { "Write the missing words" in screenTexts(root) }
        // The write step's phrase is read from the model's state, not from the screen.
        val phrase = (model.screenState.value as LevelTestScreenState.Exercise).card.exercise!!.sentence.phrase!!
        // A lambda, so the input nodes are looked up again after each word changes the tree.
        val inputs = { semanticsNodes(root).filter { it.config.getOrNull(SemanticsActions.SetText) != null } }
        Regex("[^\\s\\p{P}]+").findAll(phrase).forEachIndexed { i, word ->
            inputs()[i].config[SemanticsActions.SetText].action!!(AnnotatedString(word.value))
            // The idle lets each typed word reach the state and recompose before the next input is
            // looked up.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        }
        // The action button is the last clickable node with no text. It is recomputed on each call
        // because the tree changes after the first press.
        val next = { semanticsNodes(root).last { it.config.getOrNull(SemanticsActions.OnClick) != null && it.allTexts().isEmpty() } }
        // The first press checks the typed words.
        next().config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The second press moves on to the next sentence.
        next().config[SemanticsActions.OnClick].action!!()
        idleUntil { shown(4) != null }
        assertTrue(screenTexts(root).toString(), shown(4) != null)
        // The write step counts as CORRECT like the two clicked ones.
        assertEquals(screenTexts(root).toString(), listOf(StepState.CORRECT, StepState.CORRECT, StepState.CORRECT), model.hintText.value.take(3))

        // Destroying the activity disposes the composition before the model is cleared.
        controller.pause().stop().destroy()
        // Lets main-looper work queued by the teardown run before the model goes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Clearing the store calls the model's onCleared, which cancels its viewModelScope.
        ViewModelStore().apply { put("level-test", model) }.clear()
    }

    /**
     * Matches a node whose Text property holds an entry exactly equal to text, and takes the first
     * in tree order. It returns false when no node matches or when the click itself reports false.
     */
    private fun click(root: View, text: String): Boolean =
        semanticsNodes(root).firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }?.click() == true
}
