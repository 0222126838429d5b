/*
 * Describes one node of outgoing message content as a tree that Gson serializes, each field under
 * its annotated JSON name and children nesting further nodes of the same shape. Callers set values
 * through the Builder's chained with-methods, then call build, which passes every stored value to
 * the constructor in parameter order.
 */
package com.synevik.library.repository.remote.messages.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is private, nullable and defaults to null, so Gson leaves unset fields out unless
 * its serializeNulls option is on.
 */
class SendContentItem(
    @SerializedName("text")
    private val text: String? = null,
    @SerializedName("id")
    private val id: Int? = null,
    @SerializedName("kind")
    private val kind: String? = null,
    @SerializedName("type")
    private val type: String? = null,
    @SerializedName("href")
    private val href: String? = null,
    @SerializedName("src")
    private val src: String? = null,
    @SerializedName("code")
    private val code: String? = null,
    @SerializedName("inline")
    private val inline: Boolean? = null,
    @SerializedName("format")
    private val format: String? = null,
    @SerializedName("children")
    private val children: List<SendContentItem>? = null
) {

    class Builder {
        private var text: String? = null
        private var id: Int? = null
        private var kind: String? = null
        private var type: String? = null
        private var href: String? = null
        private var src: String? = null
        private var code: String? = null
        private var inline: Boolean? = null
        private var format: String? = null
        private var children: List<SendContentItem>? = null

        /**
         * Reads back the type set so far without building the node.
         */
        fun getType() = type

        fun withText(text: String) = apply { this.text = text }

        fun withType(type: String) = apply { this.type = type }

        fun withHref(href: String) = apply { this.href = href }

        fun withCode(code: String) = apply { this.code = code }

        fun withInline(inline: Boolean) = apply { this.inline = inline }

        fun withFormat(format: String) = apply { this.format = format }

        fun withChildren(children: List<SendContentItem>) = apply { this.children = children }

        /**
         * Unlike withType, this accepts null to clear the type and returns nothing, so it cannot
         * be chained.
         */
        fun setType(type: String?) {
            this.type = type
        }

        /**
         * The Builder has no setter for id, kind or src, so nodes built here always carry null for
         * those three.
         */
        fun build() = SendContentItem(text, id, kind, type, href, src, code, inline, format, children)
    }

    companion object
}
