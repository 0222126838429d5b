/*
 * Holds the item strings that appendList writes as Markdown bullet lines.
 */
package com.synevik.library.utils.extensions

@MarkdownDsl
class ListBuilder {
    val items = ArrayList<String>()
}
