/*
 * Runnable that changes an AVLoadingIndicatorView's state when run: mode 0 sets x false, w to -1
 * and visibility to GONE (8), while any other mode sets y false and, unless B is set, stamps w
 * with the current time and makes the view VISIBLE (0).
 */
package unnamed;

import com.synevik.library.utils.views.indicator.AVLoadingIndicatorView;

public final class AVLoadingIndicatorHider implements Runnable {
    public final AVLoadingIndicatorView indicator;
    public final byte mode;

    public AVLoadingIndicatorHider(AVLoadingIndicatorView view, byte mode) {
        this.mode = mode;
        this.indicator = view;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        AVLoadingIndicatorView view = this.indicator;
        // Only 0 selects the hide path; every other byte value takes the show path.
        switch (mode) {
            case 0:
                // hide the indicator
                view.x = false;
                view.w = -1L;
                view.setVisibility(8);
                break;
            default:
                // show the indicator unless it was dismissed meanwhile
                view.y = false;
                if (!view.B) {
                    view.w = System.currentTimeMillis();
                    view.setVisibility(0);
                    break;
                }
                break;
        }
    }
}
