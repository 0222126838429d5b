/*
 * Shows a popup listing a text's translations next to the tapped TextView, above it when the
 * window has room and below it otherwise. The content is inflated, optionally restyled as a card,
 * filled by a WordTranslationsAdapter, then measured at a fixed width so its height is known
 * before the popup is built and placed. The adapter gets the popup only after it is shown, so
 * tapping a row can close it. Typing in the popup's edit field also closes it.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyText

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalrivan.speakly.libraries.speaklyDomain.TextTranslation
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.appContext
import com.dalrivan.speakly.libraries.speaklyView.functions.getDefaultDimen
import com.dalrivan.speakly.libraries.speaklyView.functions.dp
import com.dalrivan.speakly.libraries.speaklyView.functions.maxWidthWithinScreen
import com.dalrivan.speakly.libraries.speaklyView.functions.requireViewById
import com.dalrivan.speakly.libraries.speaklyView.functions.setLayoutAndAdapter
import com.dalrivan.speakly.libraries.speaklyView.functions.setMargins

fun TextView.showTranslations(
    translations: List<TextTranslation>,
    useCardStyle: Boolean = false,
    onShow: () -> Unit = {},
    onDismiss: () -> Unit = {},
) : PopupWindow? {
    // With nothing to list, nothing is inflated or shown and callers receive null.
    if(translations.isEmpty())
        return null

    val view = LayoutInflater.from(appContext).inflate(R.layout.i0, null, false) as View

    // Card style drops the container's margins and gives it its own background and a 3dp
    // elevation.
    if(useCardStyle) {
        view.requireViewById<FrameLayout>(R.id.t1).apply {
            setMargins(0, 0)
            setBackgroundResource(R.drawable.L)
            elevation = 3f.dp()
        }
    }

    val rvTranslations = view.requireViewById<androidx.recyclerview.widget.RecyclerView>(R.id.s1)
    val adapter = WordTranslationsAdapter(translations, useCardStyle)
    rvTranslations.setLayoutAndAdapter(adapter, LinearLayoutManager(this.context))

    // Measuring at exactly this width with unbounded height makes measuredHeight the full content
    // height, used both as the popup height and in the above/below choice.
    val width = maxWidthWithinScreen(0, 0, getDefaultDimen())
    view.measure(
        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )

    val height = view.measuredHeight

    val popupWindow = PopupWindow(view, width, height).apply {
        setOnDismissListener { onDismiss() }
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        isFocusable = true
    }

    // location[1] is the anchor's top within its window; the popup goes above only if that space
    // exceeds its height plus a 50dp margin.
    val location = IntArray(2)
    this.getLocationInWindow(location)
    // Show above the text when there is enough room, otherwise below it
    if(location[1] - 50.dp() > height){
        // showAsDropDown places the popup under the anchor, so the offset lifts it by the anchor's
        // height plus its own; for an anchor 40px high and a popup 300px high, y is -340.
        popupWindow.showAsDropDown(this, 0, -this.height - height)
    }
    else popupWindow.showAsDropDown(this, 0, 0)

    onShow()

    // The adapter's click listener dismisses through this lateinit property, so it must be set
    // before any row can be clicked.
    adapter.popup = popupWindow

    view.requireViewById<EditText>(R.id.x0).apply {
        requestFocus()
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any change to the field's text dismisses the popup, which also runs onDismiss
                // through the listener set above.
                popupWindow.dismiss()
            }

        })
    }

    return popupWindow
}
