package com.synevik.library.ui.screens.url

import android.net.Uri
import androidx.lifecycle.LifecycleOwner

/**
 * Sorts a link tapped in an article: a link to a knowledge-base article (a path ".../article/<id>",
 * its locale the segment before "article" when there is one) goes to the listener as an internal
 * link, any other one is opened outside.
 */
internal class HcUrlWrapper {

    var listener: Listener? = null

    fun load(owner: LifecycleOwner, url: String) {
        val uri = Uri.parse(url)
        val segments = uri.pathSegments
        val at = segments.indexOf("article")
        val articleId = segments.getOrNull(at + 1)?.substringBefore('-')?.toIntOrNull()
        if (at < 0 || articleId == null) {
            listener?.openLink(url)
        } else {
            listener?.onInternalLink(url, articleId, segments.getOrNull(at - 1).orEmpty(), uri.fragment)
        }
    }

    interface Listener {
        fun showLoading()
        fun hideLoading()
        fun onInternalLink(url: String, articleId: Int, locale: String, anchor: String?)
        fun openLink(url: String)
    }
}
