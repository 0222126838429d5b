package com.dalrivan.speakly.feature.learningjourney

import androidx.lifecycle.ViewModelStore
import com.dalrivan.speakly.core.androidutils.GsonJsonImpl
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.featureflags.FeatureFlags
import com.dalrivan.speakly.core.speaklymodel.Level
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.dalrivan.speakly.feature.aitutorchat.studyRepository
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.loadUser
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The learning journey through its view model: the map of levels, sublevels and chapters of the signed-in user. */
@RunWith(RobolectricTestRunner::class)
class LearningJourneyViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun theJourneyShowsTheLevelsWithTheCurrentChapter() {
        onJourney { model ->
            idleUntil { model.uiState.value.resource.let { it is Resource.Success || it is Resource.Error } }
            val state = model.uiState.value.resource
            assertTrue("$state", state is Resource.Success)
            val sections = (state as Resource.Success).data.mainSections
            val chapters = sections.flatMap { it.sublevels }.flatMap { it.chapters }
            // One section per main level of the course; the user's word count falls in one chapter.
            assertTrue(sections.isNotEmpty())
            assertTrue(chapters.any { it.state == ChapterState.Current })
        }
    }

    @Test
    fun withNothingUnlockedThereIsNoNextItem() {
        onJourney { model ->
            // A level whose only exercise is still locked: the footer finds no next one to open.
            val level = Level(from = 0, to = 100, percentage = 0)
            val next = model.findNextUnlockedItem(
                list = listOf("locked exercise"),
                levels = listOf(level),
                level = level,
                isUnlocked = { false },
                triggerWordNumber = { 10 },
                completions = { 0 },
            )
            assertNull(next)
        }
    }

    /** Runs [block] on the signed-in user's journey view model, held in a view-model store as the app's graph holds it. */
    private fun onJourney(block: (LearningJourneyViewModel) -> Unit) {
        BackendRepositories(folder.root).use { repos ->
            repos.loadUser()
            val navigator = object : LearningJourneyNavigator {
                override fun close() = Unit
                override fun navigateToLevelTest(sublevelId: Int, chapterId: Int) = Unit
                override fun navigateToLiveSituation(situationId: Long) = Unit
                override fun navigateToListeningExercise(lessonId: Long) = Unit
                override fun navigateToPaywall(openedFrom: PaywallOpenedFrom) = Unit
            }
            val flags = FeatureFlags(repos.dispatchers, repos.dataStore, GsonJsonImpl())
            val model = LearningJourneyViewModel(navigator, repos.studyRepository(folder.root), repos.users, flags, repos.dispatchers)
            val models = ViewModelStore().apply { put("journey", model) }
            try {
                block(model)
            } finally {
                models.clear()
            }
        }
    }
}
