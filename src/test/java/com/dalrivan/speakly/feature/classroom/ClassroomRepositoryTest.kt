package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.dalrivan.speakly.feature.aitutorchat.studyRepository
import com.dalrivan.speakly.feature.awaitIdlingMain
import com.dalrivan.speakly.feature.grammarpractice.topics.GrammarRepositoryImpl
import com.dalrivan.speakly.feature.grammarpractice.topics.remote.GrammarApi
import com.dalrivan.speakly.feature.grammarpractice.topics.remote.GrammarRemoteDataSourceImpl
import com.dalrivan.speakly.feature.loadUser
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** C1: the classroom's day is put together from the server's levels, journey, tasks and exercises. */
@RunWith(RobolectricTestRunner::class)
class ClassroomRepositoryTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun theDayOfTheSignedInUserIsPutTogether() {
        BackendRepositories(folder.root).use { repos ->
            repos.loadUser()
            val grammar = GrammarRepositoryImpl(
                GrammarRemoteDataSourceImpl(repos.retrofit.create(GrammarApi::class.java), repos.processor),
                repos.dispatchers,
            )
            val repository = ClassroomRepositoryImpl(repos.dispatchers, repos.studyRepository(folder.root), repos.users, grammar)
            val (emitted, flang) = awaitIdlingMain {
                withTimeout(30_000) {
                    // As the app does before the classroom: the study progress of the learnt language is loaded.
                    repos.users.loadStudyProgress(repos.users.fetchSettings()!!.id).last()
                    repository.getClassroomDataResource().toList() to repos.users.getFlang().first()
                }
            }
            val result = emitted.last()
            assertTrue("$emitted", result is Resource.Success)
            val data = (result as Resource.Success).data
            // The chapter the user is in is one of the course's levels, and the language is the one learnt.
            assertTrue(data.currentChapter in data.allChapters)
            assertEquals(SpeaklyLanguage.findBy(flang?.code), data.speaklyLanguage)
            assertTrue(data.contentState.taskTiles.isNotEmpty() || data.contentState.completedTaskStack.isNotEmpty())
        }
    }
}
