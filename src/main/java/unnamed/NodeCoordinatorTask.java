/*
 * Wraps one of two actions on a NodeCoordinator as a no-argument Function0 returning Unit; a kind
 * byte fixed at construction picks the action.
 */
package unnamed;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.node.NodeCoordinator;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NodeCoordinatorTask implements Function0 {
    /**
     * 0 selects the canvas branch; every other value selects the branch that reads the
     * coordinator's S field.
     */
    public final byte kind;
    public final NodeCoordinator coordinator;

    public NodeCoordinatorTask(NodeCoordinator coordinator, byte b) {
        this.kind = b;
        this.coordinator = coordinator;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                NodeCoordinator nodeCoordinator = this.coordinator;
                Canvas canvas = nodeCoordinator.l0;
                // a canvas must have been recorded before drawing
                Objects.requireNonNull(canvas);
                nodeCoordinator.p1(canvas, nodeCoordinator.k0);
                break;
            // Any kind other than 0 lands here; if S is null nothing is called and invoke still
            // returns Unit.
            default:
                NodeCoordinator wrappingCoordinator = this.coordinator.S;
                if (wrappingCoordinator != null) {
                    wrappingCoordinator.d2();
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
