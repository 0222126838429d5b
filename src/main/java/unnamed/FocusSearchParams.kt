package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.toBitmap
import com.synevik.library.repository.models.push.HCPushDataModel
import com.synevik.library.utils.notifications.HcNotificationsHelper
import kotlinx.coroutines.runBlocking

/**
 * Merged callback; the tag picks the body. 21: the push's notification is shown once the
 * notification font request has answered (the typeface itself is not needed), with the sender's
 * avatar as large icon when it loads.
 */
internal class FocusSearchParams(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val tag: Byte
) : (Typeface?) -> Unit {

    override fun invoke(typeface: Typeface?) {
        when (tag.toInt()) {
            21 -> {
                val data = first as HCPushDataModel
                val helper = second as HcNotificationsHelper
                val context = third as Context
                helper.showNotification(context, loadAvatar(context, data.avatar), data, data.badge)
            }
            else -> throw IllegalStateException("FocusSearchParams tag $tag")
        }
    }

    private fun loadAvatar(context: Context, url: String?): Bitmap? {
        url ?: return null
        return runCatching {
            runBlocking {
                val request = ImageRequest.Builder(context).data(url).allowHardware(false).build()
                SingletonImageLoader.get(context).execute(request).image?.toBitmap()
            }
        }.getOrNull()
    }
}
