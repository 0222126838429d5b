package cl.obdetro.stooltip;

import android.view.View;

/**
 * Callback fired whenever the tooltip view is added to or removed from display; the boolean tells
 * which.
 */
public interface DisplayListener {
    /**
     * show or hide event.
     *
     * @param view The View that was shown or hided
     * @param added {@code true} the view was show, {@code false} the view was hided.
     */
    void onVisibilityChanged(View view, boolean added);
}
