/*
 * Runs one of three actions against the captured MeasurePassDelegate, chosen by the type byte.
 * Type 0 hands the delegate's W value to c0 on the object returned by x.a(). Type 1 resets state
 * on every child of the delegate's LayoutNode and then calls m() on L().Q0(). It then compares
 * each child's saved B value with R() and copies alignment-line flags. Any other type picks a
 * placement scope and places the coordinator from a() at d0 with z-index e0.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.AlignmentLines;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LayoutNodeKt;
import androidx.compose.ui.node.LayoutNodeLayoutDelegate;
import androidx.compose.ui.node.LayoutNodeLayoutDelegateKt;
import androidx.compose.ui.node.LookaheadCapablePlaceable;
import androidx.compose.ui.node.LookaheadPassDelegate;
import androidx.compose.ui.node.MeasurePassDelegate;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.unit.IntOffset;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Actions run on behalf of a {@link MeasurePassDelegate}.
 *
 * @see MeasurePassDelegate
 */
public final class MeasurePassAction implements Function0 {

    /**
     * Action type.
     */
    public final byte type;

    /**
     * Measure pass delegate.
     */
    public final MeasurePassDelegate passDelegate;

    /**
     * Creates a new action.
     *
     * @param passDelegate Measure pass delegate.
     * @param type         Action type.
     */
    public MeasurePassAction(MeasurePassDelegate passDelegate, byte type) {
        this.type = type;
        this.passDelegate = passDelegate;
    }

    @Override
    public Object invoke() {
        // Only 0 and 1 are matched explicitly, so every other byte, not just 2, falls into the
        // placement branch.
        switch (type) {
            case 0:
                passDelegate.x.a()
                        .c0(passDelegate.W);
                return Unit.INSTANCE;
            case 1: // Lay out children and track place-order changes.
                MeasurePassDelegate measureDelegate = passDelegate;
                LayoutNodeLayoutDelegate layoutDelegate = measureDelegate.x;
                layoutDelegate.i = 0;
                LayoutNode layoutNode = layoutDelegate.a;
                MutableVector vector = layoutNode.V();
                int offset = 0;
                int numItems = vector.i;
                while (offset < numItems) {
                    MeasurePassDelegate delegate = ((LayoutNode) vector.d[offset])
                            .K();
                    // Moves the child's C value into B and resets C to Integer.MAX_VALUE, so B
                    // holds the pre-pass value when the later loop compares it with R().
                    delegate.B = delegate.C;
                    delegate.C = Integer.MAX_VALUE;
                    delegate.O = false;
                    // Only InLayoutBlock is reset to NotUsed; any other usage is left as it was.
                    if (delegate.F == LayoutNode.UsageByParent.InLayoutBlock) {
                        delegate.F = LayoutNode.UsageByParent.NotUsed;
                    }
                    offset++;
                }
                MutableVector vector2 = layoutNode.V();
                int offset2 = 0;
                int numItems2 = vector2.i;
                // Clears d on each child's alignment lines before the m() call; the last loop
                // copies d into e after it.
                while (offset2 < numItems2) {
                    ((LayoutNode) vector2.d[offset2])
                            .E().p.S.d = false;
                    offset2++;
                }
                if (measureDelegate.L().I) {
                    List<LayoutNode> children = layoutNode.getChildren$ui();
                    int childCount = children.size();
                    for (int j = 0; j < childCount; j++) {
                        children.get(j).getOuterCoordinator$ui().I = true;
                    }
                }
                // Sits between the reset loops and the comparison loop, so B still holds the value
                // saved before this call when R() is read afterwards.
                measureDelegate.L().Q0().m();
                if (measureDelegate.L().I) {
                    List<LayoutNode> children = layoutNode.getChildren$ui();
                    int childCount = children.size();
                    for (int j = 0; j < childCount; j++) {
                        children.get(j).getOuterCoordinator$ui().I = false;
                    }
                }
                MutableVector vector3 = layoutNode.V();
                int offset3 = 0;
                int numItems3 = vector3.i;
                while (offset3 < numItems3) {
                    LayoutNode layoutNode2 = (LayoutNode) vector3.d[offset3];
                    // A mismatch calls s0() and Z() on the parent node, not on the child, once for
                    // every mismatching child.
                    if (layoutNode2.K().B != layoutNode2.R()) {
                        layoutNode.s0();
                        layoutNode.Z();
                        // Integer.MAX_VALUE is the same value written into C in the first loop.
                        // Only such children get C0(), and they get x0(false) on their lookahead
                        // delegate first when E().c or LayoutNodeLayoutDelegateKt.a holds.
                        if (layoutNode2.R() == Integer.MAX_VALUE) {
                            if (layoutNode2.E().c || LayoutNodeLayoutDelegateKt.a(layoutNode2)) {
                                LookaheadPassDelegate lookaheadDelegate = layoutNode2.J();
                                // getClass() throws NullPointerException here if J() returned
                                // null, before x0 is reached.
                                lookaheadDelegate.getClass();
                                lookaheadDelegate.x0(false);
                            }
                            layoutNode2.K().C0();
                        }
                    }
                    offset3++;
                }
                MutableVector vector4 = layoutNode.V();
                Object[] array = vector4.d;
                int numItems4 = vector4.i;
                int i = 0;
                while (i < numItems4) {
                    AlignmentLines alignmentLines = ((LayoutNode) array[i])
                            .E().p.S;
                    alignmentLines.e = alignmentLines.d;
                    i++;
                }
                return Unit.INSTANCE;
            default: // Place the outer coordinator.
                LayoutNodeLayoutDelegate layoutDelegate3 = passDelegate.x;
                LookaheadCapablePlaceable scope = layoutDelegate3.a().S;

                Placeable.PlacementScope scope2;
                // Uses the J scope of a().S when both are non-null; otherwise it falls back to the
                // placement scope of LayoutNodeKt.a applied to the node.
                if (scope == null
                        || (scope2 = scope.J) == null) {
                    scope2 = LayoutNodeKt.a(layoutDelegate3.a)
                            .getPlacementScope();
                }

                Function1 block =
                        passDelegate.b0;
                GraphicsLayer graphicsLayer =
                        passDelegate.c0;

                // A non-null graphics layer takes priority: block is ignored and n0 receives the
                // layer. Without a layer, p0 receives block, or null when block is null. Each
                // branch first calls h on the scope with the coordinator, then places it at d0
                // combined with the coordinator's w through IntOffset.d, using z-index e0.
                if (graphicsLayer != null) {
                    NodeCoordinator owner = layoutDelegate3.a();
                    long position = passDelegate.d0;
                    float zIndex = passDelegate.e0;
                    scope2.h(owner);
                    owner.n0(IntOffset.d(position, owner.w),
                            zIndex, graphicsLayer);
                } else if (block == null) {
                    NodeCoordinator owner2 = layoutDelegate3.a();
                    long position2 = passDelegate.d0;
                    float zIndex2 = passDelegate.e0;
                    scope2.h(owner2);
                    owner2.p0(IntOffset.d(position2, owner2.w),
                            zIndex2, null);
                } else {
                    NodeCoordinator owner3 = layoutDelegate3.a();
                    long position3 = passDelegate.d0;
                    float zIndex3 = passDelegate.e0;
                    scope2.h(owner3);
                    owner3.p0(IntOffset.d(position3, owner3.w),
                            zIndex3, block);
                }
                return Unit.INSTANCE;
        }
    }

}
