package com.dalrivan.speakly.feature.sentencechallenge

import androidx.lifecycle.ViewModelStore
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.dalrivan.speakly.feature.aitutorchat.PracticeSessionAbandoner
import com.dalrivan.speakly.feature.aitutorchat.recordingNavigator
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.loadUser
import com.dalrivan.speakly.feature.sentencechallenge.SentenceChallengeViewModel.SessionState
import com.dalrivan.speakly.feature.sentencechallenge.remote.SentenceChallengeApi
import com.dalrivan.speakly.feature.sentencechallenge.remote.SentenceChallengeRemoteDataSourceImpl
import com.dalrivan.speakly.feature.sentencechallenge.repository.SentenceChallengeRepositoryImpl
import com.dalrivan.speakly.feature.skipAsKnown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sentence challenge: with words learned, the challenge asks for a sentence with one of them and grades the answer. */
@RunWith(RobolectricTestRunner::class)
class SentenceChallengeViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun challengeAsksForALearnedWordAndGradesTheSentence() = BackendRepositories(folder.root).use { repos ->
        val model = repos.sentenceChallengeViewModel()
        idleUntil { model.sessionState.value != SessionState.Loading }
        assertEquals(SessionState.Ready, model.sessionState.value)
        val word = model.messages.value.firstNotNullOf { Regex("\"([^\"]+)\"").find(it.text) }.groupValues[1]

        model.onSendClick("$word es bueno")
        idleUntil { model.turnCount.value == 1 && !model.isSending.value }
        // Newest last, as the screen lists them: the reply names the word found in the learner's sentence.
        assertTrue(model.messages.value.last().text, model.messages.value.last().text.startsWith("Nice, \"$word\""))
        ViewModelStore().apply { put("sentence-challenge", model) }.clear()
    }
}

/** The sentence challenge's view model as the app's graph builds it, for the signed-in learner with three words learned. */
internal fun BackendRepositories.sentenceChallengeViewModel(): SentenceChallengeViewModel {
    loadUser()
    skipAsKnown(201, 202, 203)
    val repository = SentenceChallengeRepositoryImpl(
        SentenceChallengeRemoteDataSourceImpl(retrofit.create(SentenceChallengeApi::class.java), processor), dispatchers
    )
    return SentenceChallengeViewModel(
        recordingNavigator(mutableListOf()), users, repository, PracticeSessionAbandoner(dispatchers),
        screenViewTracker, dispatchers
    )
}
