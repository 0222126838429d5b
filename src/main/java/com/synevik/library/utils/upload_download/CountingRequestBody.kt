/*
 * Request body that sends the given byte array in chunks of up to 2048 bytes and reports
 * cumulative progress to a listener on the main thread. Length and media type come from delegate,
 * while the bytes written come only from content, whose size is passed as the total. Each chunk's
 * progress is posted just before that chunk is written to the sink.
 */
package com.synevik.library.utils.upload_download

import android.os.Handler
import android.os.Looper
import android.util.Log
import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

class CountingRequestBody(
    private val content: ByteArray,
    private val delegate: RequestBody,
    private val listener: (Long, Long) -> Unit
) : RequestBody() {

    /**
     * An IOException from the delegate is reported as -1, the unknown-length value.
     */
    override fun contentLength(): Long = try {
        delegate.contentLength()
    } catch (e: IOException) {
        e.printStackTrace()
        -1
    }

    override fun contentType(): MediaType? {
        return delegate.contentType()
    }

    override fun writeTo(sink: BufferedSink) {
        Log.d("CountingRequestBody", "writeTo")
        val totalLength = content.size.toLong()

        val maxSegmentSize = 2048L
        val buffer = ByteArray(maxSegmentSize.toInt())

        var progress = 0L
        content.inputStream().use { stream ->
            val handler = Handler(Looper.getMainLooper())

            while (true) {
                val bytesRead = stream.read(buffer)
                if (bytesRead == -1) break
                progress += bytesRead
                val sent = progress
                // reports the progress value captured for this chunk
                handler.post { listener.invoke(sent, totalLength) }
                // The posted lambda uses a copy of progress taken on this thread, so each update
                // matches the chunk being written.
                sink.write(buffer, 0, bytesRead)
            }
        }
    }

    companion object
}
