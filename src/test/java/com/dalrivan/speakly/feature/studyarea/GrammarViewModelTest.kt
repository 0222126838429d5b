/*
 * Loads grammar topics through a GrammarViewModel wired to a real study repository over the
 * backend, then checks that a free user opening a topic is sent to the paywall. A hand-written
 * navigator records each call as a string in opened, so the last assertion sees every navigation
 * in order. Study data and feature flags each get their own preferences file in the temporary
 * folder.
 */
package com.dalrivan.speakly.feature.studyarea

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.ViewModelStore
import com.dalrivan.speakly.core.androidutils.GsonJsonImpl
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.featureflags.FeatureFlags
import com.dalrivan.speakly.core.speaklylocal.study.StudyLocalDataSourceCacheImpl
import com.dalrivan.speakly.core.speaklylocal.study.StudyLocalDataSourceImpl
import com.dalrivan.speakly.core.speaklyremote.api.StudyApi
import com.dalrivan.speakly.core.speaklyremote.datasource.StudyRemoteDataSourceImpl
import com.dalrivan.speakly.core.speaklyrepository.study.StudyRepositoryCacheImpl
import com.dalrivan.speakly.core.speaklyrepository.study.StudyRepositoryImpl
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.loadUser
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import com.dalrivan.speakly.feature.studyarea.ui.grammar.GrammarNavigator
import com.dalrivan.speakly.feature.studyarea.ui.grammar.GrammarViewModel
import com.google.firebase.firestore.FirebaseFirestore
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Grammar: the rules of the user's languages are listed; a free user opening one meets the paywall. */
@RunWith(RobolectricTestRunner::class)
class GrammarViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * use closes the repositories when the test ends, even on failure.
     */
    @Test
    fun topicsLoadAndAFreeUserIsSentToThePaywall() = BackendRepositories(folder.root).use { repos ->
        repos.loadUser()
        val opened = mutableListOf<String>()
        val navigator = object : GrammarNavigator {
            override fun navigateToPaywall(openedFrom: PaywallOpenedFrom) { opened += "paywall $openedFrom" }
            override fun navigateToGrammarTopic(topicId: Long, topicName: String, topicContent: String) { opened += "topic $topicId" }
            // navigateBack records nothing, so only paywall and topic navigations show in opened.
            override fun navigateBack() = Unit
        }
        // Remote source over the backend's StudyApi and Firestore, local source over its own data
        // store file.
        val study = StudyRepositoryImpl(
            StudyRemoteDataSourceImpl(
                repos.retrofit.create(StudyApi::class.java), FirebaseFirestore.getInstance(), repos.processor, repos.imports, repos.analytics
            ),
            StudyLocalDataSourceImpl(
                PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "study.preferences_pb") }),
                GsonJsonImpl(),
                StudyLocalDataSourceCacheImpl(),
            ),
            repos.users, StudyRepositoryCacheImpl(), repos.dispatchers,
        )
        val flags = FeatureFlags(repos.dispatchers, PreferenceDataStoreFactory.create { File(folder.root, "flags.preferences_pb") }, GsonJsonImpl())
        val model = GrammarViewModel(navigator, study, repos.users, flags)
        // Waits for either outcome; an Error state then fails the cast below with
        // ClassCastException instead of hanging.
        idleUntil { model.state.value is Resource.Success || model.state.value is Resource.Error }
        val topics = (model.state.value as Resource.Success).data
        assertEquals(listOf("Ser and estar", "Gender of nouns"), topics.map { it.name })

        model.onTopicClick(topics.first())
        idleUntil { opened.isNotEmpty() }
        // Exactly one navigation, to the paywall, tagged as opened from Grammar; a topic
        // navigation would add a second entry.
        assertEquals(listOf("paywall ${PaywallOpenedFrom.Grammar}"), opened)
        // ViewModel.clear is not public, so a throwaway ViewModelStore clears the model and
        // cancels its scope.
        ViewModelStore().apply { put("grammar", model) }.clear()
    }
}
