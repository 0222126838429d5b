package com.dalrivan.speakly.feature.explore

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.ViewModelStore
import com.dalrivan.speakly.core.androidutils.GsonJsonImpl
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.featureflags.FeatureFlags
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.dalrivan.speakly.feature.aitutorchat.recordingNavigator
import com.dalrivan.speakly.feature.aitutorchat.studyRepository
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.loadUser
import com.dalrivan.speakly.feature.skipAsKnown
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Explore, uncompleted list: only the unlocked listening exercises still to finish are listed, and a tap opens one. */
@RunWith(RobolectricTestRunner::class)
class UncompletedExerciseListViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun listsTheUnlockedUnfinishedExercisesAndOpensOne() = BackendRepositories(folder.root).use { repos ->
        repos.loadUser()
        repos.skipAsKnown(201, 202, 203)
        val flags = FeatureFlags(repos.dispatchers, PreferenceDataStoreFactory.create { File(folder.root, "flags.preferences_pb") }, GsonJsonImpl())
        val calls = mutableListOf<String>()
        val model = UncompletedExerciseListViewModel(
            recordingNavigator(calls), true, repos.studyRepository(folder.root), repos.users, flags, repos.dispatchers
        )
        idleUntil { model.uiState.value.exercises is Resource.Success }
        // Exercise 502 needs more learned words, so only 501 (three words) is listed.
        val items = (model.uiState.value.exercises as Resource.Success).data
        assertEquals(listOf(501L), items.map { it.id })

        model.onExerciseClick(items.single())
        idleUntil { calls.isNotEmpty() }
        // The demo learner is free and listening exercises are premium-blocked by default: the paywall opens.
        assertEquals(listOf("navigateToPaywall(ListeningExercise)"), calls)
        ViewModelStore().apply { put("uncompleted", model) }.clear()
    }
}
