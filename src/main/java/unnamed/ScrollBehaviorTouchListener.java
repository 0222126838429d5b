/*
 * Reacts to touch exploration being switched on for a view governed by a material hide-on-scroll
 * behavior. Kind 0 casts the behavior to HideBottomViewOnScrollBehavior and calls y with the view.
 * Any other kind casts it to HideViewOnScrollBehavior and calls z. Either call happens only when
 * exploration became enabled and the behavior's D equals 1.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class ScrollBehaviorTouchListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final byte kind;
    /**
     * Must be the subclass that matches kind, or onTouchExplorationStateChanged throws
     * ClassCastException.
     */
    public final CoordinatorLayout.Behavior behavior;
    public final View view;

    public ScrollBehaviorTouchListener(CoordinatorLayout.Behavior behavior, View view, byte b) {
        this.kind = b;
        this.behavior = behavior;
        this.view = view;
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean z) {
        switch (this.kind) {
            case 0:
                HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) this.behavior;
                // Turning exploration off does nothing here, and neither does a D value other than
                // 1.
                if (z && hideBottomViewOnScrollBehavior.D == 1) {
                    hideBottomViewOnScrollBehavior.y(this.view);
                    break;
                }
                break;
            default:
                HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) this.behavior;
                if (z && hideViewOnScrollBehavior.D == 1) {
                    hideViewOnScrollBehavior.z(this.view);
                    break;
                }
                break;
        }
    }
}
