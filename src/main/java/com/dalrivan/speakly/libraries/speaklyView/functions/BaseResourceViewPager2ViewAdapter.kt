/*
 * Resource-backed list adapter for ViewPager2 pages that extends RecyclerView.Adapter directly, so
 * it neither tracks the attached view nor defers updates; each count, bind and click reads the
 * items anew from the supplier, and each page view goes to bindItem.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.getSuccessData

abstract class BaseResourceViewPager2ViewAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var layoutId: Int = 0
    private var onItemClickListener: (position: Int, item: T) -> Unit =
        BaseResourceViewPager2ViewAdapterClosure

    abstract fun getResourceSupplier(): () -> Resource<*>

    fun getResource(): Resource<*> = getResourceSupplier().invoke()

    @Suppress("UNCHECKED_CAST")
    fun getItems(): MutableList<T> {
        // Null success data gives no pages; non-null data that is not a List throws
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
        // Reads the item again at the bound position when clicked, so it gets the current data at
        // that index.
        val onTextClicked = { _: View -> onItemClickListener.invoke(position, getItems()[position]) }

        view.bindItem(item, position)
        view.setOnClickListener(onTextClicked)
    }


}
