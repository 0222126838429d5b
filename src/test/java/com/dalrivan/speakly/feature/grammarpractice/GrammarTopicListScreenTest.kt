package com.dalrivan.speakly.feature.grammarpractice

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelStore
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.dalrivan.speakly.feature.aitutorchat.recordingNavigator
import com.dalrivan.speakly.feature.grammarpractice.remote.GrammarPracticeApi
import com.dalrivan.speakly.feature.grammarpractice.remote.GrammarPracticeRemoteDataSourceImpl
import com.dalrivan.speakly.feature.grammarpractice.repository.GrammarPracticeRepositoryImpl
import com.dalrivan.speakly.feature.grammarpractice.topics.GrammarRepositoryImpl
import com.dalrivan.speakly.feature.grammarpractice.topics.remote.GrammarApi
import com.dalrivan.speakly.feature.grammarpractice.topics.remote.GrammarRemoteDataSourceImpl
import com.dalrivan.speakly.feature.grammarpractice.ui.GrammarTopicListScreen
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.loadUser
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** D3 grammar practice: the learner picks a recommended topic, gets started and confirms, which hands the topic to the practice. */
@RunWith(RobolectricTestRunner::class)
class GrammarTopicListScreenTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun aPickedTopicIsHandedToThePractice() = BackendRepositories(folder.root).use { repos ->
        repos.loadUser()
        val practice = GrammarPracticeRepositoryImpl(
            GrammarPracticeRemoteDataSourceImpl(repos.retrofit.create(GrammarPracticeApi::class.java), repos.processor), repos.dispatchers
        )
        val topics = GrammarRepositoryImpl(GrammarRemoteDataSourceImpl(repos.retrofit.create(GrammarApi::class.java), repos.processor), repos.dispatchers)
        val model = GrammarTopicListViewModel(recordingNavigator(mutableListOf()), topics, practice, repos.users)
        idleUntil { !model.topics.value.isNullOrEmpty() }
        val topic = model.topics.value!!.first()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { GrammarTopicListScreen(PaddingValues(), model) }

        idleUntil { tap(activity.window.decorView, topic.title) }
        assertEquals(topic, model.pendingTopicState.value)
        shadowOf(Looper.getMainLooper()).idle()
        tap(activity.window.decorView, activity.getString(com.dalrivan.speakly.R.string.tip_massage_text_master_grammar))
        assertEquals(true, model.isLoadingState.value)
        // The confirm sheet's start action.
        model.onConfirmSheetDismiss()
        assertEquals(topic, practice.getPracticeFlow().value)
        ViewModelStore().apply { put("grammar-topics", model) }.clear()
    }

    /** Taps the clickable Compose node around the text, if it is on screen. */
    private fun tap(root: View, text: String): Boolean {
        fun node(n: SemanticsNode): Boolean {
            if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) {
                var p: SemanticsNode? = n
                while (p != null && p.config.getOrNull(SemanticsActions.OnClick) == null) p = p.parent
                p?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke()
                return p != null
            }
            return n.children.any(::node)
        }
        fun view(v: View): Boolean =
            (v is ViewRootForTest && node(v.semanticsOwner.unmergedRootSemanticsNode)) ||
                (v is ViewGroup && (0 until v.childCount).any { view(v.getChildAt(it)) })
        return view(root)
    }
}
