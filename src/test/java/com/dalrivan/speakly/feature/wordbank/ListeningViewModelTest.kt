package com.dalrivan.speakly.feature.wordbank

import android.app.Application
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.media3.datasource.cache.SimpleCache
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.core.androidutils.GsonJsonImpl
import com.dalrivan.speakly.core.audioutils.player.ExoAudioPlayer
import com.dalrivan.speakly.core.audioutils.player.ExoSoundPlayer
import com.dalrivan.speakly.core.speaklylocal.study.StudyLocalDataSourceCacheImpl
import com.dalrivan.speakly.core.speaklylocal.study.StudyLocalDataSourceImpl
import com.dalrivan.speakly.core.speaklyremote.api.FavouriteApi
import com.dalrivan.speakly.core.speaklyremote.api.WordBankApi
import com.dalrivan.speakly.core.speaklyremote.datasource.FavouriteRemoteDataSourceImpl
import com.dalrivan.speakly.core.speaklyremote.datasource.WordBankRemoteDataSourceImpl
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.dalrivan.speakly.core.speaklyrepository.wordbank.WordBankRepositoryImpl
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import com.dalrivan.speakly.feature.wordbank.service.ListeningPlaybackService
import com.dalrivan.speakly.feature.wordbank.viewmodel.ListeningViewModel
import dagger.Lazy
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** C9 listening review: the weak words load and starting playback starts the word-bank playback service (H8). */
@RunWith(RobolectricTestRunner::class)
class ListeningViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun weakWordsLoadAndPlaybackStartsTheService() = runBlocking {
        BackendRepositories(folder.root).use { repos ->
            repos.global.observeTargetLangs().last()
            repos.users.observeSubscriptions().last()
            val token = "Token " + repos.backend.tokenFor("demo@speakly.test")
            for (card in listOf(201L, 202L)) {
                val request = Request.Builder().url(repos.backend.baseUrl + "cards/$card/skip/").header("Authorization", token)
                    .post("{\"type\":1}".toRequestBody("application/json".toMediaType())).build()
                OkHttpClient().newCall(request).execute().use { assertTrue(it.isSuccessful) }
            }
            val context = ApplicationProvider.getApplicationContext<Application>()
            val wordBank = WordBankRepositoryImpl(
                repos.dispatchers,
                WordBankRemoteDataSourceImpl(repos.retrofit.create(WordBankApi::class.java), repos.processor),
                FavouriteRemoteDataSourceImpl(repos.retrofit.create(FavouriteApi::class.java), repos.processor),
            )
            val navigator = object : WordBankNavigator {
                override fun navigateToFlashcards(tab: WordBankTab, ratingFilter: Int, startCardId: Long) = Unit
                override fun navigateToListening(tab: WordBankTab, ratingFilter: Int, startCardId: Long) = Unit
                override fun navigateToClassroom() = Unit
                override fun navigateToSentenceChallenge() = Unit
                override fun navigateToStudyArea() = Unit
                override fun navigateToPaywall(openedFrom: PaywallOpenedFrom) = Unit
                override fun navigateBack() = Unit
            }
            val studyLocal = StudyLocalDataSourceImpl(
                PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "study.preferences_pb") }),
                GsonJsonImpl(),
                StudyLocalDataSourceCacheImpl(),
            )
            val audioPlayer = ExoAudioPlayer(context, repos.exports, Lazy<SimpleCache> { error("nothing is played") }, repos.analytics)
            val model = ListeningViewModel(
                WordBankTab.WEAK, 0, 0L, navigator, null, wordBank, repos.users, studyLocal,
                ExoSoundPlayer(context, repos.dataStore, repos.dispatchers), audioPlayer, context,
            )
            repeat(100) {
                if (model.cards.value.size < 2) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                    Thread.sleep(20)
                }
            }
            assertEquals(listOf(201L, 202L), model.cards.value.map { it.id })

            model.startPlayback()
            val started = shadowOf(context).nextStartedService
            assertEquals(ListeningPlaybackService::class.java.name, started.component!!.className)
            assertEquals(ListeningPlaybackService.ACTION_START, started.action)
        }
    }
}
