/*
 * Shows a list of study text items as wrapped views in a flexbox and routes lesson actions to the
 * holders that render them. setTexts builds a new FlexboxLayout, creates one holder per StudyText
 * subtype and stores them in viewHolders. Typed getters such as inputs and texts filter that list
 * on every access, and most public methods delegate to them. Input holders are wired through
 * bindInputHolder so that their edits are reported to this view's Listener. Colors, types and
 * layout flags are read only while holders are built, so they must be set before setTexts.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyText

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.dalrivan.speakly.core.audioutils.vr.VrResult
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.functions.drawable

/**
 * JvmOverloads generates the (context, attrs) and (context, attrs, defStyle) constructors, and
 * defStyle defaults to 0 in the two-argument form used by layout inflation.
 */
class StudyTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle) {

    /**
     * Assigned only inside setTexts, so calling setTextJustify before the first setTexts throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var flexbox: FlexboxLayout
    /**
     * Passed to the text and text-part holders as their card style flag; changing it affects only
     * holders created by a later setTexts call.
     */
    private var newTranslationLayout = false
    private var translationHighLightTransparent = false

    /**
     * The default Listener's methods do nothing, so callers replace this with a subclass that
     * overrides only the events they handle.
     */
    var listener = Listener()
    /**
     * Refreshed at the end of each onMismatch callback with the summed counts of all inputs.
     */
    internal var latestInputsLength = 0
    internal var savedInputsLength: Int? = null
    /**
     * Replaced as a whole by setTexts, and every typed getter below filters this list.
     */
    internal var viewHolders = listOf<StudyTextViewHolder>()
    /**
     * Like the other color and type properties, this is read when holders are created, so later
     * changes do not restyle existing holders.
     */
    @ColorRes
    var textColor: Int = R.color.study_text_color
    @ColorRes
    var dotsColor: Int = R.color.study_text_dots
    @ColorRes
    var underLineColor: Int = R.color.study_text_underline

    var textType = TextViewHolder.Type.TYPE1
    var textPartType = TextPartViewHolder.Type.TYPE1
    var speakTextPartType = SpeakCardTextViewHolder.Type.TYPE1

    // Falls back to the first active input when no input has focus.
    private val focusedInput: InputViewHolder?
        get() = inputs.firstOrNull { it.editText.isFocused } ?: inputs.findActiveHolder()

    /**
     * Builds a new list on each access, and subclasses of InputViewHolder such as the sentence and
     * write card holders are included.
     */
    internal val inputs: List<InputViewHolder>
        get() = viewHolders.mapNotNull { it as? InputViewHolder }

    internal val newWords: List<NewWordsViewHolder>
        get() {
            return viewHolders.mapNotNull { it as? NewWordsViewHolder }
        }

    internal val multipleChoiceMemorizeCardTexts: List<MultipleChoiceMemorizeCardTextViewHolder>
        get() {
            return viewHolders.mapNotNull { it as? MultipleChoiceMemorizeCardTextViewHolder }
        }

    private val levelTestMemorizeCardTexts: List<LevelTestMemorizeCardTextViewHolder>
        get() {
            return viewHolders.mapNotNull { it as? LevelTestMemorizeCardTextViewHolder }
        }

    fun getLevelTestCardValues() = levelTestMemorizeCardTexts.revealAll()

    private val revealedTexts: List<RevealableTextViewHolder>
        get() {
            return viewHolders.mapNotNull { it as? RevealableTextViewHolder }
        }


    internal val texts: List<TextViewHolder>
        get() {
            return viewHolders.mapNotNull { it as? TextViewHolder }
        }

    /**
     * Only the first speak card holder is used; any further ones are ignored by setSpeakCardState
     * and applyVrResults.
     */
    private val speakCardText: SpeakCardTextViewHolder?
        get() {
            return viewHolders.mapNotNull { it as? SpeakCardTextViewHolder }.firstOrNull()
        }

    fun getFoldableTextsStateValues() = revealedTexts.hideAll()

    fun getFoldableText() = revealedTexts.revealAll()

    /**
     * Returns one Unit per multiple choice holder and an empty list when there are none; the three
     * mark methods below follow the same pattern.
     */
    fun resetMultipleMemorizeMCQs(): List<Unit> {
        return multipleChoiceMemorizeCardTexts.map {
            it.setState(MultipleChoiceMemorizeCardTextViewHolder.State.Default)
        }
    }

    fun markMultipleMemorizeMCQsCorrect(): List<Unit> {
        return multipleChoiceMemorizeCardTexts.map {
            it.setState(MultipleChoiceMemorizeCardTextViewHolder.State.Correct)
        }
    }

    fun markMultipleMemorizeMCQsIncorrect(): List<Unit> {
        return multipleChoiceMemorizeCardTexts.map {
            it.setState(MultipleChoiceMemorizeCardTextViewHolder.State.IncorrectDefault)
        }
    }

    fun markMultipleMemorizeMCQsIncorrectSelected(): List<Unit> {
        return multipleChoiceMemorizeCardTexts.map {
            it.setState(MultipleChoiceMemorizeCardTextViewHolder.State.IncorrectSelected)
        }
    }


    fun getFocusedInputEditText(): EditText? {
        return focusedInput?.editText
    }

    /**
     * Sums countIncorrectChars over all inputs and is true only for a total of exactly 1. With
     * inputs reporting 1 and 0 the result is true, and with 1 and 1 the total is 2, so it is
     * false.
     */
    fun hasSingleActiveInput(): Boolean {
        val count = inputs.sumOf { it.countIncorrectChars() }
        return count == 1
    }

    /**
     * Returns null when inputs.findActiveHolder finds no holder.
     */
    fun submitFocusedInput(): Unit? {
        return inputs.findActiveHolder()?.focusInput()
    }

    /**
     * Vacuously true when there are no inputs, because all() on an empty list returns true.
     */
    fun areAllInputsFilled(): Boolean {
        return inputs.all { it.areAllCharsCorrect() }
    }

    fun validateInputs(): Boolean {
        return inputs.allFinished()
    }

    fun getTextContents() = texts.disableHolders()

    fun getTextTranslations() = texts.enableHolders()

    fun reset() {
        viewHolders.forEach { viewHolder ->
            viewHolder.reset()
        }
    }

    fun enableInputs() {
        clearHintedInputs()
    }

    val focusedInputStudyText: StudyText.Input?
        get() {
            return focusedInput?.studyText
        }


    fun collapseTexts() {
        displayCheckedInputs()
    }

    fun disableInputs() {
        hintUnfilledInputs()
    }

    fun resetTexts() {
        displayAndShadowInputs()
    }

    fun highlightInputs() {
        revealAndLockInputs()
    }

    fun hideHighlights() {
        lockRevealedInputs()
    }

    fun showDividers() {
        revealSkippedInputs()
    }

    fun hideDividers() {
        revealUnlockedInputs()
    }

    /**
     * When no input is locked, which includes having no inputs, enableInputs runs. If any single
     * input is locked, disableInputs runs instead.
     */
    fun refreshInputState() {
        if (inputs.all { !it.isCurrentStateLocked }) {
            enableInputs()
        } else {
            disableInputs()
        }
    }

    /**
     * Returns null and changes nothing when no speak card holder is present.
     */
    fun setSpeakCardState(state: SpeakCardTextState): Unit? {
        return speakCardText?.setState(state)
    }

    /**
     * Only the text of each result is kept. With no speak card holder the results are dropped.
     */
    fun applyVrResults(results: List<VrResult>) {
        speakCardText?.recognizedTexts = results.map { it.text }
    }

    fun setText(studyText: StudyText) {
        setTexts(listOf(studyText))
    }

    fun setNewTranslationLayout(newTranslationLayout: Boolean) {
        this.newTranslationLayout = newTranslationLayout
    }

    fun setTranslationHighLightTransparent(translationHighLightTransparent: Boolean) {
        this.translationHighLightTransparent = translationHighLightTransparent
    }

    enum class TextJustify {
        START, CENTER, END
    }

    /**
     * The flexbox is rebuilt by every setTexts call and reset to CENTER there, so this must be
     * called again after each setTexts.
     */
    fun setTextJustify(justify: TextJustify) {
        when (justify) {
            TextJustify.START -> {
                flexbox.justifyContent = JustifyContent.FLEX_START
            }
            TextJustify.CENTER -> {
                flexbox.justifyContent = JustifyContent.CENTER
            }
            TextJustify.END -> {
                flexbox.justifyContent = JustifyContent.FLEX_END
            }
        }
    }

    /**
     * The holders are created in list order, and each view is added to the flexbox in that same
     * order.
     */
    fun setTexts(studyTexts: List<StudyText>) {
        // The horizontal middle divider and centered justification set here apply to the whole
        // list unless a later item type overrides them.
        flexbox = FlexboxLayout(context).apply {
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.CENTER
            alignItems = AlignItems.CENTER
            showDividerHorizontal = FlexboxLayout.SHOW_DIVIDER_MIDDLE

            dividerDrawableHorizontal = drawable(R.drawable.study_text_divider_horizontal)
        }
        // Removes the previous flexbox and all holder views before the new one is attached.
        removeAllViews()
        addView(flexbox)
        val newViewHolders = mutableListOf<StudyTextViewHolder>()
        studyTexts.forEach { studyText ->
            val newViewHolder = when (studyText) {
                is StudyText.TextPart -> {
                    // Primary text parts use the fixed underlined color, and all other parts use
                    // the configurable textColor.
                    val color =
                        if (studyText.isPrimary) R.color.study_text_part_underlined else textColor
                    TextPartViewHolder.create(
                        studyText = studyText,
                        type = textPartType,
                        enabledColor = color,
                        dottedColor = dotsColor,
                        linedColor = underLineColor,
                        cardStyle = newTranslationLayout,
                        highlighted = translationHighLightTransparent
                    )
                }
                is StudyText.Text -> {
                    TextViewHolder.create(
                        studyText = studyText,
                        type = textType,
                        enabledColor = textColor,
                        dottedColor = dotsColor,
                        linedColor = underLineColor,
                        useCardStyle = newTranslationLayout,
                        highlighted = translationHighLightTransparent
                    )
                }
                is StudyText.SentenceInput -> {
                    // Passing bindInputHolder by reference compiles only because this holder is an
                    // InputViewHolder, and its listener is attached before the view is added.
                    SentenceInputViewHolder.create(studyText).also(::bindInputHolder)
                }
                is StudyText.WriteCardText -> {
                    // Changes the shared flexbox, so a single write card item turns on vertical
                    // dividers for every item in this list.
                    flexbox.apply {
                        showDividerVertical = FlexboxLayout.SHOW_DIVIDER_MIDDLE
                        dividerDrawableVertical = drawable(R.drawable.study_text_divider_vertical)
                    }
                    WriteCardTextViewHolder.create(studyText).also(::bindInputHolder)
                }
                is StudyText.Input -> {
                    InputViewHolder.create(studyText).also(::bindInputHolder)
                }
                is StudyText.NewWords -> {
                    NewWordsViewHolder.create(studyText)
                }
                is StudyText.RevealableText -> {
                    RevealableTextViewHolder.create(studyText)
                }
                is StudyText.SpeakCardText -> {
                    SpeakCardTextViewHolder.create(studyText, speakTextPartType)
                }
                is StudyText.LevelTestMemorizeCardText -> {
                    LevelTestMemorizeCardTextViewHolder.create(studyText)
                }
                is StudyText.MultipleChoiceMemorizeCardText -> {
                    // A single multiple choice item removes horizontal dividers and start-aligns
                    // every item, because the setting is flexbox-wide and persists through the
                    // rest of the loop.
                    flexbox.apply {
                        showDividerHorizontal = FlexboxLayout.SHOW_DIVIDER_NONE
                        justifyContent = JustifyContent.FLEX_START
                    }
                    MultipleChoiceMemorizeCardTextViewHolder.create(studyText)
                }
            }
            newViewHolders.add(newViewHolder)
            flexbox.addView(newViewHolder.view)
        }
        // Assigned only after the loop, so the typed getters see the new holders only from this
        // point on.
        viewHolders = newViewHolders
        // When new word holders exist, collapseTrailingLines(true) runs inside the callback passed
        // to prepareNewWordsViewHolders. Otherwise collapseTrailingLines() runs right away with
        // its default argument.
        if (newWords.isNotEmpty()) {
            prepareNewWordsViewHolders {
                collapseTrailingLines(true)
            }
        } else {
            collapseTrailingLines()
        }

    }

    /**
     * Returns the same holder so that it can be chained with also. Each bound holder reports
     * overflow, mismatch, click and backspace events back to this view.
     */
    private fun bindInputHolder(inputHolder: InputViewHolder): InputViewHolder {
        disableShowingKeyboardOnFocus(inputHolder)
        inputHolder.listener = object : InputViewHolder.Listener {
            override fun onInputChanged(overflow: String) {
                applyOverflowText(inputHolder, overflow)
            }

            // The steps run in a fixed order, and latestInputsLength is updated last. Until then,
            // the length and progress steps still see the total from before this edit.
            override fun onMismatch() {
                refocusInputAfterEdit(inputHolder)
                notifyInputsLengthChanged()
                checkAllInputsFilled()
                checkInputsProgress()
                listener.onHide()
                latestInputsLength = inputs.sumOfCounts()
            }

            override fun onInputClicked() {
                listener.onTextChanged()
            }

            override fun onBackspace() {
                focusPreviousInputAtStart(inputHolder)
            }
        }
        return inputHolder
    }

    /**
     * Every method is an open no-op, so a subclass can override any subset of these events.
     */
    open class Listener {
        open fun onTextChanged() {}
        open fun onAllInputsFilled() {}
        open fun onInputRemoved() {}
        open fun onReveal() {}
        open fun onHide() {}
        open fun onCheck() {}
        open fun onNext() {}
        open fun onReset() {}
        open fun onInputsUpdated() {}
        open fun onInputFocused() {}
    }
}
