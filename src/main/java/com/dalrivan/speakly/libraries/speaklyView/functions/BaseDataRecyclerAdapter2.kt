/*
 * A generic adapter whose subclasses give the layout through getLayoutResId and fill each row
 * through bindItemView. The public items list drives getItemCount and binding. setItems replaces
 * its contents and refreshes all rows. A click passes the position, the item and the row view to
 * onItemClickListener.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseDataRecyclerAdapter2<T> : BaseRecyclerAdapter() {

    abstract fun getLayoutResId(): Int

    open var onItemClickListener: (Int, T, View) -> Unit = { _, _, _ -> }

    /**
     * Public and mutable; changing it directly skips notifyDataSetChanged, unlike setItems.
     */
    val items = mutableListOf<T>()

    open fun View.bindItemView(
        item: T,
        position: Int
    ) = Unit

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view: View = holder.itemView
        // Set before bindItemView runs, so a subclass can replace this click listener inside its
        // bind hook.
        view.setOnClickListener {
            onItemClickListener(
                position,
                items[position],
                holder.itemView
            )
        }
        view.bindItemView(
            item = items[position],
            position = position
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView: View = LayoutInflater.from(parent.context)
            .inflate(
                getLayoutResId(),
                parent,
                false
            )
        return object : RecyclerView.ViewHolder(itemView) {}
    }

    open fun setItems(items: List<T>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
