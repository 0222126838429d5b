package com.dalrivan.speakly.feature.livesituation

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.core.androidutils.GsonJsonImpl
import com.dalrivan.speakly.core.audioutils.player.ExoSoundPlayer
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecognitionEngine
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecognitionMatcher
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecognizer
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecorder
import com.dalrivan.speakly.core.featureflags.FeatureFlags
import com.dalrivan.speakly.core.speaklymodel.LiveSituationFull
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.dalrivan.speakly.feature.aitutorchat.recordingNavigator
import com.dalrivan.speakly.feature.aitutorchat.studyRepository
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.loadUser
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** C5 live situation: the role-play loads from the backend into the info state, with its person and dialogue. */
@RunWith(RobolectricTestRunner::class)
class LiveSituationViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun situationLoadsIntoTheInfoState() = BackendRepositories(folder.root).use { repos ->
        repos.loadUser()
        val flags = FeatureFlags(repos.dispatchers, PreferenceDataStoreFactory.create { File(folder.root, "flags.preferences_pb") }, GsonJsonImpl())
        val engine = VoiceRecognitionEngine(
            VoiceRecorder(ApplicationProvider.getApplicationContext()), VoiceRecognizer(), VoiceRecognitionMatcher(), flags, repos.analytics,
        )
        val model = LiveSituationViewModel(
            recordingNavigator(mutableListOf()), 601, repos.studyRepository(folder.root), repos.users, engine, repos.dispatchers,
            ExoSoundPlayer(ApplicationProvider.getApplicationContext(), repos.dataStore, repos.dispatchers),
        )
        idleUntil { model.screenStateFlow.value is LsScreenState.Info }
        val ls = (model.screenStateFlow.value as LsScreenState.Info).ls
        assertEquals(601L, ls.id)
        assertEquals("Carmen", ls.person.name)
        // Two exchanges: the person asks, the learner answers, twice.
        assertEquals(
            listOf(LiveSituationFull.ConversationItem.Author.Bot, LiveSituationFull.ConversationItem.Author.User).let { it + it },
            ls.conversation.map { it.author },
        )
        assertEquals(ls, model.getCurrentLiveSituation())
        ViewModelStore().apply { put("live-situation", model) }.clear()
    }
}
