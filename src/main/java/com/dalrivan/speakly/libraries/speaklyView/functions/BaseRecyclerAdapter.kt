/*
 * Adapter base that keeps the RecyclerView it is attached to, set on attach and cleared on detach,
 * and uses it to defer item updates: postUpdates queues them on the current thread's looper, and
 * while a layout is being computed they wait for the item animator to finish.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import android.os.Handler
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var recyclerView: RecyclerView? = null

    // While the RecyclerView is computing a layout, the updates are retried once its animations finish.
    private fun runWhenLayoutIdle(updates: () -> Unit) {
        recyclerView?.apply {
            if (isComputingLayout) {
                itemAnimator?.isRunning {
                    // Posting again instead of calling directly lets the layout pass end before
                    // the check repeats.
                    Handler().post { runWhenLayoutIdle(updates) }
                }
                return
            }
        }
        updates()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    fun getRecyclerView(): RecyclerView? = recyclerView

    fun postUpdates(updates: () -> Unit) = Handler().post { runWhenLayoutIdle(updates) }

}
