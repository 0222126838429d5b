package com.synevik.library.utils.views

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.synevik.library.utils.text.addLinksKeepingOwn
import com.synevik.library.utils.theme_controller.ThemeController
import com.synevik.library.utils.uri.Link

/**
 * A text view whose links go to its [listener]: a tap hands the link on,
 * a long press asks for the link's menu.
 */
internal class HcTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    var listener: Listener? = null

    var themeController: ThemeController? = null

    private var pressedLink: Link? = null

    init {
        movementMethod = LinkMovementMethod.getInstance()
        setOnLongClickListener {
            val link = pressedLink ?: return@setOnLongClickListener false
            listener?.onLinkMenuRequested(link)
            true
        }
    }

    fun applyTheme(controller: ThemeController) {
        themeController = controller
        setLinkTextColor(controller.getMainColor())
    }

    // Its JVM name keeps it apart from the listener property's own setter.
    @JvmName("setLinkListener")
    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (text.isNullOrEmpty()) {
            super.setText(text, type)
            return
        }
        val spannable = SpannableString(text)
        linkifyToListener(spannable) { link -> listener?.onLinkClicked(link) }
        // A long press is about the text's first link.
        pressedLink = spannable.getSpans(0, spannable.length, ClickableSpan::class.java).firstOrNull()?.let {
            Link.fromUrl(spannable.subSequence(spannable.getSpanStart(it), spannable.getSpanEnd(it)).toString())
        }
        super.setText(spannable, BufferType.SPANNABLE)
    }

    interface Listener {
        fun onLinkClicked(link: Link)
        fun onLinkMenuRequested(link: Link)
    }
}

/**
 * Finds the web, e-mail and phone links in [spannable] and makes each one hand its [Link] to
 * [onLinkClicked] on a tap instead of opening it.
 */
internal fun linkifyToListener(spannable: Spannable, onLinkClicked: (Link) -> Unit) {
    spannable.addLinksKeepingOwn(Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS)
    for (span in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
        val start = spannable.getSpanStart(span)
        val end = spannable.getSpanEnd(span)
        val link = Link.fromUrl(span.url)
        spannable.removeSpan(span)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onLinkClicked(link)
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
