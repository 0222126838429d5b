/*
 * Runs one of three callbacks for a holder that hosts an Android view inside a Compose layout
 * node, and classId picks which one. With 0 it takes new layout coordinates, refreshes the view's
 * screen position and size, and re-applies stored window insets when either has moved. With 1 it
 * takes the Owner being attached, registers the holder with an AndroidComposeView's views handler
 * and puts the wrapped view inside the holder. Any other value takes a placement scope; that
 * branch and branch 0 both start with AndroidViewHolder_androidKt.a on the holder and node.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.AndroidComposeView$addAndroidView$1;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.ui.viewinterop.AndroidViewHolder_androidKt;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AndroidViewHolderAction implements Function1 {
    /**
     * Fixed at construction and read only by the switch in invoke, so one class serves all three
     * callbacks.
     */
    public final byte classId;
    public final ViewFactoryHolder holder;
    public final LayoutNode node;

    public AndroidViewHolderAction(ViewFactoryHolder holder, LayoutNode node, byte classId) {
        this.classId = classId;
        this.holder = holder;
        this.node = node;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.classId) {
            case 0:
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) it;
                DispatchFunction2 dispatchFunction2 = AndroidViewHolder.U;
                AndroidViewHolder_androidKt.a(this.holder, this.node);
                ViewFactoryHolder viewFactoryHolder = this.holder;
                viewFactoryHolder.i.e();
                // H is the holder's own array and is reused for each reading, so the old
                // coordinates must be copied out before getLocationOnScreen overwrites it in
                // place.
                int[] location = viewFactoryHolder.H;
                int previousX = location[0];
                int previousY = location[1];
                View androidView = viewFactoryHolder.e;
                androidView.getLocationOnScreen(location);
                ViewFactoryHolder viewFactoryHolder2 = this.holder;
                long previousSize = viewFactoryHolder2.I;
                long newSize = layoutCoordinates.b();
                // The new size is stored before the comparison so the next callback compares
                // against it, while this comparison uses the copy kept in previousSize.
                viewFactoryHolder2.I = newSize;
                WindowInsetsCompat windowInsetsCompat = viewFactoryHolder2.J;
                // Insets are sent again only when some are stored and either the view moved or
                // IntSize.b on the old and new size is false. For example, a move from (0, 100) to
                // (0, 120) at the same size still re-dispatches, and when J is null nothing is
                // sent.
                if (windowInsetsCompat != null && (location[0] != previousX || location[1] != previousY || !IntSize.b(previousSize, newSize))) {
                    WindowInsets insets = viewFactoryHolder2.d(windowInsetsCompat).s();
                    if (insets != null) {
                        androidView.dispatchApplyWindowInsets(insets);
                        break;
                    }
                }
                break;
            case 1:
                DispatchFunction2 dispatchFunction22 = AndroidViewHolder.U;
                View androidView2 = this.holder.e;
                Owner owner = (Owner) it;
                // An owner that is not an AndroidComposeView skips registration, but the view is
                // still parented below.
                AndroidComposeView androidComposeView = owner instanceof AndroidComposeView ? (AndroidComposeView) owner : null;
                if (androidComposeView != null) {
                    ViewFactoryHolder viewFactoryHolder3 = this.holder;
                    LayoutNode layoutNode = this.node;
                    androidComposeView.getAndroidViewsHandler$ui().getHolderToLayoutNode().put(viewFactoryHolder3, layoutNode);
                    androidComposeView.getAndroidViewsHandler$ui().addView(viewFactoryHolder3);
                    androidComposeView.getAndroidViewsHandler$ui().getLayoutNodeToHolder().put(layoutNode, viewFactoryHolder3);
                    // 1 is View.IMPORTANT_FOR_ACCESSIBILITY_YES.
                    viewFactoryHolder3.setImportantForAccessibility(1);
                    ViewCompat.t(viewFactoryHolder3, new AndroidComposeView$addAndroidView$1(androidComposeView, layoutNode, androidComposeView));
                }
                // ViewGroup.addView rejects a child that already has a parent, so the add is
                // skipped when the view already sits in the holder, and a repeated attach does not
                // add it a second time.
                if (androidView2.getParent() != this.holder) {
                    this.holder.addView(androidView2);
                    break;
                }
                break;
            default:
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) it;
                AndroidViewHolder_androidKt.a(this.holder, this.node);
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
