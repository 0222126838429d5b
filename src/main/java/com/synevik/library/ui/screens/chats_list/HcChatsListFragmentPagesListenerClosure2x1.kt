package com.synevik.library.ui.screens.chats_list

import androidx.recyclerview.widget.RecyclerView
import com.synevik.library.utils.list.EndlessRecyclerViewScrollListener

internal class HcChatsListFragmentPagesListenerClosure2x1(private val fragment: HcChatsListFragment) :
    EndlessRecyclerViewScrollListener() {

    /**
     * Builds the query for the requested page from the list's query and asks the view model to
     * load it.
     */
    override fun loadMore(page: Int, view: RecyclerView) = fragment.run {
        viewModel.run {
            loadChats(chatsQuery.copyWithPage(page))
        }
    }
}
