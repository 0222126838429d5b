/*
 * Writes a 5000-byte file to the cache directory and builds UploadWorker by reflection. Its
 * WorkerParameters carry a chat id and the file path, and doWork then runs directly on the test
 * thread. The test checks that the result echoes the chat id and the path. It also checks the
 * files table row the worker stored under the server's upload id: marked uploaded, with the file's
 * name, size and a url that serves the same bytes.
 */
package com.synevik.library.utils.upload_download

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.synevik.library.repository.storage.database.dao.FilesDao
import com.synevik.library.repository.storage.database.models.chat.files.DFile
import com.synevik.library.startSyneVik
import com.synevik.library.stopSyneVik
import com.synevik.library.utils.syneVikKoin
import com.synevik.server.SyneVikServer
import java.io.File
import java.net.URL
import java.util.UUID
import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The attachment upload: UploadWorker sends the picked file to the server and records it as uploaded. */
@RunWith(RobolectricTestRunner::class)
class UploadWorkerTest {
    private val server = SyneVikServer().start()
    private val app: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun start() = startSyneVik(server)

    @After
    fun stop() = stopSyneVik(server)

    @Test
    fun uploadsThePickedFileAndRecordsIt() {
        // The bytes cycle through 0 to 250, so the content is not uniform and a shifted or
        // truncated upload would not match.
        val bytes = ByteArray(5000) { (it % 251).toByte() }
        val file = File(app.cacheDir, "photo.png").apply { writeBytes(bytes) }
        // Every progress report gets an already completed future, so progress calls in the worker
        // return at once.
        val progress = ProgressUpdater { _, _, _ -> CallbackToFutureAdapter.getFuture<Void> { it.set(null) } }
        // The worker as WorkManager's default factory makes it: by class name, with its parameters.
        val params = WorkerParameters::class.java.constructors.single { it.parameterCount == 12 }.newInstance(
            UUID.randomUUID(), workDataOf("cid" to "c1", "path_0" to file.path), emptyList<String>(),
            WorkerParameters.RuntimeExtras(), 0, 0, Executor { it.run() }, EmptyCoroutineContext,
            null, null, progress, null
        ) as WorkerParameters
        // Built through its (Context, WorkerParameters) constructor, the one the default factory
        // calls.
        val worker = UploadWorker::class.java.getConstructor(Context::class.java, WorkerParameters::class.java)
            .newInstance(app, params)

        // runBlocking waits for the suspending doWork; with the direct executor in the parameters,
        // the work stays on this thread.
        val result = runBlocking { worker.doWork() }

        assertTrue(result is ListenableWorker.Result.Success)
        assertEquals("c1", result.outputData.getString("cid"))
        assertEquals(listOf(file.path), result.outputData.getStringArray("files")!!.toList())
        // lastUploadId is the id the server gave the upload, which the worker stores as the file's
        // CDN name.
        val stored = runBlocking { syneVikKoin().get<FilesDao>().getByCdnName(server.lastUploadId()!!) }!!
        assertEquals(DFile.Status.UPLOADED, stored.status)
        assertEquals("photo.png", stored.name)
        assertEquals(5000L, stored.size)
        // Reading the stored url back shows that the server holds exactly the uploaded bytes.
        assertArrayEquals(bytes, URL(stored.url).readBytes())
    }
}
