/*
 * Runs one of four background callbacks as a Runnable, chosen by opcode, using a long argument and
 * two untyped values. Each branch casts first and second to the types that opcode expects. Opcode
 * 2 is built by the secondary constructor from a breadcrumbs integration, a timestamp and a
 * Configuration.
 */
package unnamed

import android.content.res.Configuration
import androidx.media3.exoplayer.video.VideoRendererEventListener
import com.synevik.library.utils.upload_download.CountingRequestBody
import io.sentry.android.core.AppComponentsBreadcrumbsIntegration
import io.sentry.android.replay.capture.BufferCaptureStrategy
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

class DispatchRunnable4(val opcode: Byte, val longArg: Long, val first: Any?, val second: Any?) : Runnable {

    constructor(
        integration: AppComponentsBreadcrumbsIntegration?,
        timestamp: Long,
        configuration: Configuration?,
    ) : this(2, timestamp, integration, configuration)

    override fun run() {
        when (opcode.toInt()) {
            0 -> {
                first as CountingRequestBody
                second as Ref.LongRef
                // Reports progress as a percentage: 50 of a total of 200 gives 25.0. Float
                // division means a zero total gives Infinity or NaN instead of throwing.
                first.c(second.element * 100f / longArg)
            }
            // This requires the dispatcher's b field to be non-null, or the !! throws
            // NullPointerException.
            1 -> (first as VideoRendererEventListener.EventDispatcher).b!!.o(longArg, second)
            2 -> AppComponentsBreadcrumbsIntegration.a(
                first as AppComponentsBreadcrumbsIntegration,
                longArg,
                second as Configuration,
            )
            else -> BufferCaptureStrategy.d(first as BufferCaptureStrategy, second as Function2<*, *, *>, longArg)
        }
    }
}
