package com.synevik.library.utils.views.messages

/** The message bubbles' text: what [Theme] gives a message's text, links, code and quotes. */
internal object HcMessageView {

    /** Colours of one kind of bubble's text, built by the theme controller. */
    data class Theme(
        val textColor: Int,
        val linkColor: Int,
        val codeTextColor: Int,
        val codeBackgroundColor: Int,
        val blockQuoteColor: Int
    )
}
