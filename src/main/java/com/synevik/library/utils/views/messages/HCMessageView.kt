/*
 * A vertical LinearLayout that shows one chat message as a stack of child views, one per
 * MessagePart. setParts rebuilds the children and gives each one the text size, typeface, colors
 * and listener held at that moment. Text size, emoji size and font are read from XML attributes at
 * construction. Colors come from setTheme, which uses the side set by setSide, so setSide must
 * come before setTheme, and both must come before setParts. onMeasure caps the width at a fraction
 * of maxWidth, or of the screen width when maxWidth is not positive.
 */
package com.synevik.library.utils.views.messages

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Point
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.WindowManager
import android.widget.LinearLayout

import androidx.core.content.res.ResourcesCompat

import com.a.a.a.a.b.a
import com.synevik.library.SyneVikResources
import com.synevik.library.core.options.design.HCChatAreaTheme
import com.synevik.library.ui.models.messages.MessagePart
import com.synevik.library.ui.models.messages.MessagePartStyle

import kotlin.math.roundToInt

@SuppressLint("ViewConstructor")
internal class HCMessageView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Read only when setParts builds children; setting it later does not reach children that
     * already exist.
     */
    var textListener: TextListener? = null
   private var onlyEmoji: Boolean = false



   /**
    * Defaults to the outgoing side and is read only by setTheme.
    */
   private var outcoming = true

    /**
     * These hold the defaultColor resource id until setTheme replaces them with the theme's
     * values.
     */
    var colorText = SyneVikResources.color.defaultColor
    var linkColor = SyneVikResources.color.defaultColor
    var codeColor = SyneVikResources.color.defaultColor
    private var codeBackgroundColor = SyneVikResources.color.defaultColor
    var quoteBlockColor = SyneVikResources.color.defaultColor

    /**
     * Pixel sizes that stay 0 when the view is built without attributes.
     */
    private var textSize = 0f
    private var emojiSize = 0f
    var typeface: Typeface? = null
    private var defaultTextSize = 0
    private var defaultEmojiSize = 0

    /**
     * A value of 0 or less makes calculateMaxWidth use the screen width instead.
     */
    var maxWidth = 0
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    /**
     * Applied to whichever base width is used: a base of 1080 gives 1080 × 0.6666667 ≈ 720.00004,
     * which rounds to 720.
     */
    var maxWidthPercent = 0.6666667f
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    var codeBgColor: Int
        get() = codeBackgroundColor
        set(value) {
            this.codeBackgroundColor = value
        }

    /**
     * Fills the parent's width, wraps its content's height and stacks the children vertically
     * before the attributes are read.
     */
    init {
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        orientation = VERTICAL
        layoutParams = params

        init(context, attrs)
    }


    /**
     * Also makes rich text parts use emojiSize, so it must be called before setParts to take
     * effect.
     */
    fun setOnlyEmoji(onlyEmoji: Boolean) {
        this.onlyEmoji = onlyEmoji
        setPadding(onlyEmoji)
    }


    private fun setPadding(onlyEmoji: Boolean) {
        if (onlyEmoji) {
            setPadding(0, 0, 0, 0)
        } else {
            // Calls View's four-int setPadding, with a separate dimension for the top edge.
            setPadding(
                resources.getDimensionPixelSize(SyneVikResources.dimen.messagePadding),
                resources.getDimensionPixelSize(SyneVikResources.dimen.messagePaddingTop),
                resources.getDimensionPixelSize(SyneVikResources.dimen.messagePadding),
                resources.getDimensionPixelSize(SyneVikResources.dimen.messagePadding)
            )
        }
    }

    // Falls back to the screen width when no positive max width is set
    private fun calculateMaxWidth(defaultMaxWidth: Int): Int {
        return if (defaultMaxWidth > 0) {
            defaultMaxWidth
        } else {
            val m = Point()
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(m)
            m.x
        }.toFloat().times(maxWidthPercent).roundToInt()
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only narrows the width and keeps the parent's mode: with a cap of 720, AT_MOST 1000
        // becomes AT_MOST 720, while 600 passes through unchanged.
        val newMaxWidth = calculateMaxWidth(maxWidth)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val renewedSpec = when {
            newMaxWidth > 0 && width > newMaxWidth ->
                MeasureSpec.makeMeasureSpec(newMaxWidth, MeasureSpec.getMode(widthMeasureSpec))
            else -> widthMeasureSpec
        }
        super.onMeasure(renewedSpec, heightMeasureSpec)
    }

    private fun init(context: Context?, attrs: AttributeSet?) {
        // Without a context no defaults or attributes are read, so both sizes stay 0.
        if (context == null) {
            return
        }

        defaultTextSize = resources.getDimensionPixelSize(SyneVikResources.dimen.messageTextSize)
        defaultEmojiSize = resources.getDimensionPixelSize(SyneVikResources.dimen.messageEmojiSize)

        if (attrs != null) {
            val array = context.theme.obtainStyledAttributes(
                attrs,
                SyneVikResources.styleable.HCMessageView,
                0, 0
            )
            try {
                readAttributes(array)
            } finally {
                array.recycle()
            }
        }
    }

    private fun readAttributes(array: TypedArray) {
        textSize = array.getDimensionPixelSize(
            SyneVikResources.styleable.HCMessageView_textSize,
            defaultTextSize
        )
            .toFloat()

        emojiSize = array.getDimensionPixelSize(
            SyneVikResources.styleable.HCMessageView_emojiSize,
            defaultEmojiSize
        )
            .toFloat()
        // A resource id of 0 means no font attribute was given, and the typeface stays null.
        val fontId = array.getResourceId(SyneVikResources.styleable.HCMessageView_font, 0)

        if (fontId != 0) {
            typeface = ResourcesCompat.getFont(context, fontId)
        }
    }

    fun setTheme(chatAreaTheme: HCChatAreaTheme) {

        // The choice between incoming and outgoing colors depends on setSide. Children already
        // built keep their old colors until setParts runs again.
        this.colorText = if (this.outcoming) chatAreaTheme.outcomingBubbleTextColor else chatAreaTheme.incomingBubbleTextColor
        this.linkColor = if (this.outcoming) chatAreaTheme.outcomingBubbleLinkColor else chatAreaTheme.incomingBubbleLinkColor
        this.codeColor = if (this.outcoming) chatAreaTheme.outcomingMarkdownCodeTextColor else chatAreaTheme.incomingMarkdownCodeTextColor
        this.codeBackgroundColor = if (this.outcoming) chatAreaTheme.outcomingMarkdownCodeBackgroundColor else chatAreaTheme.incomingMarkdownCodeBackgroundColor
        this.quoteBlockColor = if (this.outcoming) chatAreaTheme.outcomingBlockQuoteColor else chatAreaTheme.incomingBlockQuoteColor
    }

    fun setSide(outcoming: Boolean) {
        this.outcoming = outcoming
    }

    fun setParts(parts: List<MessagePart>?) {
        // Old children are cleared first, so a null or empty list leaves the message empty.
        removeAllViews()

        if (parts.isNullOrEmpty())
            return

        for (i in parts.indices) {

            val part = parts[i]
            // Takes the next part (index i + 1), which is null at the last index. For the parts
            // plain, emoji, plain, the emoji gets startOfGroup true and endOfGroup true, and both
            // plain parts get false for both.
            val partBefore = parts.getOrNull(i + 1)
            val partBeforeStyle: MessagePartStyle? = partBefore?.style()
            val endOfGroup = partBeforeStyle?.isPlainText() ?: false
            val startOfGroup = !part.style().isPlainText() && i != 0

            val text = part.text()

            // Emoji is tested before styled text, and every other style, including plain text,
            // goes to RichTextMessageView.
            when {
                part.style().isEmoji() ->
                    addView(
                        EmojiMessageView(
                            context, text, startOfGroup, endOfGroup, textListener
                        )
                    )
                part.style().isStyledText() ->
                    addView(
                        StyledTextMessageView(
                            context, text, startOfGroup, endOfGroup,
                            textSize, typeface, textListener
                        )
                    )
                else -> {
                    addView(
                        RichTextMessageView(
                            context, text,
                            onlyEmoji, colorText, linkColor, codeColor,
                            codeBackgroundColor, quoteBlockColor,
                            if (onlyEmoji) emojiSize else textSize, typeface, textListener
                        )
                    )
                }
            }
        }
    }




    /**
     * Callbacks handed to every child view that setParts builds.
     */
    interface TextListener {
        fun onLinkClick(url: String)
        fun onLinkHandled(url: String, function: (a) -> Unit)
        fun onNodeClick(node: a)
        fun onEmailClick(email: String)
        fun onHashtagClick(hashtag: String)
        fun onClick()
        fun onMentionClick(mention: String)
    }

    companion object
}
