/*
 * Renders a list of chat-bot answer variants as tappable items inside a LinearLayout and reports
 * the tapped variant to a Listener. Each showAnswers call clears the old children, then builds
 * either a horizontal row capped at two shortened answers or a vertical end-aligned column of
 * every answer. The item background and text colors come from the ThemeController passed to
 * colorizeViews. That controller is dropped on detach, and without it backgrounds are null and
 * text uses HcColorDelegate.DEFAULT_MAIN_COLOR.
 */
package com.synevik.library.utils.views.chat_bot_views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.synevik.library.R
import com.synevik.library.ui.models.messages.MessageModel.AnswerVariant
import com.synevik.library.utils.extensions.withAlpha
import com.synevik.library.utils.extensions.toPressedColor
import com.synevik.library.utils.extensions.dpToPx
import com.synevik.library.utils.theme_controller.HcColorDelegate
import com.synevik.library.utils.theme_controller.ThemeController

internal class AnswerSelectionView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), ThemeController.Listener {

    private var listener: Listener? = null

    private var themeController: ThemeController? = null

    interface Listener {
        fun onAnswerSelected(variant: AnswerVariant)
    }

    enum class Type {
        OPTION_SELECTION, BOOLEAN
    }

    override fun colorizeViews(themeController: ThemeController) {
        // Only stored: existing children are not recolored, because theme values are read while
        // items are built, so call this before showAnswers.
        this.themeController = themeController
    }

    fun showAnswers(data: List<AnswerVariant>, type: Type) {
        // Clearing first makes repeated calls replace the answers instead of appending to them.
        removeAllViews()
        when (type) {
            Type.BOOLEAN -> addBooleanAnswers(data)
            Type.OPTION_SELECTION -> addOptionAnswers(data)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Items built after detach fall back to default colors until colorizeViews is called
        // again.
        themeController = null
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    private fun addBooleanAnswers(data: List<AnswerVariant>) {
        orientation = HORIZONTAL
        gravity = Gravity.START

        // Extra variants are ignored, so three variants yield two items; weight 1 shares the row
        // between them.
        data.take(2).forEach { answer ->
            createAnswerView(
                variant = answer,
                shortenAnswer = true
            ).apply {
                id = View.generateViewId()
                layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT,
                    1f
                )
                addView(this)
            }
        }

        // The divider goes only between neighbours, so a single answer gets no 15dp gap.
        dividerDrawable = createDividerDrawable(context.dpToPx(15))
        showDividers = SHOW_DIVIDER_MIDDLE
    }

    private fun addOptionAnswers(data: List<AnswerVariant>) {
        orientation = VERTICAL
        gravity = Gravity.END

        data.forEach { answer ->
            createAnswerView(
                variant = answer,
                textGravity = Gravity.END or Gravity.CENTER_VERTICAL
            ).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                addView(this)
            }
        }

        dividerDrawable = createDividerDrawable(context.dpToPx(10))
        showDividers = SHOW_DIVIDER_MIDDLE
    }

    /**
     * Inflating with this as parent but attachToRoot false resolves layout attributes without
     * attaching; the callers add the view themselves.
     */
    private fun createAnswerView(
        variant: AnswerVariant,
        shortenAnswer: Boolean = false,
        textGravity: Int = Gravity.CENTER
    ): View = LayoutInflater.from(context)
        .inflate(R.layout.item_answer_variant, this, false).apply {
            background = this@AnswerSelectionView.backgroundItem

            findViewById<TextView>(R.id.answer_text).apply {
                setTextColor(textColor)
                text = variant.text
                gravity = textGravity

                if (shortenAnswer) {
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                }
            }

            setOnClickListener {
                // The listener is read at click time, so setListener may run before or after
                // showAnswers.
                listener?.onAnswerSelected(variant)
            }
        }

    private val backgroundItem: Drawable?
        get() = themeController?.answerBackground()

    private val textColor: ColorStateList
        get() = mainColor.createTextColorStateList()

    private val mainColor: Int
        get() = themeController?.getMainColor()
            ?: HcColorDelegate.DEFAULT_MAIN_COLOR

    /**
     * ColorStateList takes the first matching state set, so enabled plus pressed must come before
     * plain enabled; disabled text gets the main color at half alpha.
     */
    private fun Int.createTextColorStateList() = ColorStateList(
        arrayOf(
            intArrayOf(android.R.attr.state_enabled, android.R.attr.state_pressed),
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled)
        ),
        intArrayOf(
            this.toPressedColor(),
            this,
            this.withAlpha(alpha = 0.5f)
        )
    )

    // Transparent square used as spacing between answer views
    private fun createDividerDrawable(size: Int): Drawable {
        return ShapeDrawable().apply {
            setBounds(0, 0, size, size)
            // LinearLayout sizes the gap from the intrinsic size, while alpha 0 keeps the divider
            // invisible.
            intrinsicWidth = size
            intrinsicHeight = size
            alpha = 0
        }
    }
}
