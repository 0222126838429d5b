/*
 * Renders TopicListScreen over a TopicListViewModel on BackendRepositories, taps the last listed
 * topic by its translated title, and checks both the navigation and what the repository kept. The
 * model's topics load first, and the screen is set only once they are known. tap returns false
 * until that title is composed, so the idleUntil around it keeps retrying until the click lands.
 */
package com.dalrivan.speakly.feature.aitutorchat

import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.lifecycle.ViewModelStore
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.dalrivan.speakly.feature.aitutorchat.remote.AiTutorChatApi
import com.dalrivan.speakly.feature.aitutorchat.remote.AiTutorChatRemoteDataSourceImpl
import com.dalrivan.speakly.feature.aitutorchat.repository.AiTutorChatRepositoryImpl
import com.dalrivan.speakly.feature.aitutorchat.ui.TopicListScreen
import com.dalrivan.speakly.feature.click
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.loadUser
import com.dalrivan.speakly.feature.ownTexts
import com.dalrivan.speakly.feature.semanticsNodes
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Conversation practice: changing the topic lists the other topics, and the one tapped goes back to the chat as today's topic. */
@RunWith(RobolectricTestRunner::class)
class TopicListScreenTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun theTappedTopicGoesBackToTheChat() = BackendRepositories(folder.root).use { repos ->
        repos.loadUser()
        val repository = AiTutorChatRepositoryImpl(
            AiTutorChatRemoteDataSourceImpl(repos.retrofit.create(AiTutorChatApi::class.java), repos.processor), repos.dispatchers
        )
        val calls = mutableListOf<String>()
        val model = TopicListViewModel(recordingNavigator(calls), true, repository, repos.users)
        idleUntil { model.topics.value != null }
        // topic supplies both the title to tap and the id expected in the repository afterwards.
        val topic = model.topics.value!!.last().topic
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { TopicListScreen(PaddingValues(), model) }

        idleUntil { tap(activity.window.decorView, topic.translatedTitle) }
        // The tap must lead to exactly one navigation, back to the chat.
        assertEquals(listOf("navigateBack"), calls)
        // The choice is read back from the repository's previousPractice, not from the model.
        assertEquals(topic.id, repository.previousPractice?.todayTopic?.id)
        // Clearing the store clears the model, cancelling its viewModelScope.
        ViewModelStore().apply { put("topics", model) }.clear()
    }

    /** Taps the clickable Compose node around the text, if it is on screen. */
    private fun tap(root: View, text: String): Boolean =
        semanticsNodes(root).firstOrNull { text in it.ownTexts }?.click() ?: false
}
