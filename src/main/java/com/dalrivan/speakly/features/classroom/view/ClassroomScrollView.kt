/*
 * NestedScrollView that leaves press and release touches in a top band unconsumed, returning
 * false, while every other touch scrolls as usual.
 */
package com.dalrivan.speakly.features.classroom.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import com.dalrivan.speakly.libraries.speaklyView.functions.dimen

class ClassroomScrollView : NestedScrollView {

    //region Constructors.
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)
    //endregion Constructors.

    //region Override Methods.
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Example: with a 120px band, a touch at y=80 is inside, one at y=200 is not.
        val isTouchedInTopArea = ev.y < dimen(R.dimen.classroom_top_area_height)
        val isTouchStart = ev.action == MotionEvent.ACTION_DOWN
        val isTouchEnd = ev.action == MotionEvent.ACTION_UP
        // Only down and up are filtered; move events inside the band still reach super.
        return if (isTouchedInTopArea && (isTouchStart || isTouchEnd)) false
        else super.onTouchEvent(ev)
    }
    //endregion Override Methods.
}
