/*
 * Builds chat RecyclerView holders and pre-creates them into a shared pool. initPrefetch creates
 * the pool once and then starts a main-dispatcher coroutine. That coroutine asks the pool to
 * prefetch holders for every message type except NONE, using the same createViewHolder path the
 * adapter uses. createViewHolder sets up the RTL layout picker and the inflater from the first
 * parent it sees. It then inflates a direction-aware row, adds an inner content layout where one
 * applies, and wraps the row in the holder class chosen from the type. setThemeController must be
 * called before any holder is created.
 */
package com.synevik.library.ui.screens.chat.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.synevik.library.R
import com.synevik.library.ui.models.messages.MessageTypes
import com.synevik.library.ui.screens.chat.adapters.helpers.RtlController
import com.synevik.library.ui.screens.chat.adapters.holders.ContentHolder
import com.synevik.library.ui.screens.chat.adapters.holders.ProgressHolder
import com.synevik.library.ui.screens.chat.adapters.holders.SystemHolder
import com.synevik.library.utils.recycler_view.HolderPrefetcher
import com.synevik.library.utils.recycler_view.PrefetchRecycledViewPool
import com.synevik.library.utils.theme_controller.ThemeController

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * SupervisorJob keeps one failed prefetch coroutine from cancelling the scope's other children.
 */
class ChatViewHolderFactory(private val listener: MessagesListener) : CoroutineScope {

    /**
     * Assigned only inside initPrefetch; calling getViewPool before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewPool: PrefetchRecycledViewPool

    /**
     * Passed into every holder, so creating a holder before this is set throws.
     */
    private lateinit var themeController: ThemeController

    private lateinit var rtlController: RtlController

    private lateinit var inflater: LayoutInflater

    fun setThemeController(themeController: ThemeController) {
        this.themeController = themeController
    }

    fun getViewPool() = viewPool

    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    /**
     * Repeated calls reuse the existing pool but still start a new prefetch pass each time.
     */
    fun initPrefetch(context: Context) {
        if (!this::viewPool.isInitialized) {
            val pool = PrefetchRecycledViewPool(context, this)
            pool.prepare()
            viewPool = pool
        }
        launchPrefetch(getViewPool())
    }

    private fun launchPrefetch(prefetcher: HolderPrefetcher) {
        launch {
            MessageTypes.entries
                .filter { it != MessageTypes.NONE }
                .forEach { type ->
                    val count = getPrefetchCount(type)
                    prefetcher.prefetch(type.code, count) { parent, viewType ->
                        withContext(coroutineContext) { createViewHolder(parent, viewType) }
                    }
                }
        }
    }

    /**
     * Text bubbles are the most common rows and get 30 holders each; every other type gets 2.
     */
    private fun getPrefetchCount(type: MessageTypes): Int = when (type) {
        MessageTypes.TEXT_AGENT,
        MessageTypes.TEXT_CUSTOMER -> 30
        else -> 2
    }

    private fun createItemView(parent: ViewGroup, type: MessageTypes): View {
        val view = createView(parent, type)
        // Loading and system rows have no inner content; for other rows, the extra layout is
        // inflated into content_container, and nothing is added when the row lacks that container.
        if (!type.isLoading && !type.isSystem) {
            val layout = rtlController.getExtraLayout(type)
            val container = view.findViewById<FrameLayout>(R.id.content_container)
            container?.addView(inflater.inflate(layout, container, false))
        }
        return view
    }

    private fun createView(parent: ViewGroup, type: MessageTypes): View {
        // Agent and customer rows share a layout chosen only by side (isAgent true or false);
        // every other type has its own layout.
        return if (type.isAgent || type.isCustomer) {
            inflater.inflate(rtlController.getLayoutByDirection(type.isAgent), parent, false)
        } else {
            inflater.inflate(rtlController.getLayout(type), parent, false)
        }
    }

    private fun initLayoutResources(parent: ViewGroup) {
        if (!this::rtlController.isInitialized) {
            // The RTL flag is read once from the first parent's resources and reused afterwards.
            rtlController = RtlController(parent.context.resources.getBoolean(R.bool.is_rtl))
        }
        if (!this::inflater.isInitialized) {
            inflater = LayoutInflater.from(parent.context)
        }
    }

    /**
     * Creates the [RecyclerView.ViewHolder] subclass that matches [viewType].
     */
    fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        initLayoutResources(parent)
        val type = MessageTypes.fromCode(viewType)
        val itemView = createItemView(parent, type)
        val isCustomer = type.isCustomer

        // Content checks run before the system check; any type matching neither, such as a loading
        // row, falls through to ProgressHolder, which gets no listener.
        return when {
            type.isText ||
                    type.isVideo ||
                    type.isImage ||
                    type.isFile ||
                    type.isKnowledgeBase ||
                    type.isLocation ||
                    type.isContent -> ContentHolder(itemView, themeController, isCustomer, listener)
            type.isSystem -> SystemHolder(itemView, themeController, listener)
            else -> ProgressHolder(itemView, themeController)
        }
    }

    companion object
}
