package com.synevik.library.ui.screens.knowledge_base.base

import com.synevik.library.ui.screens.url.HcUrlWrapper
import com.synevik.library.utils.extensions.openUrl

class UrlWrapperListener(private val fragment: HcKbBaseFragment) : HcUrlWrapper.Listener {
    override fun onUrlLoaded(url: String, id: Int, title: String, slug: String?) {
        fragment.openArticle(id, slug)
        fragment.binding.placeholder.hideContent()
    }

    override fun onExternalUrl(url: String) {
        fragment.context?.openUrl(url)
    }

    override fun onLoadingStarted() {
        fragment.binding.placeholder.showLoading()
    }

    override fun onLoadingFinished() {
        fragment.binding.placeholder.hideContent()
    }

    /**
     * Always returns true, so the wrapper never loads the URL itself. Any URL other than this
     * fragment's article_url is handed to openUrl instead.
     */
    override fun shouldOverrideUrl(url: String): Boolean {
        fragment.binding.placeholder.hideContent()
        if (url != fragment.arguments?.getString("article_url")) {
            fragment.context?.openUrl(url)
        }

        return true
    }
}
