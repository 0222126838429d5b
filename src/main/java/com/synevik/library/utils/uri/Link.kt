package com.synevik.library.utils.uri

/**
 * A link found in message text: a web address, an email address or a
 * phone number, each with its plain value.
 */
sealed class Link(val value: String) {
    class Web(value: String) : Link(value)
    class Email(value: String) : Link(value)
    class Phone(value: String) : Link(value)

    companion object {
        /** Reads a link span's url: "mailto:" and "tel:" give their address, anything else is web. */
        fun fromUrl(url: String): Link = when {
            url.startsWith("mailto:", ignoreCase = true) -> Email(url.substring(7))
            url.startsWith("tel:", ignoreCase = true) -> Phone(url.substring(4))
            else -> Web(url)
        }
    }
}
