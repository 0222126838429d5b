/*
 * Exercises StudyRepositoryImpl and StudyRemoteDataSourceImpl against the backend that
 * BackendRepositories starts in a per-test folder. The local data source has its own preferences
 * file and the repository gets a fresh cache. Each repository call returns a Flow of Resource, and
 * result blocks until the first Success or Error. The tests cover level-scoped caching of live
 * situations, level caching, a locked listening exercise, how Gson and Java serialization treat
 * the study models, and Firestore exercise content. That content's language comes from
 * repos.lastSyncTime, which a test can change between calls.
 */
package com.dalrivan.speakly.core.speaklyrepository.study

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.dalrivan.speakly.core.androidutils.GsonJsonImpl
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProviderImpl
import com.dalrivan.speakly.core.speaklylocal.study.StudyLocalDataSourceCacheImpl
import com.dalrivan.speakly.core.speaklylocal.study.StudyLocalDataSourceImpl
import com.dalrivan.speakly.core.speaklymodel.CompletedLe
import com.dalrivan.speakly.core.speaklymodel.CompletedLs
import com.dalrivan.speakly.core.speaklymodel.CompletedTasks
import com.dalrivan.speakly.core.speaklymodel.ListeningExercise
import com.dalrivan.speakly.core.speaklyremote.api.StudyApi
import com.dalrivan.speakly.core.speaklyremote.datasource.StudyRemoteDataSourceImpl
import com.dalrivan.speakly.core.speaklyremote.deserializer.LiveSituationDtoDeserializer
import com.dalrivan.speakly.core.speaklyremote.dto.LiveSituationDto
import com.dalrivan.speakly.core.speaklyrepository.adapters.toExerciseContent
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The study repository and its remote data source through the real Retrofit stack against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class StudyRepositoryImplTest {
    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var repos: BackendRepositories
    private lateinit var remote: StudyRemoteDataSourceImpl
    private lateinit var repository: StudyRepositoryImpl


    @Before
    fun setUp() {
        repos = BackendRepositories(folder.root)
        // Read by the remote data source as the language to use; the Firestore test switches it to
        // 1 to pick a language without the card.
        repos.lastSyncTime = 2L
        remote = StudyRemoteDataSourceImpl(
            repos.retrofit.create(StudyApi::class.java), FirebaseFirestore.getInstance(), repos.processor, repos.imports,
            repos.analytics
        )
        val local = StudyLocalDataSourceImpl(
            PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "study.preferences_pb") }),
            GsonJsonImpl(),
            StudyLocalDataSourceCacheImpl(),
        )
        // None of the loaders used here reads the user repository.
        val noUser = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepository::class.java)) { _, method, _ ->
            error("unexpected call to UserRepository.${method.name}")
        } as UserRepository
        repository = StudyRepositoryImpl(remote, local, noUser, StudyRepositoryCacheImpl(), DispatcherProviderImpl())
    }

    @After
    fun tearDown() {
        repos.close()
    }

    /**
     * Skips loading emissions; first throws if the flow completes without a Success or Error.
     */
    private fun <T> Flow<Resource<T>>.result(): Resource<T> = runBlocking { first { it is Resource.Success || it is Resource.Error } }

    /**
     * Maps each live situation of the level to its completed count; the cast throws
     * ClassCastException if the load ends in an Error.
     */
    private fun completions(levelId: Long): Map<Long, Int> =
        (repository.loadLiveSituations(levelId).result() as Resource.Success).data!!.associate { it.id to it.completed }

    @Test
    fun levelScopedListsComeFromTheCacheUntilRefreshedOrTheLevelChanges() {
        // Situation 601 of level 2 starts with no completions, and this first load fills the
        // cache.
        assertEquals(0, completions(2)[601])
        assertTrue(repository.sendLiveSituationResult(601).result() is Resource.Success)

        // Served from the cache: the completion just sent does not show yet.
        assertEquals(0, completions(2)[601])
        // Dropping the cache sends the next load to the server, which now counts one completion.
        repository.refreshCache()
        assertEquals(1, completions(2)[601])

        assertTrue(repository.sendLiveSituationResult(601).result() is Resource.Success)
        // The second completion is sent, but the cached count of 1 is still served.
        assertEquals(1, completions(2)[601])
        // Another level clears the level-scoped entries, so coming back loads them again.
        assertEquals(setOf(603L), completions(1).keys)
        // Back on level 2 the list is fetched again and shows both completions, so the count is 2.
        assertEquals(2, completions(2)[601])
    }

    @Test
    fun levelsAreReadByPositionAndCachedUnlessRefreshForced() {
        val levels = (repository.loadLevels(false).result() as Resource.Success).data!!
        assertTrue(levels.isNotEmpty())
        // A second unforced load returns an equal list.
        assertEquals(levels, (repository.loadLevels(false).result() as Resource.Success).data)
        // A forced refresh returns the same levels, since the backend data did not change in
        // between.
        assertEquals(levels, (repository.loadLevels(true).result() as Resource.Success).data)
    }

    @Test
    fun lockedListeningExerciseIsNotMarkedCompleted() {
        // 502 opens at 8 learned words; the demo user has learned none.
        assertTrue(repository.markListeningExerciseCompleted(502).result() is Resource.Error)
        val exercises = (repository.loadListeningExercises(2).result() as Resource.Success).data!!
        // The rejected mark left the backend's count for 502 at 0.
        assertEquals(0, exercises.first { it.id == 502L }.completions)
    }

    @Test
    fun studyModelsReadOrPassedWithoutTheirConstructorKeepTheirValues() {
        // Gson builds a listening exercise without its constructor; a locked one still reads as locked.
        val exercise = Gson().fromJson(
            """{"id":502,"number":2,"triggerWordNumber":8,"title":"Café","topic":"Food","isUnlocked":false,"isLearned":false,"completions":0}""",
            ListeningExercise::class.java,
        )
        assertTrue(exercise.isLocked)

        // A live situation without its number still deserializes, with no number.
        val situation = GsonBuilder().registerTypeAdapter(LiveSituationDto::class.java, LiveSituationDtoDeserializer()).create().fromJson(
            """{"id":601,"title":"At the café","sentence_object1_json":[],"sentence_object2_json":[],"words_translations":{},""" +
                """"translations":[],"answer1_voice_recognition_mappings":[],"answer2_voice_recognition_mappings":[]}""",
            LiveSituationDto::class.java,
        )
        assertEquals(601L, situation.id)
        assertNull(situation.number)

        // Completed tasks pass whole through Java serialization, entries included.
        val tasks = CompletedTasks(1, 2, listOf(CompletedLe(501, 3, "Café")), listOf(CompletedLs(601, 1, "At the café", "Order", 1)), 0, 0, 0, 0, 0, 0)
        // Writes the tasks with Java serialization, including the lists of CompletedLe and
        // CompletedLs, then reads them back for an equals check.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).writeObject(tasks) }.toByteArray()
        assertEquals(tasks, ObjectInputStream(ByteArrayInputStream(bytes)).readObject())
    }

    @Test
    fun exerciseContentIsReadFromFirestoreUnderTheUsersLanguage() {
        // Takes the first emission of the Firestore read for card 201 and maps it with
        // toExerciseContent; only the first word of the correct sentence is a study word.
        val content = runBlocking { remote.getExerciseContent(201).first() }.toExerciseContent()
        assertEquals(201L, content.id)
        assertEquals(listOf(true, false, false), content.correctSentence.words.map { it.isStudyWord })

        // The same sentence id under a language with no such card fails instead of emitting.
        repos.lastSyncTime = 1L
        // The imports provider reads lastSyncTime on every call, so the change applies without
        // rebuilding anything; runCatching catches the failure thrown out of runBlocking.
        assertTrue(runCatching { runBlocking { remote.getExerciseContent(201).first() } }.isFailure)
    }
}
