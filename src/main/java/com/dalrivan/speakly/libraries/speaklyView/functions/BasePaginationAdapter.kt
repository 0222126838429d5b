/*
 * Shows a paged list that ends with a loading row while more data is expected. getItemViewType
 * returns R.layout.item_loading for the position equal to getSize() when getHasMore() is true, and
 * the content type for every other position. onCreateViewHolder maps those types to a
 * LoadingHolder or the subclass's holder. Assigning paginationData refreshes all rows.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalrivan.speakly.libraries.androidUtils.PaginationUI
import com.dalrivan.speakly.libraries.speaklyView.R

abstract class BasePaginationAdapter<L> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    abstract fun getContentViewType(): Int

    open var paginationData: PaginationUI.Data<L> = PaginationUI.Data(emptyList<L>(), false)
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    abstract fun createItemHolder(parent: ViewGroup): RecyclerView.ViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // The content branch is checked first, so getContentViewType must differ from
            // R.layout.item_loading or loading rows get content holders.
            getContentViewType() -> {
                createItemHolder(parent)
            }
            R.layout.item_loading -> {
                LoadingHolder(
                    LayoutInflater
                        .from(parent.context)
                        .inflate(
                            R.layout.item_loading,
                            parent,
                            false
                        )
                )
            }
            else -> createItemHolder(parent)
        }

    override fun getItemViewType(position: Int): Int {
        // Example: with getSize() 10 and getHasMore() true, position 10 gets the loading row.
        return if (paginationData.getHasMore() && paginationData.getSize() == position) {
            R.layout.item_loading
        } else {
            getContentViewType()
        }
    }

    override fun getItemCount(): Int = paginationData.getTotalCount()

    inner class LoadingHolder(view: View) : RecyclerView.ViewHolder(view)
}
