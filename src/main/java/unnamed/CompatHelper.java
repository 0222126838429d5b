/*
 * Groups small static helpers (unchecked casts to platform types and one-line throwers for common
 * exceptions) with one instance type whose kind byte picks the behaviour. As a spacing-alignment
 * calculator it offsets an item by kind, and as a listener-set event it calls one audio listener
 * callback chosen by kind. As a window-insets listener it copies the selected insets into the
 * view's padding.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.media.AudioDescriptor;
import android.view.View;
import android.view.autofill.AutofillId;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CancellationHandle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.datasource.cache.CacheKeyFactory;
import androidx.media3.exoplayer.audio.AudioOutput;
import androidx.media3.exoplayer.audio.AudioOutputProvider;

import java.io.EOFException;
import java.util.ConcurrentModificationException;

public final class CompatHelper implements Arrangement.SpacingAlignmentCalculator, ListenerSet.Event, OnApplyWindowInsetsListener,
        CacheKeyFactory, CancellationHandle {
    /**
     * Read by h and invoke; any value not matched in their switches takes that switch's default
     * branch.
     */
    public final byte kind;

    public CompatHelper(byte kind) {
        this.kind = kind;
    }

    /**
     * Unchecked cast: a null obj passes through, and an object of another type throws
     * ClassCastException.
     */
    public static ColorSpace asColorSpace(Object obj) {
        return (ColorSpace) obj;
    }

    public static AudioDescriptor asAudioDescriptor(Object obj) {
        return (AudioDescriptor) obj;
    }

    public static AutofillId asAutofillId(Object obj) {
        return (AutofillId) obj;
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    /**
     * The message is prefix, then fragment.toString(), then the fixed suffix, e.g. prefix
     * "Fragment " gives "Fragment X is already attached to a FragmentManager.".
     */
    public static void throwAlreadyAttached(Fragment fragment, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(fragment.toString())
                .append(" is already attached to a FragmentManager.").toString());
    }

    public static void throwAssertionError(Object detail) {
        throw new AssertionError(detail);
    }

    public static void throwAssertionWithPrefix(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new AssertionError(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwEmptyAssertionError() {
        throw new AssertionError();
    }

    /**
     * message.toString() runs first, so a null message throws NullPointerException instead of
     * IllegalArgumentException.
     */
    public static void throwIllegalArgument(Object message) {
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwIllegalArgumentMessage(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * EOFException is checked; passing it through sneakyThrow lets it leave this method without a
     * throws clause, so callers must expect it even though the compiler does not require it.
     */
    public static void throwEndOfFile() {
        try {
            throw new EOFException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Fetches the insets for a fixed type mask and writes all four sides as padding, replacing
        // any padding the view already had.
        Insets insets = windowInsetsCompat.e(519);
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return windowInsetsCompat;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final int h(int space, LayoutDirection layoutDirection) {
        // Kind 1 uses alignment m, which takes the layout direction into account; every other kind
        // uses k, which ignores it. Both place an item of size 0 within space.
        switch (this.kind) {
            case 1:
                return Alignment.Companion.m.a(0, space, layoutDirection);
            default:
                return Alignment.Companion.k.a(0, space);
        }
    }

    @Override
    public final void invoke(Object listener) {
        // Kinds 7 to 10 cast listener to AudioOutput.Listener and call e, d, a or b in turn; any
        // other kind casts to AudioOutputProvider.Listener, so a listener of the wrong type throws
        // ClassCastException.
        switch (this.kind) {
            case 7:
                ((AudioOutput.Listener) listener).e();
                return;
            case 8:
                ((AudioOutput.Listener) listener).d();
                return;
            case 9:
                ((AudioOutput.Listener) listener).a();
                return;
            case 10:
                ((AudioOutput.Listener) listener).b();
                return;
            default:
                ((AudioOutputProvider.Listener) listener).a();
                return;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged and
        // the method never returns.
        throw (T) thrown;
    }
}
