/*
 * Link handler for the welcome text: a plain click passes the link straight to the form fragment.
 * A menu request builds a bottom menu titled with the link's value that offers open and copy, and
 * hands the chosen action to a fragment-side listener for that link.
 */
package com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.adapters.holders

import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.HcPreChatFragmentShowLinkMenuClosure
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.PreChatAdapterListener
import com.synevik.library.utils.bottom_menu.BottomMenuController
import com.synevik.library.utils.bottom_menu.BottomMenuDataItem
import com.synevik.library.utils.dialog.showBottomMenu
import com.synevik.library.utils.uri.Link
import com.synevik.library.utils.views.HcTextView

internal class TitleHolderBindClosure1x1x1(
    val adapter: PreChatAdapterListener
) : HcTextView.Listener {

    override fun onLinkMenuRequested(link: Link) {
        val fragment = adapter.fragment

        val menu = BottomMenuController.Menu.Builder()
            .apply {
                title = link.value
                setItems(
                    listOf(
                        BottomMenuDataItem.createForAction(BottomMenuDataItem.Action.OPEN_LINK),
                        BottomMenuDataItem.createForAction(BottomMenuDataItem.Action.COPY)
                    )
                )
            }
            .build()

        // The menu uses the fragment's context and theme controller; the chosen action is handled
        // by the fragment-side closure, not by this class.
        fragment.context.showBottomMenu(
            menu,
            fragment.themeController,
            HcPreChatFragmentShowLinkMenuClosure(fragment, link)
        )
    }

    override fun onLinkClicked(link: Link) {
        adapter.fragment.handleLink(link)
    }
}
