/*
 * Builds a DownloaderDelegate with the library's logger and records its listener calls in order.
 * It also registers the delegate's completion receiver for DownloadManager's finish broadcast.
 * Each test starts a silent download and reads the request that Robolectric's DownloadManager
 * shadow recorded. It then sends the finish broadcast by hand and idles the main looper so the
 * receiver runs. The recorded order shows the path taken: ready with a FileProvider uri after a
 * normal finish, saveFailed when the request's status was set to failed.
 */
package com.synevik.library.utils.upload_download

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Environment
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import com.synevik.library.startSyneVik
import com.synevik.library.stopSyneVik
import com.synevik.library.utils.logger.HcLogger
import com.synevik.library.utils.syneVikKoin
import com.synevik.library.utils.uri.SUri
import com.synevik.server.SyneVikServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/** The image download: an image the user opens goes to DownloadManager, and once done it reaches the screen as a content uri of the library's FileProvider. */
@RunWith(RobolectricTestRunner::class)
class DownloaderDelegateTest {
    private val server = SyneVikServer().start()
    private val app: Context = ApplicationProvider.getApplicationContext()
    /**
     * Listener calls in arrival order; JUnit's fresh instance per test keeps one test's calls out
     * of the next.
     */
    private val calls = mutableListOf<String>()

    @Before
    fun start() = startSyneVik(server)

    @After
    fun stop() = stopSyneVik(server)

    /** A delegate whose listener's calls go to [calls], with its completion receiver registered as the chat registers it. */
    private fun recordingDelegate(onReady: (SUri) -> Unit = {}): DownloaderDelegate {
        // The logger comes from the library's container, which start() sets up, so the delegate
        // can only be built after it.
        val delegate = DownloaderDelegate(app, syneVikKoin().get<HcLogger>())
        delegate.listener = object : DownloaderDelegate.Listener {
            override fun onSaved() { calls += "saved" }
            override fun onPreparing() { calls += "preparing" }
            override fun onFileReady(sUri: SUri) { calls += "ready"; onReady(sUri) }
            override fun onDownloadFailed() { calls += "failed" }
            override fun onSaveFailed() { calls += "saveFailed" }
            override fun onSilentComplete() { calls += "complete" }
        }
        // Without this registration, the broadcasts the tests send would reach no receiver and no
        // completion would be reported.
        ContextCompat.registerReceiver(app, delegate.onDownloadComplete,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_EXPORTED)
        // As on a device, the public Downloads folder lies in the external storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        return delegate
    }

    @Test
    fun downloadGoesToDownloadManagerAndItsCompletionIsReported() {
        var opened: SUri? = null
        val delegate = recordingDelegate { opened = it }
        val url = server.baseUrl + "files/1/cat photo.png"

        // The chat's "open" answer downloads silently.
        delegate.startDownload(url, "cat photo.png", silently = true)

        // Starting the download reports only preparing; ready comes later, from the completion
        // receiver.
        assertEquals(listOf("preparing"), calls)
        val manager = shadowOf(app.getSystemService(DownloadManager::class.java))
        assertEquals(1, manager.requestCount)
        // downloadFiles is keyed by DownloadManager's download id; single() also checks that
        // exactly one download was recorded.
        val id = delegate.downloadFiles.keys.single()
        val request = shadowOf(manager.getRequest(id))
        assertEquals(url, request.uri.toString())
        // The request's title has the space turned into an underscore: "cat photo.png" becomes
        // "cat_photo.png".
        assertEquals("cat_photo.png", request.title)

        // The test sends the broadcast that marks a download's end; the extra tells the receiver
        // which download it was.
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        // The receiver runs on the main looper, so idling it delivers the broadcast before the
        // assertions.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(listOf("preparing", "ready"), calls)
        // The uri belongs to the library's FileProvider, and its last segment keeps the
        // underscored name.
        assertEquals("com.dalrivan.speakly.synevik-files", opened!!.uri!!.authority)
        assertEquals("cat_photo.png", opened!!.uri!!.lastPathSegment)
    }

    @Test
    fun aDownloadThatFailedIsNotReportedReady() {
        val delegate = recordingDelegate()
        delegate.startDownload(server.baseUrl + "files/1/cat photo.png", "cat photo.png", silently = true)

        // DownloadManager ends the download failed (as when the connection drops for good) and says it is done
        val manager = shadowOf(app.getSystemService(DownloadManager::class.java))
        val id = delegate.downloadFiles.keys.single()
        // Only the shadow's status changes; the receiver reads it when the finish broadcast comes
        // and takes the failure path.
        shadowOf(manager.getRequest(id)).status = DownloadManager.STATUS_FAILED
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // For this status the delegate reports saveFailed rather than failed, and ready never
        // comes.
        assertEquals(listOf("preparing", "saveFailed"), calls)
    }
}
