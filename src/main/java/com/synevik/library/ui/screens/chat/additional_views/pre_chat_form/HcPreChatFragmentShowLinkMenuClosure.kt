/*
 * Handles the action chosen from the link menu that HcPreChatFragment.onLinkPressed shows. COPY
 * puts the link's value on the clipboard and confirms with a toast, OPEN_LINK hands the link back
 * to the fragment's handleLink, and any other action does nothing.
 */
package com.synevik.library.ui.screens.chat.additional_views.pre_chat_form

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.synevik.library.R
import com.synevik.library.utils.bottom_menu.BottomMenuController
import com.synevik.library.utils.bottom_menu.BottomMenuDataItem
import com.synevik.library.utils.uri.Link

internal class HcPreChatFragmentShowLinkMenuClosure(
    private val fragment: HcPreChatFragment,
    private val link: Link
) : BottomMenuController.Listener() {

    override fun onAction(
        id: Int,
        action: BottomMenuDataItem.Action
    ) {
        when (action) {
            BottomMenuDataItem.Action.COPY -> link.value.let { link ->
                val clipboardManager = fragment.context?.getSystemService(Context.CLIPBOARD_SERVICE).let { service ->
                    if (service is ClipboardManager) service else null
                }
                // The clip's label is fixed, and its text is the link's value.
                val clip = ClipData.newPlainText("HCMessageText", link)
                clipboardManager?.let {
                    it.setPrimaryClip(clip)
                    Toast.makeText(
                        fragment.requireActivity(),
                        fragment.getString(R.string.hc_copied_link),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            BottomMenuDataItem.Action.OPEN_LINK -> {
                fragment.handleLink(link)
            }
            else -> {
                // ignore
            }
        }
    }
}
