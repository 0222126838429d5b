/*
 * Touch listener whose behaviour depends on kind. Kind 0 calls ContextExt.h with the fragment's
 * J0() and null. Any other kind casts the target to SwipeBackLayout, records raw touch positions
 * in its fields, and on moves calls setEnablePullToBack according to the ordinal of its field e.
 * Every path that returns gives false, so the event is not consumed here.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.synevik.library.ui.screens.knowledge_base.categories.list.HcKbCategoriesFragment;
import com.synevik.library.utils.extensions.ContextExt;
import com.synevik.library.utils.views.swipe_back.SwipeBackLayout;

public final class PullBackTouchListener implements View.OnTouchListener {
    
    public final byte kind;
    public final Object target;

    public PullBackTouchListener(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ContextExt.h(((HcKbCategoriesFragment) obj).J0(), null);
                return false;
            default:
                SwipeBackLayout swipeBackLayout = (SwipeBackLayout) obj;
                int i2 = SwipeBackLayout.M;
                if (motionEvent.getAction() == 0) {
                    // Action 0 is ACTION_DOWN: the raw y becomes the baseline H for the first
                    // move.
                    swipeBackLayout.H = motionEvent.getRawY();
                    swipeBackLayout.K = motionEvent.getRawX();
                } else if (motionEvent.getAction() == 2) {
                    // Action 2 is ACTION_MOVE.
                    swipeBackLayout.I = motionEvent.getRawY();
                    swipeBackLayout.K = motionEvent.getRawX();
                    // J is the vertical distance since the last down or move; H then takes the
                    // current y, so each move measures only its own step.
                    swipeBackLayout.J = Math.abs(swipeBackLayout.I - swipeBackLayout.H);
                    swipeBackLayout.H = swipeBackLayout.I;
                    // L is the absolute raw x itself, not a step, because K was just set to rawX
                    // and is reset to 0 afterwards.
                    swipeBackLayout.L = Math.abs(0.0f - swipeBackLayout.K);
                    swipeBackLayout.K = 0.0f;
                    // Ordinals 0 and 2 make one call with J < L. Ordinals 1 and 3 call twice,
                    // first with J > L and then with J < L. Any other ordinal reaches
                    // UnreachableBranch.fail().
                    int ordinal = swipeBackLayout.e.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                swipeBackLayout.setEnablePullToBack(swipeBackLayout.J < swipeBackLayout.L);
                            } else if (ordinal != 3) {
                                UnreachableBranch.fail();
                            } else {
                                swipeBackLayout.setEnablePullToBack(swipeBackLayout.J > swipeBackLayout.L);
                                swipeBackLayout.setEnablePullToBack(swipeBackLayout.J < swipeBackLayout.L);
                            }
                            return false;
                        }
                        swipeBackLayout.setEnablePullToBack(swipeBackLayout.J > swipeBackLayout.L);
                        swipeBackLayout.setEnablePullToBack(swipeBackLayout.J < swipeBackLayout.L);
                    } else {
                        swipeBackLayout.setEnablePullToBack(swipeBackLayout.J < swipeBackLayout.L);
                    }
                }
                return false;
        }
    }
}
