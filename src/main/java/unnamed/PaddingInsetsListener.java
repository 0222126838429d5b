/*
 * Serves as two callbacks sharing minPadding. As a ListenerSet event it hands minPadding to each
 * Player.Listener's M. As an insets listener it pads a view horizontally by the larger of the
 * inset and minPadding on each side.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class PaddingInsetsListener implements ListenerSet.Event, OnApplyWindowInsetsListener {
    public final int minPadding;

    public PaddingInsetsListener(int minPadding) {
        this.minPadding = minPadding;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((Player.Listener) obj).M(this.minPadding);
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int paddingLeft;
        // 128: display cutout insets
        Insets insets = windowInsetsCompat.e(128);
        int left = insets.left;
        int padding = this.minPadding;
        // Example: minPadding 16 with insets left 40 and right 0 gives padding 40 on the left and
        // 16 on the right; top and bottom are set to 0.
        if (left < padding) {
            paddingLeft = padding;
        } else {
            paddingLeft = left;
        }
        int right = insets.right;
        if (right >= padding) {
            padding = right;
        }
        view.setPadding(paddingLeft, 0, padding, 0);
        // Returning CONSUMED hands back consumed insets instead of passing the originals on.
        return WindowInsetsCompat.CONSUMED;
    }
}
