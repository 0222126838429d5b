package com.dalrivan.speakly.feature.wordbank

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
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
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.loadUser
import com.dalrivan.speakly.feature.screenTexts
import com.dalrivan.speakly.feature.skipAsKnown
import com.dalrivan.speakly.feature.wordbank.remote.SentenceChallengeEligibilityApi
import com.dalrivan.speakly.feature.wordbank.remote.SentenceChallengeEligibilityRemoteDataSourceImpl
import com.dalrivan.speakly.feature.wordbank.repository.SentenceChallengeEligibilityRepositoryImpl
import dagger.Lazy
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** C7 word bank: the learned words, their counter, and the sentence challenge once enough words are known. */
@RunWith(RobolectricTestRunner::class)
class WordBankViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()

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
        repos.skipAsKnown(201L, 202L, 203L)
        val model = repos.wordBankViewModel()
        idleUntil { model.cards.value.size == 3 && model.counter.value is Resource.Success && model.sentenceChallengeAvailable.value }
        assertEquals(listOf(201L, 202L, 203L), model.cards.value.map { it.id }.sorted())
        assertEquals(3, (model.counter.value as Resource.Success).data.all)
        assertTrue(model.sentenceChallengeAvailable.value)
        ViewModelStore().apply { put("wordBank", model) }.clear()
    }

    @Test
    fun theTabScreenShowsTheLearnedWords() = BackendRepositories(folder.root).use { repos ->
        repos.loadUser()
        repos.skipAsKnown(201L, 202L)
        val model = repos.wordBankViewModel()
        // The words are loaded before the screen is drawn: after some other test classes in the same
        // run, the screen no longer redraws for data that arrives once it is up (alone it does).
        idleUntil { model.cards.value.size == 2 && !model.initialLoading.value && model.counter.value is Resource.Success }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { WordBankScreen(PaddingValues(), model) }
        idleUntil { screenTexts(activity.window.decorView).any { it.startsWith("Me llamo") } }
        val texts = screenTexts(activity.window.decorView)
        assertTrue(texts.toString(), texts.any { it.startsWith("Hola") } && texts.any { it.startsWith("Me llamo") })
        ViewModelStore().apply { put("wordBank", model) }.clear()
    }
}
