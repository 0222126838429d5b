/*
 * Resource-backed list adapter whose subclasses supply the layout through getLayoutId and may
 * override getOnItemClickListener to receive clicks; each count, bind and click reads the items
 * anew from the supplier.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.getSuccessData

abstract class BaseResourceRecyclerAdapter2<T> : BaseRecyclerAdapter() {

    /**
     * Defaults to the shared no-op listener, so clicks do nothing unless getOnItemClickListener is
     * overridden.
     */
    private var onItemClickListener: (position: Int, item: T) -> Unit =
        BaseResourceRecyclerAdapter2OnItemClickListenerClosure

    abstract fun getResourceSupplier(): () -> Resource<*>

    abstract fun getLayoutId(): Int

    open fun getOnItemClickListener(): (position: Int, item: T) -> Unit = onItemClickListener

    fun getResource(): Resource<*> = getResourceSupplier().invoke()

    @Suppress("UNCHECKED_CAST")
    open fun getItems(): MutableList<T> {
        // The safe cast turns success data that is not a List into an empty list instead of
        // throwing.
        return (getResource().getSuccessData() as? List<T>)?.toMutableList() ?: mutableListOf()
    }

    open fun View.bindItem(item: T, position: Int) {}

    override fun getItemCount(): Int {
        return getItems().size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        val item = getItems()[position]
        // The listener is fetched at click time, so an override's current value is used.
        val onTextClicked = { _: View -> getOnItemClickListener().invoke(position, getItems()[position]) }

        view.bindItem(item, position)
        view.setOnClickListener(onTextClicked)
    }

}
