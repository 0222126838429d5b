/*
 * Handles HcUrlWrapper callbacks for the article fragment: it switches the article view's loading
 * state, reports internal article links to the host by id, and opens other links through the
 * context.
 */
package com.synevik.library.ui.screens.knowledge_base.article

import com.synevik.library.ui.screens.url.HcUrlWrapper
import com.synevik.library.utils.extensions.openUrl

internal class HcKbArticleFragmentCreateUrlWrapperListenerClosure(
    private val fragment: HcKbArticleFragment
) : HcUrlWrapper.Listener {

    override fun showLoading() {
        fragment.binding!!.article.setIsLoading(true)
    }

    override fun hideLoading() {
        fragment.binding!!.article.setIsLoading(false)
    }

    override fun onInternalLink(url: String, articleId: Int, locale: String, anchor: String?) {
        // Only the article id reaches the host, and the url, locale and anchor are dropped.
        fragment.listener?.onArticleOpened(articleId)
    }

    override fun openLink(url: String) {
        fragment.run {
            context?.openUrl(url)
        }
    }
}
