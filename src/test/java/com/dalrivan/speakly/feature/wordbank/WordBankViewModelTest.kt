/*
 * Tests the word-bank view model alone, and as WordBankScreen drawn in a bare ComponentActivity,
 * each over backend repositories in a temporary folder with some words marked known. The screen
 * helpers lay Compose out before reading its texts and click the innermost clickable semantics
 * node that holds a label. They then wait on the model's flows or the drawn texts. Every test ends
 * by clearing a ViewModelStore that holds the model, and the @After idle drains the main looper
 * before Robolectric resets it.
 */
package com.dalrivan.speakly.feature.wordbank

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.ViewModelStore
import androidx.media3.datasource.cache.SimpleCache
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.core.androidutils.GsonJsonImpl
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.audioutils.player.ExoAudioPlayer
import com.dalrivan.speakly.core.featureflags.FeatureFlags
import com.dalrivan.speakly.core.speaklylocal.analytics.AppSessionFeature
import com.dalrivan.speakly.core.speaklylocal.user.UserLocalDataSourceCacheImpl
import com.dalrivan.speakly.core.speaklylocal.user.UserLocalDataSourceImpl
import com.dalrivan.speakly.core.speaklyremote.api.UserApi
import com.dalrivan.speakly.core.speaklyremote.datasource.UserRemoteDataSourceImpl
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker
import com.dalrivan.speakly.feature.allTexts
import com.dalrivan.speakly.feature.awaitIdlingMain
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.loadUser
import com.dalrivan.speakly.feature.screenTexts
import com.dalrivan.speakly.feature.semanticsNodes
import com.dalrivan.speakly.feature.skipAsKnown
import com.dalrivan.speakly.feature.wordbank.remote.SentenceChallengeEligibilityApi
import com.dalrivan.speakly.feature.wordbank.remote.SentenceChallengeEligibilityRemoteDataSourceImpl
import com.dalrivan.speakly.feature.wordbank.repository.SentenceChallengeEligibilityRepositoryImpl
import dagger.Lazy
import java.io.File
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Word bank: the learned words, their counter, and the sentence challenge once enough words are known. */
@RunWith(RobolectricTestRunner::class)
class WordBankViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * A test here ends with Compose work queued on the main looper (the last texts() lays the screen
     * out). Left queued, Robolectric's reset drops it and Compose's one main dispatcher never runs again
     * in this JVM: no later screen (this class's next tests, the study area's) redraws or runs its effects.
     */
    @After
    fun runComposeNotifications() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Wires every dependency from repos: feature flags on their own preferences file,
     * sentence-challenge eligibility and screen-view tracking over repos' Retrofit and processor,
     * and an audio player whose media cache throws if it is ever requested.
     */
    private fun BackendRepositories.wordBankViewModel() = WordBankViewModel(
        StayingWordBankNavigator, wordBank(), users,
        ExoAudioPlayer(ApplicationProvider.getApplicationContext(), exports, Lazy<SimpleCache> { error("nothing is played") }, analytics),
        FeatureFlags(dispatchers, PreferenceDataStoreFactory.create { File(folder.root, "flags.preferences_pb") }, GsonJsonImpl()),
        SentenceChallengeEligibilityRepositoryImpl(
            SentenceChallengeEligibilityRemoteDataSourceImpl(retrofit.create(SentenceChallengeEligibilityApi::class.java), processor),
            dispatchers,
        ),
        ScreenViewTracker(
            UserRemoteDataSourceImpl(retrofit.create(UserApi::class.java), processor),
            UserLocalDataSourceImpl(dataStore, GsonJsonImpl(), UserLocalDataSourceCacheImpl(), analytics),
            AppSessionFeature(dataStore), dispatchers,
        ),
    )

    @Test
    fun learnedWordsAreCountedListedAndOpenTheSentenceChallenge() = BackendRepositories(folder.root).use { repos ->
        repos.loadUser()
        // Three known words; the test relies on them being enough for the sentence challenge to be
        // offered.
        repos.skipAsKnown(201L, 202L, 203L)
        val model = repos.wordBankViewModel()
        // All three conditions are awaited in one wait, so none of the asserts below reads a
        // half-loaded model.
        idleUntil { model.cards.value.size == 3 && model.counter.value is Resource.Success && model.sentenceChallengeAvailable.value }
        // Sorted first, because the card order is not part of this check.
        assertEquals(listOf(201L, 202L, 203L), model.cards.value.map { it.id }.sorted())
        // all must equal the three known words.
        assertEquals(3, (model.counter.value as Resource.Success).data.all)
        assertTrue(model.sentenceChallengeAvailable.value)
        ViewModelStore().apply { put("wordBank", model) }.clear()
    }

    /** The word-bank tab as Home draws it, once its learned words show. */
    private fun BackendRepositories.shownWordBank(): Pair<WordBankViewModel, ComponentActivity> {
        val model = wordBankViewModel()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { WordBankScreen(PaddingValues(), model) }
        // A text starting with Me llamo is one of the learned words, so the list has loaded.
        idleUntil { texts(activity.window.decorView).any { it.startsWith("Me llamo") } }
        return model to activity
    }

    /** The texts under [root], laid out first (Robolectric at times skips the layout pass after a change). */
    private fun texts(root: View): List<String> {
        fun layout(v: View) {
            // Only Compose's test view roots are measured and laid out; plain views are only
            // walked for their children.
            if (v is ViewRootForTest) v.measureAndLayoutForTest()
            if (v is ViewGroup) for (i in 0 until v.childCount) layout(v.getChildAt(i))
        }
        layout(root)
        return screenTexts(root)
    }

    /** Taps the innermost clickable node under [root] that holds [label]. */
    private fun click(root: View, label: String) {
        // texts(root) runs first for its layout pass, then the last matching node in the semantics
        // list is taken.
        val target = { texts(root); semanticsNodes(root).lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && label in it.allTexts() } }
        idleUntil { target() != null }
        // target() is looked up again, so the tap goes to the node as it is after the wait.
        target()!!.config[SemanticsActions.OnClick].action!!()
    }

    /** The level row opens the level dialog; its OK shows only the picked level's words. */
    @Test
    fun theLevelDialogsOkShowsOnlyThatLevelsWords() = BackendRepositories(folder.root).use { repos ->
        repos.loadUser()
        repos.skipAsKnown(201L, 202L)
        val (model, activity) = repos.shownWordBank()
        val root = activity.window.decorView
        click(root, "All levels")
        // The level dialog is a platform Dialog, so it is found through ShadowDialog and searched
        // from its own decor view.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        click(dialog, "Beginner / Level 1")
        click(dialog, "OK")
        // The list counts as filtered once the level header shows and no word starting with Me
        // llamo remains.
        val shown = { texts(root).let { t -> "Beginner / Part 1" in t && t.none { it.startsWith("Me llamo") } } }
        idleUntil(shown)
        // Also requires a Hola word, so the filter must have left that level's words and not an
        // empty list.
        assertTrue(texts(root).toString(), shown() && texts(root).any { it.startsWith("Hola") })
        // Clearing the store ends the model's coroutines before repos is closed.
        ViewModelStore().apply { put("wordBank", model) }.clear()
    }

    /** The favourites tile (after the strength tabs; a wide screen shows it) lists the favourite words. */
    @Test
    @Config(qualifiers = "w640dp")
    fun theFavouritesTabListsTheFavouriteWords() = BackendRepositories(folder.root).use { repos ->
        repos.loadUser()
        repos.skipAsKnown(201L, 202L)
        // Word 202 becomes a favourite before the screen is built, so the favourites tab has it on
        // first load.
        awaitIdlingMain { repos.wordBank().addToFavourite(202L).first { it is Resource.Success } }
        val (model, activity) = repos.shownWordBank()
        val root = activity.window.decorView
        click(root, "Favourites")
        // Only the favourite's Me llamo text may remain; the Hola word must be gone.
        val shown = { texts(root).let { t -> t.none { it.startsWith("Hola") } && t.any { it.startsWith("Me llamo") } } }
        idleUntil(shown)
        assertTrue(texts(root).toString(), shown())
        // The tap must also have switched the model's selected tab, not only the drawn list.
        assertEquals(WordBankTab.FAVOURITES, model.selectedTab.value)
        ViewModelStore().apply { put("wordBank", model) }.clear()
    }
}
