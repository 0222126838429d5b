package com.synevik.library.utils.recycler_view

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.synevik.library.ui.screens.chat.chat.adapters.ChatViewHolderFactory
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class PrefetchRecycledViewPool(
    context: Context,
    holderFactory: ChatViewHolderFactory
) : RecyclerView.RecycledViewPool(), HolderPrefetcher {

    /**
     * Holders the creator builds come back through putViewFromCreator.
     */
    val viewHolderCreator = ViewHolderCreator(context, holderFactory, ::putViewFromCreator)

    fun prepare() {
        viewHolderCreator.prepare()
        invokeAttach()
    }

    override fun setPrefetchBound(
        firstVisible: Int,
        lastVisible: Int,
        holderFactory: suspend (viewType: Int, id: Long) -> RecyclerView.ViewHolder
    ) {
        // Zero or negative lastVisible throws; firstVisible is passed on unchecked.
        require(lastVisible > 0)
        viewHolderCreator.setPrefetchBound(holderFactory, firstVisible, lastVisible)
    }

    override fun clear() {
        viewHolderCreator.reset()
        super.clear()
    }

    private fun putViewFromCreator(holder: RecyclerView.ViewHolder, createTime: Long) {
        // Feeds the creation time into the pool's timing data before pooling. If the reflective
        // call fails, the holder is still pooled.
        invokeMethod("factorInCreateTime", holder.itemViewType, createTime)
        putRecycledView(holder)
    }

    private fun invokeAttach() {
        invokeMethod("attach")
    }

    // Reflectively calls a non-public pool method; any failure is ignored.
    private fun invokeMethod(name: String, vararg args: Any) {
        try {
            val parameterTypes = args.map { it.javaClass }.toTypedArray()
            val method = RecyclerView.RecycledViewPool::class.java.getDeclaredMethod(name, *parameterTypes)
            method.isAccessible = true
            method.invoke(this, *args)
        } catch (e: Exception) {
        }
    }

    override fun getRecycledView(viewType: Int): RecyclerView.ViewHolder? {
        val holder = super.getRecycledView(viewType)
        if (holder == null) {
            // A miss here means the holder is created outside the creator, so the creator is told
            // about that view type.
            viewHolderCreator.itemCreatedOutside(viewType)
        }
        return holder
    }

    override fun putRecycledView(holder: RecyclerView.ViewHolder) {
        f(holder.itemViewType)
        super.putRecycledView(holder)
    }
}
