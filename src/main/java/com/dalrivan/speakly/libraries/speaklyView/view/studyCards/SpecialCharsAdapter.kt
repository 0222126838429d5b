/*
 * Binds a list of strings as key views in a row and, while a key is pressed, shows a preview of
 * its text above it. A single popup TextView is inflated once and shared by all items. On each
 * touch-down it is added to the parent of the view given to the constructor and placed over the
 * pressed key, and touch-up or cancel removes it. The constructor's view must have a ViewGroup
 * parent by the time items are bound.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyCards

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.functions.BaseDataRecyclerAdapter2
import com.dalrivan.speakly.libraries.speaklyView.functions.dpToPx
import com.dalrivan.speakly.libraries.speaklyView.functions.dpToPxFloat
import com.dalrivan.speakly.libraries.speaklyView.functions.getDimenPx
import com.dalrivan.speakly.libraries.speaklyView.functions.getScreenLocation
import com.dalrivan.speakly.libraries.speaklyView.functions.setLayoutSize
import com.dalrivan.speakly.libraries.speaklyView.functions.setMargins
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText
import com.dalrivan.speakly.libraries.speaklyView.functions.setTranslations
import com.dalrivan.speakly.libraries.speaklyView.getAppContext

class SpecialCharsAdapter(view: View) : BaseDataRecyclerAdapter2<String>() {

    private val layoutId: Int = R.layout.m0
    private val container = view
    /**
     * Inflated without a parent, so it has no layout params until showPopup adds it and sets its
     * size.
     */
    private val popupView: TextView =
        LayoutInflater.from(getAppContext())
            .inflate(R.layout.n0, null, false) as TextView

    private fun showPopup(view: TextView, container: ViewGroup) {
        container.addView(popupView)
        popupView.setLayoutSize(
            width = getDimenPx(R.dimen.q),
            height = getDimenPx(R.dimen.p)
        )
        // Place the popup right above the pressed key
        val location = view.getScreenLocation()
        val x = location.x
        // Lifts the popup by its own height, then lowers it by 8dp so it overlaps the key's top.
        // Example: key at screen y 500px, popup height 120px, 8dp as 16px at density 2 gives y =
        // 396, so the popup spans 396 to 516.
        val y = location.y - getDimenPx(R.dimen.p) + dpToPx(8)

        popupView.setTranslations(
            x.toFloat(),
            y.toFloat(),
            dpToPxFloat(6f)
        )
    }

    override fun getLayoutResId(): Int = layoutId

    override fun View.bindItemView(item: String, position: Int) {
        val tv = this as TextView
        tv.setPlainText(item)
        // Only the first key gets no start margin; every later key gets 7dp, which spaces the keys
        // apart.
        tv.setMargins(
            start = dpToPx(if (position == 0) 0 else 7)
        )

        // Resolved at bind time; the cast throws if the container has no ViewGroup parent yet.
        val parentView = container.parent as ViewGroup
        tv.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                popupView.setPlainText(item)
                showPopup(tv, parentView)
            } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                parentView.removeView(popupView)
            }

            // Returning false leaves the event unconsumed, so the view's own touch handling still
            // runs.
            false
        }
    }
}
