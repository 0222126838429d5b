/*
 * Passes URL wrapper callbacks to the knowledge-base fragment. Internal links open as articles,
 * other links go out through openUrl, and loading toggles the placeholder.
 */
package com.synevik.library.ui.screens.knowledge_base.base

import com.synevik.library.ui.screens.url.HcUrlWrapper
import com.synevik.library.utils.extensions.openUrl
import com.synevik.library.utils.views.placeholder.HcPlaceholderView.Companion.showLoading

internal class UrlWrapperListener(private val fragment: HcKbBaseFragment) : HcUrlWrapper.Listener {
    override fun onInternalLink(url: String, id: Int, title: String, slug: String?) {
        fragment.openArticle(id, slug)
        fragment.binding!!.placeholder.hideContent()
    }

    override fun openLink(url: String) {
        // With no attached context, the link is silently dropped.
        fragment.context?.openUrl(url)
    }

    override fun showLoading() {
        fragment.binding!!.placeholder.showLoading()
    }

    override fun hideLoading() {
        fragment.binding!!.placeholder.hideContent()
    }

    fun shouldOverrideUrl(url: String): Boolean {
        fragment.binding!!.placeholder.hideContent()
        // Only a URL that differs from the fragment's article_url argument is opened outside. True
        // is returned either way, reporting the URL as handled.
        if (url != fragment.arguments?.getString("article_url")) {
            fragment.context?.openUrl(url)
        }

        return true
    }
}
