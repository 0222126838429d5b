/*
 * Drives StudyLocalDataSourceImpl over preferences DataStores in a temporary folder, with a Gson
 * JSON helper and an in-memory cache object. Each test gives its store its own file name. A second
 * source over the same DataStore shows which values come from the file and not from the first
 * source's cache.
 */
package com.dalrivan.speakly.core.speaklylocal

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.dalrivan.speakly.core.androidutils.GsonJsonImpl
import com.dalrivan.speakly.core.speaklylocal.study.StudyLocalDataSourceCacheImpl
import com.dalrivan.speakly.core.speaklylocal.study.StudyLocalDataSourceImpl
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Values the study screens keep on the device between sessions. */
@RunWith(RobolectricTestRunner::class)
class LocalDataSourcesTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Each call builds a new DataStore. DataStore allows only one active instance per file, so
     * each test uses its own name and reuses the instance it got.
     */
    private fun store(name: String) = PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "$name.preferences_pb") })

    @Test
    fun writeCardTooltipIsShownThreeTimesAndSurvivesARestart() = runBlocking {
        val dataStore = store("study")
        val source = StudyLocalDataSourceImpl(dataStore, GsonJsonImpl(), StudyLocalDataSourceCacheImpl())
        // Seeds the count at 3 on first use.
        source.initWriteCardTooltipShowsLeft()
        assertEquals(3, source.writeCardTooltipShowsLeft.first())
        // Three decrements take 3 to 0, and the fourth leaves it at 0 instead of -1.
        repeat(4) { source.decrementWriteCardTooltipShowsLeft() }
        assertEquals(0, source.writeCardTooltipShowsLeft.first())
        // A later start seeds nothing: the used-up count stays
        source.initWriteCardTooltipShowsLeft()
        assertEquals(0, source.writeCardTooltipShowsLeft.first())
    }

    @Test
    fun unlockedIdsAndTheListeningReviewFlagAreStoredAndCleared() = runBlocking {
        val dataStore = store("study2")
        val source = StudyLocalDataSourceImpl(dataStore, GsonJsonImpl(), StudyLocalDataSourceCacheImpl())
        assertNull(source.lastUnlockedLeID.first())
        // The stored 42 is read back. Setting null removes the value, so the flow emits null
        // again.
        source.setLastUnlockedLeID(42L)
        assertEquals(42L, source.lastUnlockedLeID.first())
        source.setLastUnlockedLeID(null)
        assertNull(source.lastUnlockedLeID.first())

        assertFalse(source.wasListeningReviewInfoShown())
        source.setListeningReviewInfoShown()
        // A new instance (fresh cache) reads the stored flag
        assertTrue(StudyLocalDataSourceImpl(dataStore, GsonJsonImpl(), StudyLocalDataSourceCacheImpl()).wasListeningReviewInfoShown())
    }
}
