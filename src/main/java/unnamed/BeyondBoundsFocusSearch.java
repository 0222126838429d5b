/*
 * Runs one step of a focus search that may go beyond the laid-out bounds, as a one-argument
 * function that receives a BeyondBoundsScope. Kind 0 does a one-dimensional search from the start
 * node toward a target node, and any other kind does a two-dimensional search toward a target
 * rectangle. Both branches follow the same outcome rules: TRUE when the owner's active node is no
 * longer the captured one, the search result when it succeeded or the scope has no more content,
 * and null only when the search failed while the scope still reports more content.
 */
package unnamed;

import androidx.compose.ui.focus.FocusOwner;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.focus.OneDimensionalFocusSearchKt;
import androidx.compose.ui.focus.TwoDimensionalFocusSearchKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.BeyondBoundsLayout;
import androidx.compose.ui.node.DelegatableNodeKt;

import kotlin.jvm.functions.Function1;

public final class BeyondBoundsFocusSearch implements Function1 {
    public final FocusTargetNode activeNode;
    public final FocusTargetNode startNode;
    /**
     * Holds a FocusTargetNode for kind 0 and a Rect for any other kind; invoke casts it without
     * checking.
     */
    public final Object searchTarget;
    public final FocusFoundCallback searchOptions;
    public final byte direction;
    public final byte kind;

    public BeyondBoundsFocusSearch(FocusTargetNode activeNode, FocusTargetNode startNode, Object searchTarget, int direction, FocusFoundCallback emptyFocusSearchOptions, byte kind) {
        this.kind = kind;
        this.activeNode = activeNode;
        this.startNode = startNode;
        this.searchTarget = searchTarget;
        // Stored narrowed to a byte, so only the low eight bits of the int survive.
        this.direction = (byte) direction;
        this.searchOptions = emptyFocusSearchOptions;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        Boolean result;
        byte selector = this.kind;
        FocusFoundCallback emptyFocusSearchOptions = this.searchOptions;
        byte searchDirection = this.direction;
        Object target = this.searchTarget;
        FocusTargetNode focusTargetNode = this.startNode;
        FocusTargetNode focusTargetNode2 = this.activeNode;
        switch (selector) {
            case 0:
                FocusTargetNode focusTargetNode3 = (FocusTargetNode) target;
                BeyondBoundsLayout.BeyondBoundsScope beyondBoundsScope = (BeyondBoundsLayout.BeyondBoundsScope) scopeArg;
                FocusOwner focusOwner = DelegatableNodeKt.h(focusTargetNode).getFocusOwner();
                FocusTargetNode currentActive = focusOwner.e();
                // The owner's active node differs from the captured one, so the step returns TRUE
                // without searching.
                if (focusTargetNode2 != currentActive) {
                    result = Boolean.TRUE;
                } else {
                    result = OneDimensionalFocusSearchKt.f(focusTargetNode, focusTargetNode3, searchDirection, emptyFocusSearchOptions);
                    if (!result.booleanValue()) {
                        if (beyondBoundsScope.getHasMoreContent()) {
                            // A failed search with more content pending gives null, which the
                            // caller can tell apart from a definite FALSE.
                            result = null;
                        }
                    }
                }
                return result;
            default:
                Rect rect = (Rect) target;
                BeyondBoundsLayout.BeyondBoundsScope beyondBoundsScope2 = (BeyondBoundsLayout.BeyondBoundsScope) scopeArg;
                FocusOwner focusOwner2 = DelegatableNodeKt.h(focusTargetNode).getFocusOwner();
                FocusTargetNode currentActive2 = focusOwner2.e();
                if (focusTargetNode2 != currentActive2) {
                    result = Boolean.TRUE;
                } else {
                    result = TwoDimensionalFocusSearchKt.j(searchDirection, emptyFocusSearchOptions, focusTargetNode, rect);
                    if (!result.booleanValue()) {
                        if (beyondBoundsScope2.getHasMoreContent()) {
                            result = null;
                        }
                    }
                }
                return result;
        }
    }
}
