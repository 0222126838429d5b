/*
 * Builds RecyclerView view holders ahead of need, for each view type, up to a requested count.
 * Work flows through three channels. View types of holders built elsewhere raise createdCounts.
 * Wrappers carrying a bound raise requestedCounts. Creation requests drive createItem, which
 * builds one holder, counts it and queues the next build until the created count reaches the
 * requested one. prepare must run first, so that the loops draining the channels exist; reset
 * clears both counts.
 */
package com.synevik.library.utils.recycler_view

import android.content.Context
import android.util.SparseIntArray
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.synevik.library.ui.screens.chat.chat.adapters.ChatViewHolderFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel

@ExperimentalCoroutinesApi
internal class ViewHolderCreator(
    context: Context,
    val factory: ChatViewHolderFactory,
    private val prefetchCallback: (RecyclerView.ViewHolder, Long) -> Unit
) {
    /**
     * Passed as the parent argument to every create function that runs here.
     */
    private val frameLayout by lazy { FrameLayout(context) }

    /**
     * Each channel buffers one element, so a send suspends while an earlier element still waits
     * for its loop.
     */
    internal val viewTypes = Channel<ViewType>(1)
    internal val pendingWrappers = Channel<ViewHolderWrapper>(1)
    internal val creationRequests = Channel<ViewHolderWrapper>(1)

    /**
     * Holders that exist for each view type; SparseIntArray reads a missing type as 0.
     */
    internal val createdCounts = SparseIntArray()
    /**
     * The highest bound asked for so far for each view type.
     */
    internal val requestedCounts = SparseIntArray()

    /** Starts the three loops that count, queue and build the holders asked for. */
    fun prepare() {
        factory.launch(block = ViewHolderCreatorPrepareClosure(this))
        factory.launch(block = ViewHolderCreatorPrepareClosure2(this))
        factory.launch(block = ViewHolderCreatorPrepareClosure3(this))
    }

    /** Asks for up to maxCount holders of viewType, built by createFunction. */
    fun setPrefetchBound(createFunction: CreateViewHolderFunctionDelegate, viewType: Int, maxCount: Int) {
        factory.launch {
            sendPrefetchWrapper(viewType, maxCount.toByte(), createFunction)
        }
    }

    /** Counts a holder of viewType that the list built itself. */
    fun itemCreatedOutside(viewType: Int) {
        factory.launch(block = ViewHolderCreatorItemCreatedOutsideClosure(this, viewType))
    }

    /** Forgets every count, as the pool is cleared. */
    fun reset() {
        createdCounts.clear()
        requestedCounts.clear()
    }

    suspend fun createItem(
        function: suspend (parent: FrameLayout, viewType: Int) -> RecyclerView.ViewHolder,
        viewType: Int
    ) {
        val created = createdCounts.get(viewType)
        val requested = requestedCounts.get(viewType)
        // Builds only while created is below requested. For example, with requested 3 and created
        // 1, one holder is built and created becomes 2.
        if (created + 1 <= requested) {
            val from: Long
            val viewHolder: RecyclerView.ViewHolder
            val to: Long
            try {
                from = System.nanoTime()
                viewHolder = function.invoke(frameLayout, viewType)
                to = System.nanoTime()
            } catch (e: Exception) {
                // If the create function fails, the chain stops for this type: nothing is counted
                // and no further build is queued.
                return
            }

            // Writes the view type into the holder's field through reflection
            RecyclerView.ViewHolder::class.java.getDeclaredField("mItemViewType")
                .also { it.isAccessible = true }
                .apply { set(viewHolder, viewType) }

            createdCounts.put(viewType, created + 1)
            // The callback runs on the main thread and receives the build time in nanoseconds.
            withContext(Dispatchers.Main) {
                prefetchCallback(viewHolder, to - from)
            }

            // In the example, 2 < 3, so one more build is queued; once created reaches 3, the
            // chain stops.
            if (created + 1 < requested) {
                // The send runs in a new coroutine because this method runs inside the loop that
                // drains creationRequests. A direct send could suspend that loop on its own full
                // buffer.
                factory.launch {
                    enqueueItemCreation(function, viewType)
                }
            }
        }
    }

    internal suspend fun enqueueItemCreation(
        function: suspend (parent: FrameLayout, viewType: Int) -> RecyclerView.ViewHolder,
        viewType: Int
    ) {
        // The creation loop reads only the type and the function from this wrapper.
        creationRequests.send(
            ViewHolderWrapper(
                viewType,
                0,
                function
            )
        )
    }

    internal class ViewHolderWrapper constructor(
        val viewType: Int,
        maxCount: Int,
        val createFunction: suspend (parent: FrameLayout, viewType: Int) -> RecyclerView.ViewHolder
    ) {
        /**
         * The count is stored as a Byte, so values above 127 wrap; for example, 200 becomes -56.
         */
        val maxCount = maxCount.toByte()
    }
}
