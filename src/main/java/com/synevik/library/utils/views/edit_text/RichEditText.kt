package com.synevik.library.utils.views.edit_text

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.inputmethod.EditorInfoCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import com.synevik.library.utils.uri.SUri

/**
 * The chat's text field. Content a keyboard commits goes to the listener: its link as text, or,
 * without a link, the content itself.
 */
internal class RichEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    interface Listener {
        fun onTextSubmitted(text: String)

        fun onUriSubmitted(uri: SUri)
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        val connection = super.onCreateInputConnection(outAttrs) ?: return null
        EditorInfoCompat.setContentMimeTypes(outAttrs, arrayOf("image/*", "image/gif", "image/png"))
        return InputConnectionCompat.createWrapper(connection, outAttrs) { info, flags, _ ->
            if (Build.VERSION.SDK_INT >= 25 && flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION != 0) {
                try {
                    info.requestPermission()
                } catch (e: Exception) {
                    return@createWrapper false
                }
            }
            val link = info.linkUri?.toString()
            if (link.isNullOrBlank()) {
                listener?.onUriSubmitted(SUri(context, info.contentUri))
            } else {
                listener?.onTextSubmitted(link)
            }
            true
        }
    }
}
