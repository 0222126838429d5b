/*
 * Shows a description popup next to a TextView and returns the PopupWindow so the caller can
 * dismiss it. The function inflates a layout and sets the text. It then measures the layout at a
 * width bounded by the screen to get its height. Finally it places the popup above the view when
 * there is room, otherwise below it. Tapping the text or the popup, or typing into the popup's
 * EditText, dismisses it. onShow runs right after showing, and onDismiss runs from the dismiss
 * listener.
 */
package com.dalrivan.speakly.libraries.speaklyView.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.appContext
import com.dalrivan.speakly.libraries.speaklyView.functions.dpToPx
import com.dalrivan.speakly.libraries.speaklyView.functions.getDefaultDimen
import com.dalrivan.speakly.libraries.speaklyView.functions.maxWidthWithinScreen
import com.dalrivan.speakly.libraries.speaklyView.functions.requireView
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText

fun TextView.showTextDescriptionTooltip(
    description: String,
    onShow: () -> Unit = TextDescriptionTooltipShowTextDescriptionTooltipClosure,
    onDismiss: () -> Unit = TextDescriptionTooltipShowTextDescriptionTooltipClosure2
): PopupWindow {
    val popupView = LayoutInflater.from(appContext).inflate(
        (R.layout.h0), null, false
    ) as View
    val descriptionView = popupView.requireView<TextView>(R.id.q3)
    descriptionView
        .setPlainText(description)
    val maxTooltipWidth = maxWidthWithinScreen(
        0, 0, getDefaultDimen()
    )

    // The width is forced and the height is unbounded, so measuredHeight is the wrapped text
    // height at that width, which the PopupWindow needs as a fixed size.
    popupView.measure(
        View.MeasureSpec.makeMeasureSpec(maxTooltipWidth, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    val popupHeight = popupView.measuredHeight
    val tooltip = PopupWindow(
        popupView,
        maxTooltipWidth,
        popupHeight
    )
    tooltip.setOnDismissListener {
        onDismiss.invoke()
    }
    tooltip.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    // With a background set plus outside-touchable and focusable, touches outside the window
    // dismiss the popup.
    tooltip.isOutsideTouchable = true
    tooltip.isFocusable = true
    val location = IntArray(2).also {
        getLocationInWindow(it)
    }
    // location[1] is the view's top in the window. Example: top at 600px, with 50dp as 150px at 3x
    // density, gives 450, which is more than a 300px popup, so it goes above. showAsDropDown
    // anchors at the view's bottom, so the offset -height - popupHeight puts the popup directly
    // above the view.
    if (location[1] - 50.dpToPx > popupHeight) {
        tooltip.showAsDropDown(this, 0, -height - popupHeight)
    } else {
        tooltip.showAsDropDown(this, 0, 0)
    }
    onShow.invoke()

    descriptionView
        .setOnClickAction {
            tooltip.dismiss()
        }
    popupView.setOnClickAction {
        tooltip.dismiss()
    }
    // The EditText takes focus, and the first text change in it closes the popup.
    val editText = popupView.requireView<EditText>(R.id.x0)
    editText.requestFocus()
    editText.addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            tooltip.dismiss()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun afterTextChanged(s: Editable?) {

        }
    })
    return tooltip
}
