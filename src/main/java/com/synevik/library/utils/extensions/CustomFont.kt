/*
 * Lists Open Sans variants, each with a query string giving the family name plus optional weight
 * and italic.
 */
package com.synevik.library.utils.extensions

internal enum class CustomFont(val query: String) {
    OPEN_SANS("name=Open Sans"),
    OPEN_SANS_BOLD("name=Open Sans&weight=700"),
    OPEN_SANS_SEMI_BOLD("name=Open Sans&weight=600"),
    OPEN_SANS_BOLD_ITALIC("name=Open Sans&weight=700&italic=1"),
    OPEN_SANS_ITALIC("name=Open Sans&italic=1")
}
