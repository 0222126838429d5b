/*
 * A custom commonmark node that passes itself to the visitor's CustomNode overload of visit.
 */
package com.synevik.library.utils.markdown

import org.commonmark.node.CustomNode
import org.commonmark.node.Visitor

class InfoBoxNode : CustomNode() {

    override fun accept(visitor: Visitor) {
        visitor.visit(this);
    }
}
