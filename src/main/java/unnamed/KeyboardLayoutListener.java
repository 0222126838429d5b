package unnamed;

import android.view.ViewTreeObserver;

import com.synevik.library.utils.views.under_keyboard.KeyboardHeightProvider;

/**
 * Recomputes keyboard height on every global layout pass; this is called often, so updateKeyboardHeight() should stay
 * cheap.
 */
public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final KeyboardHeightProvider provider;

    public KeyboardLayoutListener(KeyboardHeightProvider keyboardHeightProvider) {
        this.provider = keyboardHeightProvider;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        this.provider.updateKeyboardHeight();
    }
}
