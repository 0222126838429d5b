/*
 * Runs the chat's message bar: a collapsible layout holding the text field, send button,
 * attachments button, spinner, new-chat row and a panel of bot answer choices. Callers drive it
 * through setState, which records the new InputState and then hides the bar, animates only the
 * attachments button, or calls expand with applyInputState, which rebuilds visibility, input
 * filters and keyboard for that state. Bot questions with fixed answers go through
 * showBotParameters, which swaps the text row for a card of choices. A chosen answer reaches the
 * Listener. colorizeViews must run before the send button is touched or a card is built, because
 * it stores the ThemeController they read.
 */
package com.synevik.library.utils.views.input

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import com.synevik.library.R
import com.synevik.library.core.options.theme.HCMessageAreaTheme
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.utils.extensions.getContrastColor
import com.synevik.library.utils.extensions.dpToPx
import com.synevik.library.utils.extensions.formatDate
import com.synevik.library.utils.extensions.hideAnimated
import com.synevik.library.utils.extensions.hideKeyboard
import com.synevik.library.utils.extensions.showAnimated
import com.synevik.library.utils.extensions.withAlpha
import com.synevik.library.utils.theme_controller.ThemeController
import com.synevik.library.utils.views.chat_bot_views.AnswerSelectionView
import com.synevik.library.utils.views.edit_text.RichEditText
import com.synevik.library.utils.views.expandablelayout.HcExpandableLayout
import com.synevik.library.utils.views.input.text_return_strategy.DateTextReturnStrategy
import com.synevik.library.utils.views.input.text_return_strategy.FloatTextReturnStrategy
import com.synevik.library.utils.views.input.text_return_strategy.RawTextReturnStrategy
import com.synevik.library.utils.views.input.text_return_strategy.TextReturnStrategy
import com.synevik.library.utils.views.input.text_return_strategy.UrlReturnStrategy
import com.synevik.library.utils.views.optroundcardview.HcOptRoundCardView

internal class HcInputView(context: Context?, attrs: AttributeSet?) : HcExpandableLayout(context, attrs),
    ThemeController.Listener, AnswerSelectionView.Listener {

    /**
     * Inflation has to come before the property initializers below. They run in declaration order
     * and look up their views with findViewById; if they ran first, those non-null lookups would
     * fail.
     */
    init {
        inflate(context, R.layout.O, this)
    }

    val inputField: RichEditText = findViewById(R.id.W)
    private val outlineView: View = findViewById(R.id.q)
    private val containerView: View = findViewById(R.id.r1)
    private val attachmentsButton: ImageView = findViewById(R.id.u)
    private val sendIconView: ImageView = findViewById(R.id.s)
    private val sendTextView: TextView = findViewById(R.id.t)
    private val answersContainer: FrameLayout = findViewById(R.id.v)
    private val focusCatcher: View = findViewById(R.id.s1)
    private val attachmentsContainer: ViewGroup = findViewById(R.id.G)
    private val spinnerView: View = findViewById(R.id.hc_input_spinner)
    /** The new-chat button's row, shown in place of the input when the chat is closed. */
    val newChatView: View = findViewById(R.id.hc_input_new_chat)
    /**
     * Read only when the CLOSED state is applied, so setNewChatButtonVisible must be called before
     * that to take effect; changing it later leaves a row already shown as it is.
     */
    private var newChatButtonVisible = false

    private lateinit var themeController: ThemeController

    /**
     * Starts as HIDDEN, so a first setState(HIDDEN) returns without doing anything.
     * getMessageTextValue also reads it to choose how the text is converted.
     */
    private var state: InputState = InputState.HIDDEN
    private var listener: Listener? = null
    var hint: CharSequence? = null
        set(value) {
        field = value
        inputField.hint = value
    }

    var text: CharSequence?
        get() = inputField.text
        set(value) {
            // The caret goes after the last character; with null the field is empty and the caret
            // sits at 0.
            inputField.setText(value)
            inputField.setSelection(value?.length ?: 0)
        }

    /**
     * Runs only after every view field is assigned, since setupListeners and resetInputView use
     * them.
     */
    init {
        setupListeners()
    }

    /**
     * Installed as the layout's own focus listener in setupListeners: when the layout gains focus
     * it passes that focus to inputField; losing focus does nothing.
     */
    private fun requestFocusOnChange(hcInputView: HcInputView, view: View, hasFocus: Boolean) {
        if (hasFocus) {
            inputField.requestFocus()
        }
    }

    /**
     * The animated path is taken only from setState, for a switch between text-only and attachment
     * states; every other caller sets VISIBLE or GONE at once.
     */
    private fun setAttachmentsVisible(attachmentsVisible: Boolean, animate: Boolean) {
        if (animate) {
            if (attachmentsVisible) {
                attachmentsButton.showAnimated()
            } else {
                attachmentsButton.hideAnimated()
            }
        } else {
            attachmentsButton.visibility = if (attachmentsVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * URL, date and float states each have their own strategy. Every other state, INPUT_INT
     * included, goes through RawTextReturnStrategy.
     */
    private fun getMessageTextValue(): String {
        val strategy: TextReturnStrategy = when (state) {
            InputState.INPUT_ONLY_URL -> UrlReturnStrategy()
            InputState.INPUT_DATE -> DateTextReturnStrategy()
            InputState.INPUT_FLOAT -> FloatTextReturnStrategy()
            else -> RawTextReturnStrategy()
        }
        return strategy.convert(inputField.text)
    }

    /**
     * Picks the view that colorizeViews made visible for the theme's button type: the icon for
     * ICON, the text view for anything else. themeController is lateinit, so calling this before
     * colorizeViews throws UninitializedPropertyAccessException.
     */
    private fun getSendButton() = with(themeController.theme.messageArea) {
        if (buttonType == HCMessageAreaTheme.ButtonType.ICON) {
            sendIconView
        } else {
            sendTextView
        }
    }

    private fun applyBotParametersLater(hcInputView: HcInputView, botParameters: MessageModel.BotParameters) {
        hcInputView.showBotAnswers(botParameters)
    }

    /**
     * Makes focusCatcher able to take focus and gives focus to it; the date state calls this, and
     * hideFocusCatcher undoes it.
     */
    private fun showFocusCatcher() {
        focusCatcher.visibility = View.VISIBLE
        focusCatcher.isClickable = true
        focusCatcher.isFocusable = true
        focusCatcher.requestFocus()
    }

    /**
     * Hides the text row and attachments, blanks the outline but keeps its space (INVISIBLE), then
     * clears any earlier answers. Only BOOLEAN and COLLECTION add a selection card; for any other
     * field type the answers container stays visible and empty.
     */
    private fun showBotAnswers(botParameters: MessageModel.BotParameters) {
        containerView.visibility = View.GONE
        attachmentsContainer.visibility = View.GONE
        outlineView.visibility = View.INVISIBLE

        answersContainer.visibility = View.VISIBLE

        val answers = botParameters.answerVariants

        answersContainer.removeAllViews()

        when (botParameters.fieldType) {
            MessageModel.BotParameters.FieldType.BOOLEAN -> {
                addAnswerSelection(AnswerSelectionView.Type.BOOLEAN, answers)
            }
            MessageModel.BotParameters.FieldType.COLLECTION -> {
                addAnswerSelection(AnswerSelectionView.Type.OPTION_SELECTION, answers)
            }
            else -> {
                return
            }
        }
    }

    /**
     * Brings back the text row and outline, hides the attachments button, sets inputField's hint
     * from a string resource and releases the focus catcher. It changes neither state nor text.
     */
    private fun resetInputView() {
        containerView.visibility = View.VISIBLE
        outlineView.visibility = View.VISIBLE
        attachmentsButton.visibility = View.GONE
        inputField.setHint(R.string.b0)
        hideFocusCatcher()
    }

    private fun hideFocusCatcher() {
        focusCatcher.visibility = View.GONE
        focusCatcher.isClickable = false
        focusCatcher.isFocusable = false
        focusCatcher.clearFocus()
    }

    private fun applyInputStateLater(hcInputView: HcInputView, inputState: InputState) {
        hcInputView.applyInputState(inputState)
    }

    /**
     * Goes through the text setter, so the caret ends up after the formatted date.
     */
    private fun setCurrentDate() {
        text = System.currentTimeMillis().formatDate("MM / dd / yyyy")
    }

    /**
     * Nests card, then ScrollView, then AnswerSelectionView. The 15 dp value is the card's top
     * margin and also the scroll view's padding on all four sides. Elevation and corner radius are
     * 7 dp and are set before refreshShape so the shape uses them.
     */
    private fun addAnswerSelection(type: AnswerSelectionView.Type, answers: List<MessageModel.AnswerVariant>) {
        val topMargin = context.dpToPx(15)

        val cardView = HcOptRoundCardView(context).apply {
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
                setMargins(0, topMargin, 0, 0)
            }
            cardElevation = context.dpToPx(7).toFloat()
            radius = context.dpToPx(7).toFloat()
            refreshShape()
        }

        val scrollView = ScrollView(context).apply {
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            setPadding(topMargin, topMargin, topMargin, topMargin)
        }.also {
            cardView.addView(it)
        }

        AnswerSelectionView(context).apply {
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            // Needs themeController, so colorizeViews must have run before any bot answers are
            // shown.
            colorizeViews(themeController)
            showAnswers(answers, type)
            // Selections come back through onAnswerSelected below and go on to this view's
            // Listener.
            setListener(this@HcInputView)
        }.also {
            scrollView.addView(it)
        }

        answersContainer.addView(cardView)
    }

    /**
     * With no listener set by setListener, the selection is dropped.
     */
    override fun onAnswerSelected(item: MessageModel.AnswerVariant) {
        listener?.onAnswerSelected(item)
    }

    /**
     * Each pass first restores a baseline (text row and outline shown, answers and new-chat row
     * hidden) and clears input filters, so a regex filter from INT or FLOAT never carries into a
     * later state. setState never passes NONE or HIDDEN here.
     */
    private fun applyInputState(inputState: InputState) {
        newChatView.visibility = View.GONE
        containerView.visibility = View.VISIBLE
        outlineView.visibility = View.VISIBLE
        answersContainer.visibility = View.GONE
        attachmentsContainer.visibility = View.VISIBLE
        attachmentsContainer.visibility = View.GONE
        inputField.filters = emptyArray()
        when (inputState) {
            InputState.NONE,
            InputState.INPUT_ONLY,
            InputState.INPUT_ONLY_URL -> {
                setAttachmentsVisible(false, false)
            }
            InputState.INPUT_WITH_ATTACHMENTS -> {
                setAttachmentsVisible(true, false)
            }
            InputState.INPUT_INT -> {
                setAttachmentsVisible(false, false)
                // RegexFilter checks the whole resulting text: typing "a" into "12" gives "12a",
                // which fails \d*, so the character is dropped.
                inputField.filters = arrayOf(RegexFilter("(\\d*)"))
                showKeyboard()
            }
            InputState.INPUT_FLOAT -> {
                setAttachmentsVisible(false, false)
                // Allows an optional integer part ending in one dot, then at most five digits:
                // "3.14159" passes, and a sixth decimal digit is refused.
                inputField.filters = arrayOf(RegexFilter("([0-9]*[.])?[0-9]{0,5}"))
                showKeyboard()
            }
            InputState.INPUT_DATE -> {
                setAttachmentsVisible(false, false)
                // The focus catcher takes focus before the date is written into the field.
                showFocusCatcher()
                setCurrentDate()
            }
            // The text row is INVISIBLE, not GONE, so the bar keeps its height while the new-chat
            // row may show in its place.
            InputState.CLOSED -> {
                outlineView.visibility = View.VISIBLE
                answersContainer.visibility = View.GONE
                containerView.visibility = View.INVISIBLE
                attachmentsContainer.visibility = View.VISIBLE
                newChatView.visibility = if (newChatButtonVisible) View.VISIBLE else View.GONE
            }
            InputState.HIDDEN -> {}
        }
    }

    private fun requestInputFocus(hcInputView: HcInputView, view: View) {
        hcInputView.inputField.requestFocus()
    }

    private fun setupListeners() {
        onFocusChangeListener = OnFocusChangeListener { v: View, hasFocus: Boolean -> requestFocusOnChange(this, v, hasFocus) }
        // A tap anywhere on the text row focuses inputField.
        containerView.setOnClickListener { view: View -> requestInputFocus(this, view) }

        // Sets the starting visibility: text row shown, attachments button hidden.
        resetInputView()
    }

    fun appendText(value: CharSequence) {
        inputField.append(value)
    }

    fun setSendClickListener(listener: View.OnClickListener?) {
        getSendButton().setOnClickListener(listener)
    }

    fun clearText() {
        inputField.setText(null)
    }

    fun getMessageText() = getMessageTextValue()

    /**
     * The chat warden's strategies, after a send and on a new mode: the text emptied, the text row
     * back, the default hint, no focus catcher.
     */
    fun reset() {
        clearText()
        resetInputView()
    }

    /** The chat screen's call for an open chat: the bar opens (the warden's strategy sets its state). */
    fun showInput() = expand()

    /**
     * While the chat's socket is not connected a spinner turns beside the send button (a new chat
     * has no socket yet, and its first message is still sent).
     */
    fun showSpinner() {
        spinnerView.visibility = View.VISIBLE
    }

    fun hideSpinner() {
        spinnerView.visibility = View.GONE
    }

    /** Whether a closed chat offers the new-chat button ([newChatView]) in place of the input. */
    fun setNewChatButtonVisible(visible: Boolean) {
        newChatButtonVisible = visible
    }

    /**
     * Hides the keyboard, drops any expansion update listener, then collapses and resets the text
     * row. Called directly while state is not HIDDEN, the last setState(HIDDEN) runs this method
     * once more. That inner pass's setState returns at once because state already equals HIDDEN.
     */
    fun hideInput() {
        context.hideKeyboard(inputField)

        setOnExpansionUpdateListener(null)
        collapse()

        resetInputView()
        setState(InputState.HIDDEN)
    }

    fun setInputEnabled(enabled: Boolean) {
        inputField.isEnabled = enabled
    }

    fun setInputType(type: Int) {
        inputField.inputType = type
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setOnInputFocusChangeListener(onFocusChangeListener: OnFocusChangeListener) {
        inputField.onFocusChangeListener = onFocusChangeListener
    }

    /**
     * Selects the whole text, e.g. "abc" gets selection 0..3, so the next keystroke replaces it.
     */
    fun setPreselectedText(text: CharSequence?) {
        this.text = text
        inputField.setSelection(0, text?.length ?: 0)
    }

    fun setRichTextListener(listener: RichEditText.Listener) {
        inputField.setListener(listener)
    }

    fun setSendEnabled(enabled: Boolean) {
        getSendButton().isEnabled = enabled
    }

    /**
     * state is assigned before any early return, so NONE and repeats are still recorded. This
     * order also ends the recursion through hideInput, whose own setState(HIDDEN) then finds
     * prevState equal to state.
     */
    fun setState(state: InputState) {
        val prevState = this.state
        this.state = state
        if (prevState == state || state == InputState.NONE) {
            return
        }

        if (state == InputState.HIDDEN) {
            hideInput()
            return
        }
        // A switch between text-only (plain or URL) and attachments only animates the attachments
        // button. It neither expands nor runs applyInputState, so filters, focus catcher and hint
        // stay as they were.
        if ((prevState == InputState.INPUT_ONLY || prevState == InputState.INPUT_ONLY_URL) && state == InputState.INPUT_WITH_ATTACHMENTS) {
            setAttachmentsVisible(true, true)
            return
        }
        if ((state == InputState.INPUT_ONLY || state == InputState.INPUT_ONLY_URL) && prevState == InputState.INPUT_WITH_ATTACHMENTS) {
            setAttachmentsVisible(false, true)
            return
        }

        // Every other change passes applyInputState for the new state to expand as a lambda.
        expand { applyInputStateLater(this, state) }
    }

    fun showKeyboard() {
        inputField.requestFocus()
        // If the service is not an InputMethodManager, the cast gives null and no keyboard is
        // requested.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(inputField, InputMethodManager.SHOW_IMPLICIT)
    }

    fun addTextChangedListener(watcher: TextWatcher) {
        inputField.addTextChangedListener(watcher)
    }

    fun forwardKeyEvent(event: KeyEvent) {
        inputField.dispatchKeyEvent(event)
    }

    fun setAttachmentsClickListener(listener: View.OnClickListener?) {
        attachmentsButton.setOnClickListener(listener)
    }

    /**
     * state is left as it is, so a later setState with that same state returns early and leaves
     * the answers panel shown.
     */
    fun showBotParameters(parameters: MessageModel.BotParameters) {
        expand { applyBotParametersLater(this, parameters) }
    }

    /**
     * Stores the controller that getSendButton and addAnswerSelection read, then colors the views.
     * solution is the custom main color when the theme uses one, otherwise the outgoing bubble
     * color.
     */
    override fun colorizeViews(themeController: ThemeController) = with(themeController) {

        this@HcInputView.themeController = this

        val theme = theme
        val isDoubleLinesButton = theme.messageArea.buttonType == HCMessageAreaTheme.ButtonType.ICON
        val solution = if (theme.usesCustomMainColor()) getMainColor() else colorDelegate.getColor("chatArea.outcomingBubbleColor")

        // Exactly one send view is visible, matching what getSendButton returns.
        sendIconView.visibility = if (isDoubleLinesButton) View.VISIBLE else View.GONE
        sendTextView.visibility = if (isDoubleLinesButton) View.GONE else View.VISIBLE

        val background = colorDelegate.getColor("messageArea.backgroundColor")
        containerView.setBackgroundColor(background)
        inputField.setTextColor(colorDelegate.getColor("messageArea.inputFieldTextColor"))
        // If the colors map has no hint entry, the hint uses the background's contrast color at
        // 35% alpha.
        inputField.setHintTextColor(colorDelegate.colors["messageArea.inputFieldTextHintColor"] ?: getContrastColor(background).withAlpha(0.35f))
        outlineView.setBackgroundColor(colorDelegate.getColor("messageArea.outlineColor"))

        attachmentsButton.setImageResource(theme.messageArea.attachmentsIcon)
        // With a custom main color the icon gets a solid background of it and a contrast-colored
        // tint. Otherwise it gets the theme's selector background, and no tint is set here.
        if (theme.usesCustomMainColor()) {
            sendIconView.background = ThemeController.buildSolidDrawable(this, getMainColor())
            sendIconView.setColorFilter(PorterDuffColorFilter(getMainColor().getContrastColor(), PorterDuff.Mode.SRC_IN))
        } else {
            sendIconView.setBackgroundResource(theme.messageArea.buttonSendBackgroundSelector)
        }

        // Without automatic icon painting the attachments icon keeps its own colors.
        if (theme.shouldPaintIconsAutomatically) {
            attachmentsButton.setColorFilter(background.getContrastColor().withAlpha(0.35f), PorterDuff.Mode.SRC_IN)
        }

        val textColor = if (theme.usesCustomMainColor()) solution else theme.messageArea.buttonTextColor
        // The state lists are matched in order: enabled first, then not enabled at 20% alpha, so
        // setSendEnabled(false) dims the text button.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled)
        )
        sendTextView.setTextColor(
            ColorStateList(
                states,
                intArrayOf(
                    textColor,
                    textColor.withAlpha(0.2f)
                )
            )
        )
    }

    companion object {}

    enum class InputState {
        NONE,
        CLOSED,
        HIDDEN,
        INPUT_ONLY,
        INPUT_ONLY_URL,
        INPUT_WITH_ATTACHMENTS,
        INPUT_INT,
        INPUT_FLOAT,
        INPUT_DATE;

        companion object {
            /**
             * Types not listed, such as BOOLEAN and COLLECTION, map to NONE. setState stores NONE
             * without changing any view.
             */
            fun fromFieldType(type: MessageModel.BotParameters.FieldType): InputState =
                when (type) {
                    MessageModel.BotParameters.FieldType.STRING,
                    MessageModel.BotParameters.FieldType.AI_COMMUNICATION -> INPUT_ONLY
                    MessageModel.BotParameters.FieldType.URL -> INPUT_ONLY_URL
                    MessageModel.BotParameters.FieldType.INT -> INPUT_INT
                    MessageModel.BotParameters.FieldType.FLOAT -> INPUT_FLOAT
                    MessageModel.BotParameters.FieldType.DATE -> INPUT_DATE
                    else -> NONE
                }
        }
    }

    /**
     * Accepts an edit only if the whole text after it matches pattern.
     */
    class RegexFilter(private val pattern: String) : InputFilter {

        override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dStart: Int, dEnd: Int): CharSequence? {
            // Builds the text as it would read after the edit: dest with dStart..dEnd replaced by
            // source's start..end.
            val resultingTxt = StringBuilder((dest ?: ""))
                .replace(dStart, dEnd, source!!.subSequence(start, end).toString())
                .toString()
            return if (!resultingTxt.matches(Regex(pattern))) {
                // A refused insertion returns "" so nothing is added. A refused deletion (empty
                // source) returns the removed span, which keeps it. Example: deleting the dot from
                // "1.12345" would leave six plain digits, which fail the float pattern, so the "."
                // stays.
                if (source.isEmpty()) dest!!.subSequence(dStart, dEnd) else ""
            } else {
                // null accepts the change as typed
                null
            }
        }
    }

    /**
     * Receives the bot answer chosen in the answers card.
     */
    internal interface Listener {
        fun onAnswerSelected(variant: MessageModel.AnswerVariant)
    }

}
