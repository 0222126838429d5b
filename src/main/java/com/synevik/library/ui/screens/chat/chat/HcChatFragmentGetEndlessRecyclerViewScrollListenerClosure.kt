package com.synevik.library.ui.screens.chat.chat

import androidx.recyclerview.widget.RecyclerView
import com.synevik.library.utils.list.EndlessRecyclerViewScrollListener

internal class HcChatFragmentGetEndlessRecyclerViewScrollListenerClosure(
    private val fragment: HcChatFragment
) : EndlessRecyclerViewScrollListener() {
        /**
         * Each page the scroll listener reports is requested from the view model.
         */
        override fun loadMore(page: Int, view: RecyclerView) {
        fragment.viewModel.loadMessagesPage(page)
    }
}
