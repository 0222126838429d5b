/*
 * A RecyclerView pool that also stores holders built ahead of time by a ViewHolderCreator.
 * Prefetch requests are checked and passed to the creator, whose finished holders come back
 * through putViewFromCreator. Misses in getRecycledView are reported to the creator, and clear
 * resets it before emptying the pool. prepare sets up the creator and then reflectively runs the
 * pool's non-public attach.
 */
package com.synevik.library.utils.recycler_view

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.synevik.library.ui.screens.chat.chat.adapters.ChatViewHolderFactory
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
internal class PrefetchRecycledViewPool(
    context: Context,
    holderFactory: ChatViewHolderFactory
) : RecyclerView.RecycledViewPool(), HolderPrefetcher {

    val viewHolderCreator = ViewHolderCreator(context, holderFactory, ::putViewFromCreator)

    fun prepare() {
        viewHolderCreator.prepare()
        invokeAttach()
    }

    override fun setPrefetchBound(
        viewType: Int,
        maxForPrefetch: Int,
        handler: CreateViewHolderFunctionDelegate
    ) {
        // Zero or negative maxForPrefetch throws.
        require(maxForPrefetch > 0)
        viewHolderCreator.setPrefetchBound(handler, viewType, maxForPrefetch)
    }

    override fun clear() {
        viewHolderCreator.reset()
        super.clear()
    }

    private fun putViewFromCreator(holder: RecyclerView.ViewHolder, createTime: Long) {
        // Reports the build time so the pool's creation-time estimate for this type includes
        // holders built ahead of time.
        invokeMethod("factorInCreateTime", holder.itemViewType, createTime)
        putRecycledView(holder)
    }

    private fun invokeAttach() {
        invokeMethod("attach")
    }

    // Reflectively calls a non-public pool method; any failure is ignored.
    private fun invokeMethod(name: String, vararg args: Any) {
        try {
            // Boxed Int and Long map to primitive int and long, so a Long createTime finds a long
            // parameter rather than java.lang.Long.
            val parameterTypes = args.map { it::class.javaPrimitiveType ?: it.javaClass }.toTypedArray()
            val method = RecyclerView.RecycledViewPool::class.java.getDeclaredMethod(name, *parameterTypes)
            method.isAccessible = true
            method.invoke(this, *args)
        } catch (e: Exception) {
        }
    }

    override fun getRecycledView(viewType: Int): RecyclerView.ViewHolder? {
        val holder = super.getRecycledView(viewType)
        if (holder == null) {
            // A miss means the caller builds this holder itself, and the creator is told about
            // that view type.
            viewHolderCreator.itemCreatedOutside(viewType)
        }
        return holder
    }

    override fun putRecycledView(holder: RecyclerView.ViewHolder) {
        // The pool keeps as many holders of a type as were asked for ahead of time (5 at least).
        setMaxRecycledViews(holder.itemViewType, maxOf(viewHolderCreator.requestedCounts.get(holder.itemViewType), 5))
        super.putRecycledView(holder)
    }
}
