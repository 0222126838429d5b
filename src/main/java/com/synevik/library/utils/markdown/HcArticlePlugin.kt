/*
 * A Markwon plugin that needs HtmlPlugin in the same Markwon instance, writes each commonmark Text
 * node's literal straight into the output builder, and sets the theme builder's i to transparent.
 */
package com.synevik.library.utils.markdown

import android.graphics.Color
import com.synevik.library.utils.extensions.dimenToPx
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonPlugin
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.html.HtmlPlugin
import org.commonmark.node.Text

internal class HcArticlePlugin : AbstractMarkwonPlugin() {
    interface Listener {}

    override fun configure(registry: MarkwonPlugin.Registry) {
        registry.require(HtmlPlugin::class.java, object : MarkwonPlugin.Action<HtmlPlugin> {
            override fun apply(plugin: HtmlPlugin) {
            }
        })
    }

    /**
     * Registering a visitor for Text replaces the one set for that node type, so each Text node's
     * literal is appended as-is and this visitor adds no spans.
     */
    override fun configureVisitor(builder: MarkwonVisitor.Builder) {
        builder.on(Text::class.java, object : MarkwonVisitor.NodeVisitor<Text> {
            override fun visit(visitor: MarkwonVisitor, node: Text) {
                visitor.builder().append(node.literal)
            }
        })
    }

    override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
    }

    override fun configureTheme(builder: MarkwonTheme.Builder) {
        builder.i = Color.TRANSPARENT
        100.dimenToPx()
    }

}
