package com.dalrivan.speakly.feature

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.rules.ExternalResource

/** A preferences store of the test's own, in a new folder named after [name]; after the test its scope is cancelled and the folder deleted. */
class TestPreferences(name: String) : ExternalResource() {
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val dir: File = Files.createTempDirectory(name).toFile()
    val store: DataStore<Preferences> = PreferenceDataStoreFactory.create(scope = scope) { File(dir, "settings.preferences_pb") }

    override fun after() {
        scope.cancel()
        dir.deleteRecursively()
    }
}
