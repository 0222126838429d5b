// Stand-in for outside code that no registry here serves: see the class comment below.
package ru.tinkoff.scrollingpagerindicator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Stand-in for the JitPack-only ScrollingPagerIndicator (ru.tinkoff), which no registry here serves:
 * a plain view with the members the old learning journey calls; it draws no dots.
 */
class ScrollingPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    var recyclerView: RecyclerView? = null
        private set

    var currentPosition = 0
        private set

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    fun setCurrentPosition(position: Int) {
        currentPosition = position
    }
}
