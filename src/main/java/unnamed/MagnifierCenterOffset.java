package unnamed;

import androidx.compose.foundation.MagnifierNode;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MagnifierCenterOffset implements Function0 {
    public final byte variant;
    public final MagnifierNode node;

    public MagnifierCenterOffset(MagnifierNode node, byte variant) {
        this.variant = variant;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        MagnifierNode node = this.node;
        switch (variant) {
            case 0:
                node.i2();
                return Unit.INSTANCE;
            case 1:
                {
                    // The packed long is wrapped without any conversion. Offset stores both
                    // coordinates in a single long.
                    long offset = node.I;
                    return new Offset(offset);
                }
            default:
                {
                    // G is read as a snapshot state holding nullable LayoutCoordinates. The value
                    // 0L passed to i0 is the packed zero offset.
                    LayoutCoordinates coordinates = (LayoutCoordinates) ((SnapshotMutableStateImpl) node.G).getValue();
                    // packed value of an unspecified offset when there are no coordinates yet
                    long offset = coordinates != null ? coordinates.i0(0L) : 9205357640488583168L;
                    return new Offset(offset);
                }
        }
    }
}
