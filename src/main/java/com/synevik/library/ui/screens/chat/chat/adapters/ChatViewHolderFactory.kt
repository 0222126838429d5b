/*
 * Builds chat list view holders from an integer view type. It maps the code to a MessageTypes
 * entry, inflates an outer frame chosen by sender and layout direction, nests an inner layout in
 * the frame's itemRoot, and wraps the result in a content, system or progress holder. initViewPool
 * creates a prefetching view pool once and registers, for each message type, how many holders to
 * prebuild, with createViewHolder as the builder. themeController must be set before any holder is
 * built, while rtlController and inflater are taken from the first parent group's context and
 * reused afterwards.
 */
package com.synevik.library.ui.screens.chat.chat.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.synevik.library.R
import com.synevik.library.ui.models.messages.MessageTypes
import com.synevik.library.ui.screens.chat.chat.adapters.helpers.RtlController
import com.synevik.library.ui.screens.chat.chat.adapters.holders.ContentHolder
import com.synevik.library.ui.screens.chat.chat.adapters.holders.ProgressHolder
import com.synevik.library.ui.screens.chat.chat.adapters.holders.SystemHolder
import com.synevik.library.utils.recycler_view.PrefetchRecycledViewPool
import com.synevik.library.utils.theme_controller.ThemeController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

internal class ChatViewHolderFactory(
    private val listener: MessagesListener
) : CoroutineScope {

    /**
     * One SupervisorJob for every coroutine launched here (the pool's prefetch loops among them),
     * so the screen cancels them together when it goes.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    /**
     * Set only by initViewPool; reading it before that call throws because it is lateinit.
     */
    lateinit var viewPool: PrefetchRecycledViewPool
        private set

    private lateinit var rtlController: RtlController

    private lateinit var inflater: LayoutInflater

    /**
     * Assigned from outside; every holder constructor receives it, so createViewHolder fails while
     * it is unset.
     */
    lateinit var themeController: ThemeController

    fun createViewHolder(group: ViewGroup, msgType: Int): RecyclerView.ViewHolder {
        // The is_rtl flag is read once from the first group's resources and kept for all later
        // holders.
        if (!this::rtlController.isInitialized)
            rtlController = RtlController(group.context.resources.getBoolean(R.bool.is_rtl))

        if (!this::inflater.isInitialized)
            inflater = LayoutInflater.from(group.context)

        // Codes matching no entry fall back to NONE, which ends in the non-sender branch and a
        // ProgressHolder.
        val type: MessageTypes =
            MessageTypes.entries.find { it.code == msgType } ?: MessageTypes.NONE

        // Types that are neither customer nor agent take the first branch: LOADING gets the
        // loading layout and every other such type the system message layout.
        val layoutFrame = when {
            !type.isCustomer() && !type.isAgent() -> {
                val rtl: Boolean = rtlController.rtl
                val layout =
                    if (type == MessageTypes.LOADING) R.layout.item_message_loading else if (type.isCustomer()) {
                        if (rtl) R.layout.item_msg_default else R.layout.item_msg_flipped
                    } else if (type.isAgent()) {
                        if (rtl) R.layout.item_msg_flipped else R.layout.item_msg_default
                    } else {
                        R.layout.item_system_message
                    }
                inflater.inflate(layout, group, false)
            }
            else -> {
                // For sender types the flag is inverted for customers: with rtl false a customer
                // gets the flipped frame and an agent the default one, and with rtl true the two
                // swap.
                val rtl: Boolean = if (type.isCustomer()) !rtlController.rtl else rtlController.rtl
                val layout = if (rtl) R.layout.item_msg_flipped else R.layout.item_msg_default
                inflater.inflate(layout, group, false)
            }
        }

        // Adds the inner layout to the frame's itemRoot: loading and system types get their own
        // layouts, any other type gets item_content, and a frame without itemRoot gets nothing
        // added.
        if (type != MessageTypes.LOADING || type != MessageTypes.SYSTEM) {
            // inflate main content
            val layoutToInflate = when (type) {
                MessageTypes.LOADING -> R.layout.item_message_loading
                MessageTypes.SYSTEM -> R.layout.item_system_message
                else -> R.layout.item_content
            }
            val rootView: FrameLayout? = layoutFrame.findViewById(R.id.itemRoot)
            rootView?.addView(
                inflater.inflate(
                    layoutToInflate,
                    rootView, false
                )
            )
        }

        // Only agent types count as output messages; customer content holders get false.
        val isOutputMessage = type.isAgent()

        // Every customer and agent type listed shares ContentHolder; anything else, including NONE
        // and LOADING, gets a ProgressHolder.
        return when (type) {
            MessageTypes.TEXT_CUSTOMER,
            MessageTypes.TEXT_AGENT,
            MessageTypes.VIDEO_CUSTOMER,
            MessageTypes.VIDEO_AGENT,
            MessageTypes.IMAGE_CUSTOMER,
            MessageTypes.IMAGE_AGENT,
            MessageTypes.FILE_CUSTOMER,
            MessageTypes.FILE_AGENT,
            MessageTypes.KB_CUSTOMER,
            MessageTypes.KB_AGENT,
            MessageTypes.LOCATION_CUSTOMER,
            MessageTypes.LOCATION_AGENT,
            MessageTypes.CONTENT_CUSTOMER,
            MessageTypes.CONTENT_AGENT -> ContentHolder(layoutFrame, themeController, isOutputMessage, listener)
            MessageTypes.SYSTEM -> SystemHolder(layoutFrame, themeController, listener)
            else -> ProgressHolder(layoutFrame, themeController)
        }
    }

    fun initViewPool(context: Context) {
        // The pool is created and prepared only once, but each call launches the registration loop
        // below again on the same pool.
        if (!this::viewPool.isInitialized) {
            viewPool = PrefetchRecycledViewPool(context, this)
            viewPool.prepare()
        }

        launch {
            with(viewPool) {
                // NONE is skipped, so it gets no prefetch bound; text types allow up to 30
                // prebuilt holders each and all others 2, e.g. TEXT_AGENT 30, IMAGE_AGENT 2.
                MessageTypes.entries.filter { it != MessageTypes.NONE }.forEach { msgType ->
                    setPrefetchBound(
                        viewType = msgType.code,
                        maxForPrefetch = when (msgType) {
                            MessageTypes.TEXT_CUSTOMER,
                            MessageTypes.TEXT_AGENT -> 30
                            else -> 2
                        },
                        handler = { group, viewType ->
                            withContext(coroutineContext) {
                                // Prefetched holders come from the same createViewHolder path as
                                // on-demand ones, so they get identical frames and inner layouts.
                                createViewHolder(group, viewType)
                            }
                        }
                    )
                }
            }
        }
    }
}
