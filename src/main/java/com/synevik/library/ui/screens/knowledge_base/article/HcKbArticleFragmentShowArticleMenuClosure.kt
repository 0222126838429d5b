/*
 * Runs an action picked from the article screen's bottom menu. COPY puts the loaded article's
 * preview text on the system clipboard and shows a toast. SHARE passes the same text and the
 * article title to a share helper. The text comes from the fragment's view model, so nothing
 * happens until a load has stored an article.
 */
package com.synevik.library.ui.screens.knowledge_base.article

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.synevik.library.R
import com.synevik.library.utils.bottom_menu.BottomMenuController
import com.synevik.library.utils.bottom_menu.BottomMenuDataItem
import com.synevik.library.utils.extensions.shareContent
import com.synevik.library.utils.extensions.showToast

internal class HcKbArticleFragmentShowArticleMenuClosure(private val fragment: HcKbArticleFragment) :
    BottomMenuController.Listener() {

    override fun onAction(position: Int, action: BottomMenuDataItem.Action) {
        // Returns early when no article is loaded or its preview is null, so neither action ever
        // runs on missing text.
        val articleText = fragment.viewModel.article?.preview ?: return

        // Actions other than COPY and SHARE fall to the empty else branch and are ignored.
        when (action) {
            BottomMenuDataItem.Action.COPY -> {
                // A detached fragment has no context and the safe cast yields null, so both cases
                // end the action without a toast.
                val clipboard =
                    fragment.context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
                val clip = ClipData.newPlainText("HCMessageText", articleText)
                clipboard.setPrimaryClip(clip)

                fragment.context?.showToast(messageRes = R.string.hc_copied_to_clipboard)
            }
            BottomMenuDataItem.Action.SHARE -> {
                fragment.context?.shareContent(
                    text = articleText,
                    title = fragment.viewModel.article?.title
                )
            }
            else -> {
            }
        }
    }
}
