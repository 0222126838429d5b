/*
 * Shows a strip of special characters on a study card whenever the focused input's text contains
 * any of the configured characters, and inserts a tapped character at that input's cursor.
 * Building the helper creates the strip, adds it to the card's `containerView` and hides it.
 * Because `containerView` is lateinit, the helper must be built after `StudyCard.attach()`.
 * `updateSuggestions()` decides the visibility, and `show()`/`hide()` animate only when the
 * `visible` flag actually changes.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyCards

import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.EditText
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.slideDownWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.slideUpWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.StudyTextView

internal class SpecialCharsHelper(
    private val studyCard: StudyCard,
    private val studyTextView: StudyTextView,
    private val specialChars: List<String>,
) {

    private val specialCharsView = SpecialCharsView(studyCard.context).apply {
        setUpRecyclerView()
        studyCard.containerView.addView(this)
        listener = object : SpecialCharsView.Listener {
            override fun onCharSelected(char: String) {
                // If no input has focus, the tap is ignored.
                val focusedText = studyTextView.getFocusedInputEditText() ?: return
                val cursor = focusedText.selectionStart
                focusedText.text.insert(cursor, char)
                reapplyText(focusedText)
            }
        }
        // The strip starts hidden with `visible` false, so the first `show()` slides it in.
        this.hide()
    }

    /**
     * This flag keeps `show()` and `hide()` idempotent, so repeated calls don't restart the 200 ms
     * slide animation.
     */
    private var visible = false

    // Re-sets the text so the inserted character is rendered, keeping the cursor in place.
    private fun reapplyText(text: EditText) {
        val sel = text.selectionStart
        text.setText(text.text)
        text.setSelection(sel)
    }

    fun removeFromContainer() {
        studyCard.containerView.removeView(specialCharsView)
    }

    fun hide() {
        if (!visible) return
        visible = false
        specialCharsView.slideDownWithDefaults(200L, AccelerateDecelerateInterpolator())
    }

    fun show() {
        if (visible) return
        visible = true
        specialCharsView.slideUpWithDefaults(200L, AccelerateDecelerateInterpolator())
    }

    fun updateSuggestions() {
        val text = studyTextView.focusedInputStudyText?.text
        // A null text or no match yields an empty list. For example, with chars ["é", "ß"], the
        // text "CAFÉ" gives ["é"] because the comparison ignores case.
        val matchedChars = text?.let { source ->
            specialChars.filter { source.contains(it, ignoreCase = true) }
        }.orEmpty()
        // Non-empty matches replace the strip's contents before it is shown; that setter keeps at
        // most six.
        if (matchedChars.isNotEmpty()) {
            specialCharsView.specialChars = matchedChars
            show()
        } else {
            hide()
        }
    }


}
