package com.synevik.library.utils.views.messages

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.synevik.library.ui.models.messages.MessagePart
import com.synevik.library.utils.extensions.dpToPx
import com.synevik.library.utils.theme_controller.ThemeController
import com.synevik.library.utils.uri.Link
import com.synevik.library.utils.views.linkifyToListener

/**
 * A message bubble's content: one row per message part,
 * each part rendered as its text (MessagePart.render), in the colours [Theme] gives the bubble.
 * Links in the text are tappable; a tap on a file, image or article part and a long press on any
 * part go to [textListener].
 */
internal class HcMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** The message is the customer's own, which picks the outgoing colours. */
    var author = false

    /** A private note, shown in the default (forced) colours. */
    var isPrivate = false

    var textListener: Listener? = null

    var themeController: ThemeController? = null

    /** The parts shown, in order. */
    val parts = ArrayList<MessagePart>()

    init {
        orientation = VERTICAL
    }

    /**
     * Shows [newParts], one row each, replacing what was shown. [tempId] is the message's temporary
     * id while it is being sent.
     */
    fun populateParts(tempId: String, newParts: List<MessagePart>) {
        parts.clear()
        parts.addAll(newParts)
        removeAllViews()
        val theme = themeController?.getMessageTheme(author, isPrivate)
        for (part in newParts) {
            addView(createPartView(part, theme))
        }
    }

    private fun createPartView(part: MessagePart, theme: Theme?): View {
        val textColor = theme?.textColor ?: DEFAULT_TEXT_COLOR
        val textView = TextView(context)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (part is MessagePart.Emoji) 32f else 15f)
        textView.setTextColor(textColor)
        theme?.let { textView.setLinkTextColor(it.linkColor) }
        val rendered = SpannableString(part.render(context, textColor, context.dpToPx(15f).toFloat()))
        if (part is MessagePart.Text || part is MessagePart.Link || part is MessagePart.BlockQuote) {
            // Each link span hands its link to the listener instead of opening it.
            linkifyToListener(rendered) { link -> textListener?.onLinkClicked(link) }
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
        textView.text = rendered
        when (part) {
            is MessagePart.File, is MessagePart.Image, is MessagePart.Article ->
                textView.setOnClickListener { textListener?.onPartClicked(part) }
            else -> Unit
        }
        textView.setOnLongClickListener {
            textListener?.onPartLongClicked(part, rendered.toString())
            true
        }
        return textView
    }

    /** What a message's content reports: link taps, part taps and long presses. */
    interface Listener {
        fun onLinkClicked(link: Link)
        fun onPartClicked(part: MessagePart)
        fun onPartLongClicked(part: MessagePart, text: String?)
    }

    /** Colours of one kind of bubble's text, built by the theme controller. */
    data class Theme(
        val textColor: Int,
        val linkColor: Int,
        val codeTextColor: Int,
        val codeBackgroundColor: Int,
        val blockQuoteColor: Int
    )

    companion object {
        private const val DEFAULT_TEXT_COLOR = 0xFF1D1D26.toInt()
    }
}
