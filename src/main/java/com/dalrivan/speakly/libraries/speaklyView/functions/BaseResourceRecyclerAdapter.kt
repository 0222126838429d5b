/*
 * Base adapter for a list held in a Resource: each count, bind and click reads the items anew from
 * the supplier, every row inflates the one layout, and each row's view goes to bindItem.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.getSuccessData

abstract class BaseResourceRecyclerAdapter<T>(
    private val layoutId: Int = -1,
    private val onItemClickListener: (position: Int, item: T) -> Unit = { _, _ -> }
) : BaseRecyclerAdapter() {

    abstract fun getResourceSupplier(): () -> Resource<*>

    fun getResource(): Resource<*> = getResourceSupplier().invoke()

    @Suppress("UNCHECKED_CAST")
    open fun getItems(): MutableList<T> {
        // Null success data gives an empty list; non-null data that is not a List throws
        // ClassCastException.
        return (getResource().getSuccessData() as List<T>?)?.toMutableList() ?: mutableListOf()
    }

    open fun View.bindItem(item: T, position: Int) {}

    override fun getItemCount(): Int {
        return getItems().size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        val item = getItems()[position]
        // The click reads the item again at the bound position, so it gets the current data at
        // that index rather than the item captured at bind time.
        val onTextClicked = { _: View -> onItemClickListener.invoke(position, getItems()[position]) }

        view.bindItem(item, position)
        view.setOnClickListener(onTextClicked)
    }

}
