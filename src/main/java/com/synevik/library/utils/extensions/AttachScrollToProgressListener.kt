/*
 * On each scroll, tells the callback how much of the list's final item is visible, from 0 to 1;
 * with reverse layout, position 0 counts as the final item.
 */
package com.synevik.library.utils.extensions

import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class AttachScrollToProgressListener(
    private val recyclerView: RecyclerView,
    private val progressCallback: (Float) -> Unit
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Any layout manager other than LinearLayoutManager makes this cast throw.
        val manager = this.recyclerView.layoutManager as LinearLayoutManager
        val view = if (manager.reverseLayout) manager.findViewByPosition(0)
        else manager.findViewByPosition((this.recyclerView.adapter?.itemCount ?: 1) - 1)

        if (view != null) {
            val rect = Rect()
            this.recyclerView.getHitRect(rect)
            view.getLocalVisibleRect(rect)
            // A 200-pixel item showing its top 50 pixels gives 0.25.
            val progress = (rect.bottom.toFloat() / view.height).coerceIn(0f, 1f)
            progressCallback(progress)
        } else progressCallback(0f)
    }
}
