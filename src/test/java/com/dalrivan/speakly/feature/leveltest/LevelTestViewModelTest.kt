/*
 * Wires the level test view model as the screen test does, but with no UI. Navigator calls are
 * recorded as strings. Five steps are answered with onVariantSubmitted(true), and the progress is
 * read before each answer. The test then checks the progress sequence and the single end
 * navigation, which carries the language id read from the user's settings.
 */
package com.dalrivan.speakly.feature.leveltest

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.core.androidutils.GsonJsonImpl
import com.dalrivan.speakly.core.audioutils.player.ExoSoundPlayer
import com.dalrivan.speakly.core.featureflags.FeatureFlags
import com.dalrivan.speakly.core.speaklyremote.api.StudyApi
import com.dalrivan.speakly.core.speaklyremote.datasource.StudyRemoteDataSourceImpl
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.dalrivan.speakly.feature.aitutorchat.recordingNavigator
import com.dalrivan.speakly.feature.awaitIdlingMain
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.leveltest.LevelTestViewModel.LevelTestScreenState
import com.dalrivan.speakly.feature.leveltest.remote.LevelTestApi
import com.dalrivan.speakly.feature.leveltest.remote.LevelTestRemoteDataSourceImpl
import com.dalrivan.speakly.feature.leveltest.repository.LevelTestRepositoryCacheImpl
import com.dalrivan.speakly.feature.leveltest.repository.LevelTestRepositoryImpl
import com.dalrivan.speakly.feature.loadUser
import com.google.firebase.firestore.FirebaseFirestore
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Placement test: each answer is posted and the next sentence comes back; after the last the result screen opens. */
@RunWith(RobolectricTestRunner::class)
class LevelTestViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun everyAnswerIsPostedAndTheLastOpensTheResult() = BackendRepositories(folder.root).use { repos ->
        repos.loadUser()
        // The settings id is read while the main looper idles; it is reused in the expected
        // navigation string.
        val flang = awaitIdlingMain { repos.users.fetchSettings()!!.id }
        // The study data source reads the sentences' multiple-choice content under the language id.
        repos.lastSyncTime = flang
        val studyRemote = StudyRemoteDataSourceImpl(
            repos.retrofit.create(StudyApi::class.java), FirebaseFirestore.getInstance(), repos.processor, repos.imports, repos.analytics
        )
        val repository = LevelTestRepositoryImpl(
            LevelTestRemoteDataSourceImpl(repos.retrofit.create(LevelTestApi::class.java), repos.processor),
            studyRemote, LevelTestRepositoryCacheImpl(), repos.dispatchers,
        )
        val flags = FeatureFlags(repos.dispatchers, PreferenceDataStoreFactory.create { File(folder.root, "flags.preferences_pb") }, GsonJsonImpl())
        // Collects each navigator call as text, such as a call's name with its arguments, for the
        // final comparison.
        val calls = mutableListOf<String>()
        val model = LevelTestViewModel(
            recordingNavigator(calls), repository, repos.users,
            ExoSoundPlayer(ApplicationProvider.getApplicationContext(), repos.dataStore, repos.dispatchers),
            flags, repos.analytics, repos.screenViewTracker,
        )
        // Starts loading; the steps arrive asynchronously, hence the waits below.
        model.prepareTest()
        // Five sentences: each right answer moves to the next one, with the percentage growing.
        val percents = mutableListOf<Int>()
        for (step in 1..5) {
            // The step reads as 0 while the state is not yet an Exercise, so the wait holds until
            // the card for this loop's step is current.
            idleUntil { ((model.screenState.value as? LevelTestScreenState.Exercise)?.card?.exercise?.step ?: 0) == step }
            // Progress is taken before answering, so step n shows (n − 1) × 20; step 3 gives 40.
            percents += (model.screenState.value as LevelTestScreenState.Exercise).progress
            // true submits a right answer.
            model.onVariantSubmitted(true)
        }
        // After the fifth answer the only thing left to wait for is the navigation.
        idleUntil { calls.isNotEmpty() }
        assertEquals(listOf(0, 20, 40, 60, 80), percents)
        // Exactly one call is expected: the end screen with 100 and 5 after five right answers,
        // followed by the language id.
        assertEquals(listOf("navigateToLevelTestEnd(100,5,$flang)"), calls)
        // Clearing cancels the model's coroutines so none outlive the repositories.
        ViewModelStore().apply { put("level-test", model) }.clear()
    }
}
