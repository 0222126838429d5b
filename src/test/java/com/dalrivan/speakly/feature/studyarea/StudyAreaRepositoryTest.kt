/*
 * Wires a study-area repository from real remote and local data sources against the backend the
 * test repositories start, then checks the card sequence. The test loads the user, reads the first
 * card and its settings, answers that card, and then sends the same answer again. The `data`
 * helper waits on the main looper for the first settled emission and treats it as a success.
 */
package com.dalrivan.speakly.feature.studyarea

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.dalrivan.speakly.core.androidutils.GsonJsonImpl
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklylocal.study.StudyLocalDataSourceCacheImpl
import com.dalrivan.speakly.core.speaklylocal.study.StudyLocalDataSourceImpl
import com.dalrivan.speakly.core.speaklymodel.StudyStatus
import com.dalrivan.speakly.core.speaklyremote.api.FavouriteApi
import com.dalrivan.speakly.core.speaklyremote.api.StudyApi
import com.dalrivan.speakly.core.speaklyremote.datasource.FavouriteRemoteDataSourceImpl
import com.dalrivan.speakly.core.speaklyremote.datasource.StudyRemoteDataSourceImpl
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.dalrivan.speakly.feature.awaitIdlingMain
import com.dalrivan.speakly.feature.loadUser
import com.dalrivan.speakly.feature.studyarea.model.StudyAreaData
import com.dalrivan.speakly.feature.studyarea.remote.StudyAreaApi
import com.dalrivan.speakly.feature.studyarea.remote.StudyAreaRemoteDataSourceImpl
import com.dalrivan.speakly.feature.studyarea.repository.StudyAreaRepositoryCacheImpl
import com.dalrivan.speakly.feature.studyarea.repository.StudyAreaRepositoryImpl
import com.google.firebase.firestore.FirebaseFirestore
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Study area: the next card comes with its settings; an answer is posted and the following card arrives. */
@RunWith(RobolectricTestRunner::class)
class StudyAreaRepositoryTest {
    /**
     * Gives the backend repositories and the study preferences file a fresh root in each test, so
     * stored state from one test never reaches another.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Loading emissions are skipped by taking the first Success or Error. The cast makes an Error
     * fail the test with a ClassCastException instead of returning data.
     */
    private fun Flow<Resource<StudyAreaData>>.data() =
        (awaitIdlingMain { this@data.first { it is Resource.Success || it is Resource.Error } } as Resource.Success).data

    @Test
    fun aCorrectAnswerBringsTheNextCardAndAStaleOneIsRefused() = BackendRepositories(folder.root).use { repos ->
        repos.loadUser()
        repos.lastSyncTime = 2L
        // The repository is built by hand from the Retrofit instance, processor, dispatchers and
        // analytics of the backend repositories, plus new caches and a data store file inside the
        // temporary folder.
        val repository = StudyAreaRepositoryImpl(
            StudyAreaRemoteDataSourceImpl(repos.retrofit.create(StudyAreaApi::class.java), repos.processor),
            StudyRemoteDataSourceImpl(
                repos.retrofit.create(StudyApi::class.java), FirebaseFirestore.getInstance(), repos.processor, repos.imports, repos.analytics
            ),
            repos.users,
            StudyAreaRepositoryCacheImpl(),
            StudyLocalDataSourceImpl(
                PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "study.preferences_pb") }),
                GsonJsonImpl(),
                StudyLocalDataSourceCacheImpl(),
            ),
            FavouriteRemoteDataSourceImpl(repos.retrofit.create(FavouriteApi::class.java), repos.processor),
            repos.dispatchers,
            repos.analytics,
        )
        // Before any answer, the first card served is 201, and its settings arrive in the same
        // emission as the exercise.
        val first = repository.observeStudyAreaData().data()
        assertEquals(201L, first.exercise?.sentence?.id)
        assertNotNull(first.settings)

        // Answers card 201 at the MEMORIZE step as correct. The reply reports OK and already
        // carries the following card, 202.
        val next = repository.observeSentenceByStep(201L, "MEMORIZE", true).data()
        assertEquals(StudyStatus.OK, next.exercise?.studyStatus)
        assertEquals(202L, next.exercise?.sentence?.id)

        // The server only takes an answer for the card it served last.
        val stale = repository.observeSentenceByStep(201L, "MEMORIZE", true).data()
        // After the first answer the last served card is 202, so this repeated answer for 201
        // comes back as WRONG_SENTENCE instead of bringing another card.
        assertEquals(StudyStatus.WRONG_SENTENCE, stale.exercise?.studyStatus)
    }
}
