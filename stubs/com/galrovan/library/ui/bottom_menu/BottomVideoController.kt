// Stand-in for outside code that no registry here serves: see the class comment below.
package com.galrovan.library.ui.bottom_menu

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Stand-in for the video sheet of the galrovan client library, which no registry here serves
 * (the chat screen opens it for a video link): a bottom sheet with the video's title, its
 * summary, the progress view the caller gives, and buttons to open the link or close. No player
 * is embedded; "Open" hands the player link (or the video link) to the listener.
 */
class BottomVideoController(private val builder: Builder) {

    class Builder(val context: Context?) {
        var description: String? = null
        var playerLink: String? = null
        var title: String? = null
        var videoLink: String? = null
        var videoSize: Pair<Float, Float>? = null
        var summaryTextColor: Int = 0
        var titleTextColor: Int = 0
        var iconColor: Int = 0
        var openButtonTextColor: Int = 0
        var closeButtonTextColor: Int = 0
        var backgroundColor: Int = 0
        var progressView: View? = null
        var listener: Listener? = null
    }

    interface Listener {
        fun openLink(link: String)
    }

    fun show() {
        val context = builder.context ?: return
        val dialog = BottomSheetDialog(context)
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(builder.backgroundColor)
            addView(TextView(context).apply { text = builder.title; setTextColor(builder.titleTextColor) })
            addView(TextView(context).apply { text = builder.description; setTextColor(builder.summaryTextColor) })
            builder.progressView?.let { addView(it) }
            addView(Button(context).apply {
                text = "Open"
                setTextColor(builder.openButtonTextColor)
                setOnClickListener {
                    (builder.playerLink ?: builder.videoLink)?.let { link -> builder.listener?.openLink(link) }
                    dialog.dismiss()
                }
            })
            addView(Button(context).apply {
                text = "Close"
                setTextColor(builder.closeButtonTextColor)
                setOnClickListener { dialog.dismiss() }
            })
        }
        dialog.setContentView(content)
        dialog.setOnDismissListener { isShowing = false }
        isShowing = true
        dialog.show()
    }

    companion object {
        /** Whether a video sheet is on screen. */
        var isShowing = false
    }
}
