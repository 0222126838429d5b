/*
 * Describes one file for a media previewer as a Parcelable, so it can be passed between Android
 * components, while the mutable Builder collects fields step by step and build copies them into a
 * model.
 */
package com.synevik.library.ui.models.preview

import android.net.Uri
import android.os.Parcelable

import com.synevik.library.utils.uri.SUri

import kotlinx.parcelize.Parcelize

@Parcelize
class PreviewerModel(
    val url: String?,
    val fileSize: Long,
    val isVideo: Boolean,
    val name: String?,
    val mimeType: String?,
    val uri: Uri?,
    val secureUri: SUri?
) : Parcelable {

    class Builder {
        /**
         * Defaults to an empty string, though the model's name may be null.
         */
        var name: String = ""
        var fileSize: Long = 0
        var isVideo: Boolean = false
        /**
         * As a plain field, Java callers can assign url directly without going through setUrl.
         */
        @JvmField
        var url: String? = null
        var uri: Uri? = null
        var secureUri: SUri? = null

        // Accepts only relative paths or web addresses
        fun setUrl(url: String?) {
            // A null argument leaves any earlier url unchanged.
            if (url == null) return
            // A leading slash, then folders, then a name with a dot, e.g. "/files/a.png", counts
            // as relative.
            val checkRelativeLink = Regex("^\\/(\\w*\\/)*(.*)\\..*")
            if (url.matches(checkRelativeLink)) {
                this.url = url
                return
            }

            val regex = Regex("(http:\\/\\/www\\.|https:\\/\\/www\\.|http:\\/\\/|https:\\/\\/)?[a-zA-Z0-9]+([\\-\\.]{1}[a-zA-Z0-9]+)*\\.[a-zA-Z]{2,5}(:[0-9]{1,5})?(?:\\/?\\S*)?")
            if (url.matches(regex)) {
                this.url = url
                return
            }
        }

        // The previewer loads the image from the model's url and shows its name as the title.
        fun build() = PreviewerModel(url, fileSize, isVideo, name, null, uri, secureUri)
    }
}
