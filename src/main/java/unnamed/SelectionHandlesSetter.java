/*
 * Fills in the semantics for one text selection handle. On each call it reads the handle position
 * from the offset provider and records a SelectionHandleInfo. That record holds the handle type,
 * the position, the anchor side and a visibility flag derived from the position.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;
import androidx.compose.foundation.text.selection.SelectionHandleInfo;
import androidx.compose.foundation.text.selection.SelectionHandlesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionHandlesSetter implements Function1 {
    public final OffsetProvider offsetProvider;
    public final boolean isStartHandle;
    public final boolean isLeftAnchor;

    public SelectionHandlesSetter(OffsetProvider offsetProvider, boolean isStartHandle, boolean isLeftAnchor) {
        this.offsetProvider = offsetProvider;
        this.isStartHandle = isStartHandle;
        this.isLeftAnchor = isLeftAnchor;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) receiver;
        // Packed 2D offset. The mask below clears the sign bit of each 32-bit half, so a NaN with
        // either sign still matches the unspecified constant.
        long a = this.offsetProvider.a();
        // the handle is visible unless the offset is the unspecified (NaN, NaN) value
        semanticsPropertyReceiver.d(SelectionHandlesKt.a, new SelectionHandleInfo(this.isStartHandle ? Handle.SelectionStart : Handle.SelectionEnd, a, this.isLeftAnchor ? SelectionHandleAnchor.Left : SelectionHandleAnchor.Right, (0x7fffffff7fffffffL & a) != 9205357640488583168L));
        return Unit.INSTANCE;
    }
}
