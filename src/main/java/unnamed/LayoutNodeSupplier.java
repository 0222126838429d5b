/*
 * Acts as a no-argument function over one LayoutNode. Kind 0 returns LayoutNode.p(node). Any other
 * kind reads field b0.c from the result of node.Q() after a null check.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;

public final class LayoutNodeSupplier implements Function0 {
    public final byte kind;
    public final LayoutNode node;

    public LayoutNodeSupplier(LayoutNode layoutNode, byte b) {
        this.kind = b;
        this.node = layoutNode;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                LayoutNode node = this.node;
                return LayoutNode.p(node);
            default:
                LayoutNode layoutNode = this.node;
                LayoutNode parent = layoutNode.Q();
                // getClass makes a null Q() result fail here with a NullPointerException before
                // the field read.
                parent.getClass();
                return parent.b0.c;
        }
    }
}
