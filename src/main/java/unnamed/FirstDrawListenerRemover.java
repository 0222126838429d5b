/*
 * On the next global layout pass, removes the given FirstDrawDoneListener from the draw listeners
 * of the view's ViewTreeObserver.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.firebase.perf.util.FirstDrawDoneListener;

public final class FirstDrawListenerRemover implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FirstDrawDoneListener listener;
    public final View view;

    public FirstDrawListenerRemover(FirstDrawDoneListener firstDrawDoneListener, View view) {
        this.listener = firstDrawDoneListener;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        View targetView = this.view;
        // The observer is looked up at call time, since a view's ViewTreeObserver can change once
        // the view is attached.
        targetView.getViewTreeObserver().removeOnDrawListener(this.listener);
    }
}
