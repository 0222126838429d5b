/*
 * Counts sessions with two AppSessionFeature instances sharing one preferences DataStore, so the
 * second instance acts as a new process reading what the first stored.
 */
package com.dalrivan.speakly.core.speaklylocal.analytics

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Session metrics: the first foreground of a process starts a session, a quick return keeps it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AppSessionFeatureTest {
    @get:Rule val dir = TemporaryFolder()

    @Test
    fun sessionsCountProcessStartsNotQuickReturns() = runBlocking {
        // One DataStore serves both instances, since DataStore does not allow a second active
        // instance on the same file.
        val store = PreferenceDataStoreFactory.create(produceFile = { File(dir.root, "app.preferences_pb") })
        val first = AppSessionFeature(store)
        first.onForeground()
        first.onBackground()
        // Returning straight after going to the background keeps session 1 and marks the app as
        // foreground again.
        first.onForeground()
        assertEquals(1, first.sessionNumber)
        assertEquals(true, first.isForeground.value)

        val nextProcess = AppSessionFeature(store)
        nextProcess.onForeground()
        // The new instance's first foreground raises the stored count from 1 to 2.
        assertEquals(2, nextProcess.sessionNumber)
    }
}
