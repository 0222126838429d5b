package com.synevik.library.ui.screens.knowledge_base.base

/**
 * Every callback has an empty default body, so implementers override only the events they need.
 */
interface KbFragmentListener {
    /**
     * **Called after user open article from kb**
     *
     * **Called when knowledge base opened article**
     * @param id - short id of article
     * @param url - url of article
     * @param slug - slug of article
     */
    fun onArticleOpened(id: Int, url: String, slug: String?) {

    }

    /**
     * **Called after user open URL from external web page**
     *
     * **Called when knowledge base opened URL**
     * @param url - url which must be opened
     */
    fun onUrlSelected(url: String) {

    }

    /**
     * **Called when knowledge base font scale changed by user**
     *
     * **Called when knowledge base font scale changed**
     * @param scale - article font scale value
     */
    fun onFontScaleChanged(scale: Float) {

    }

    /**
     * **Called when open protect KB**
     *
     * **Called when open protect KB**
     * @param code - access restriction error code
     */
    fun onRestrictionError(code: Int) {

    }
}
