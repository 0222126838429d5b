/*
 * Builds the listening view model by hand and draws ListeningScreen in a bare ComponentActivity,
 * outside the app's navigation. Its navigator delegates to StayingWordBankNavigator and records
 * only the back and classroom calls, so the test can tell which one the screen's back arrow
 * reaches. The players are real, but the media cache throws if it is ever requested, so loading
 * the screen must not need it.
 */
package com.dalrivan.speakly.feature.wordbank

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.ViewModelStore
import androidx.media3.datasource.cache.SimpleCache
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.core.androidutils.GsonJsonImpl
import com.dalrivan.speakly.core.audioutils.player.ExoAudioPlayer
import com.dalrivan.speakly.core.audioutils.player.ExoSoundPlayer
import com.dalrivan.speakly.core.speaklylocal.study.StudyLocalDataSourceCacheImpl
import com.dalrivan.speakly.core.speaklylocal.study.StudyLocalDataSourceImpl
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.loadUser
import com.dalrivan.speakly.feature.screenTexts
import com.dalrivan.speakly.feature.semanticsNodes
import com.dalrivan.speakly.feature.skipAsKnown
import com.dalrivan.speakly.feature.wordbank.ui.listening.ListeningScreen
import com.dalrivan.speakly.feature.wordbank.viewmodel.ListeningViewModel
import dagger.Lazy
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Listening review (from the start: ListeningReviewFromWordBankTest): the screen's back arrow returns to the word bank. */
@RunWith(RobolectricTestRunner::class)
class ListeningViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun BackendRepositories.listeningViewModel(navigator: WordBankNavigator): ListeningViewModel {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Study data gets its own preferences file in the temporary folder, apart from the
        // dataStore that repos holds.
        val studyLocal = StudyLocalDataSourceImpl(
            PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "study.preferences_pb") }),
            GsonJsonImpl(),
            StudyLocalDataSourceCacheImpl(),
        )
        // The Lazy cache throws when resolved, turning any attempt to use it into a test failure.
        val audioPlayer = ExoAudioPlayer(context, exports, Lazy<SimpleCache> { error("nothing is played") }, analytics)
        return ListeningViewModel(
            WordBankTab.WEAK, 0, 0L, navigator, null, wordBank(), users, studyLocal,
            ExoSoundPlayer(context, dataStore, dispatchers), audioPlayer, context,
        )
    }

    /** The screen's back arrow returns to the word bank (the classroom is the review's finish, not its back). */
    @Test
    fun theBackArrowReturnsToTheWordBank() = BackendRepositories(folder.root).use { repos ->
        repos.loadUser()
        repos.skipAsKnown(201L, 202L)
        val calls = mutableListOf<String>()
        // Every other navigation falls through to the do-nothing delegate.
        val model = repos.listeningViewModel(object : WordBankNavigator by StayingWordBankNavigator {
            override fun navigateBack() { calls += "back" }
            override fun navigateToClassroom() { calls += "classroom" }
        })
        // Cards are loaded before the screen is set, so the screen starts from a loaded model.
        idleUntil { model.cards.value.size == 2 }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ListeningScreen(PaddingValues(), model) }
        val root = activity.window.decorView
        // A card sentence on screen means the list has been drawn and the back arrow is in place.
        idleUntil { screenTexts(root).any { it.startsWith("Me llamo") } }
        // The back arrow is the screen's first clickable node (it has no text).
        semanticsNodes(root).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!()
        // A list holding only back rules out both a classroom call and a repeated back.
        assertEquals(listOf("back"), calls)
        // Clearing the store cancels the model's viewModelScope before repos closes.
        ViewModelStore().apply { put("listening", model) }.clear()
    }
}
