/*
 * A generic adapter that keeps its own copy of a list and inflates one layout for every row.
 * onCreateViewHolder inflates itemLayoutRes into a plain holder. onBindViewHolder calls the
 * bindItemView hook and sends clicks to onItemClickListener. setItems replaces the whole list and
 * refreshes every row.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseDataRecyclerAdapter<T>(
    private val itemLayoutRes: Int = -1,
    open var onItemClickListener: (Int, T) -> Unit = { _, _ -> },
    data: List<T> = emptyList()
) : BaseRecyclerAdapter() {

    // Copied from the constructor argument, so later changes to the caller's list are not seen
    // here.
    private val data: MutableList<T> = data.toMutableList()

    open fun View.bindItemView(item: T, position: Int) {}

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view: View = holder.itemView
        view.bindItemView(data[position], position)
        // The lambda captures the position from bind time, so it reports that index until the row
        // is bound again.
        view.setOnClickListener { onItemClickListener(position, data[position]) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // With the default itemLayoutRes of -1, no layout can be found, so subclasses need to pass
        // a real layout id.
        val itemView: View =
            LayoutInflater.from(parent.context).inflate(itemLayoutRes, parent, false)
        return object : RecyclerView.ViewHolder(itemView) {}
    }

    open fun setItems(items: List<T>) {
        data.clear()
        data.addAll(items)
        notifyDataSetChanged()
    }

    fun clearItems() = setItems(emptyList())

    class SimpleAdapter<T> protected constructor() : BaseDataRecyclerAdapter<T>() {

        private lateinit var bindFunction: (BaseDataRecyclerAdapter<T>, View, T, Int) -> Unit

        override fun View.bindItemView(item: T, position: Int) {
            bindFunction(this@SimpleAdapter, this, item, position)
        }
    }
}
