/*
 * Builds the discovery view model on a repository wired from the backend repositories' Retrofit,
 * processor and dispatchers, loads the user, and waits for messages. It checks that the first load
 * splits five messages into three visible, then that onCompleteClick reaches Done and makes every
 * message visible. Clearing a ViewModelStore that holds the model ends its work before the
 * repositories close.
 */
package com.dalrivan.speakly.feature.todaydiscovery

import androidx.lifecycle.ViewModelStore
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.dalrivan.speakly.feature.aitutorchat.recordingNavigator
import com.dalrivan.speakly.feature.aitutorchat.studyRepository
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.loadUser
import com.dalrivan.speakly.feature.todaydiscovery.TodayDiscoveryViewModel.CompletionState
import com.dalrivan.speakly.feature.todaydiscovery.model.DiscoveryMessage
import com.dalrivan.speakly.feature.todaydiscovery.remote.TodayDiscoveryApi
import com.dalrivan.speakly.feature.todaydiscovery.remote.TodayDiscoveryRemoteDataSourceImpl
import com.dalrivan.speakly.feature.todaydiscovery.repository.TodayDiscoveryRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Today discovery: the first three messages show up front, completing the discovery shows them all. */
@RunWith(RobolectricTestRunner::class)
class TodayDiscoveryViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun firstThreeMessagesShowAndCompletingShowsAll() = BackendRepositories(folder.root).use { repos ->
        repos.loadUser()
        val repository = TodayDiscoveryRepositoryImpl(
            TodayDiscoveryRemoteDataSourceImpl(repos.retrofit.create(TodayDiscoveryApi::class.java), repos.processor), repos.dispatchers
        )
        // The navigator records into a list nothing reads: navigation is not checked here.
        val model = TodayDiscoveryViewModel(recordingNavigator(mutableListOf()), repos.users, repos.studyRepository(folder.root), repository)
        // Waits for loading to end with something visible, so the sizes below are read after the
        // first load.
        idleUntil { !model.isLoadingFlow.value && model.visibleMessages.value.isNotEmpty() }
        // Five messages came (the topic's two are not blank); up to and including index 2 show.
        assertEquals(5, model.messages.value.size)
        assertEquals(model.messages.value.take(3), model.visibleMessages.value)
        assertTrue((model.visibleMessages.value[0] as DiscoveryMessage.Ai).text.startsWith("Today's discovery: "))

        // Completion is asynchronous: the state and the visible list are each waited for before
        // being asserted.
        model.onCompleteClick()
        idleUntil { model.completionStateFlow.value == CompletionState.Done }
        assertEquals(CompletionState.Done, model.completionStateFlow.value)
        idleUntil { model.visibleMessages.value.size == 5 }
        assertEquals(model.messages.value, model.visibleMessages.value)
        // clear() calls onCleared on the stored model, cancelling its viewModelScope while repos
        // is still open.
        ViewModelStore().apply { put("discovery", model) }.clear()
    }
}
