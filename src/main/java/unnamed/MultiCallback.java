/*
 * Implements six unrelated callback interfaces on one class and adds static helpers that build a
 * message and throw. The kind byte given at construction only affects create, which picks a
 * component factory, and isIncluded, which picks a rectangle test. The Sentry, length, schedule
 * and insets callbacks ignore it. Every static helper ends in a throw, so a call can stand where a
 * throw statement would.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.caverock.androidsvg.SVGParseException;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;
import com.ibm.icu.util.ICUUncheckedIOException;
import com.dalrivan.speakly.analytics.SpeaklyAnalyticsImpl;

import io.sentry.Hint;
import io.sentry.SentryEvent;
import io.sentry.SentryOptions;

import java.io.InvalidObjectException;
import java.util.NoSuchElementException;

public final class MultiCallback implements SentryOptions.BeforeSendCallback, OnApplyWindowInsetsListener, TextInclusionStrategy, TextInputLayout.LengthCounter, TransportScheduleCallback, ComponentFactory {
    /**
     * Fixed at construction. create reads 22 and 23, isIncluded reads 17, and any other value
     * takes each method's default branch.
     */
    public final byte kind;

    public MultiCallback(byte b) {
        this.kind = b;
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    /**
     * Appends the value and a period to the message, so "size " with 4 gives "size 4.". The
     * exception is checked, so callers must declare or catch it.
     */
    public static void throwInvalidObject(int value, String message) throws InvalidObjectException {
        throw new InvalidObjectException(new StringBuilder(message).append(value).append('.').toString());
    }

    /**
     * capacity only sizes the StringBuilder and is not part of the text. The message is value then
     * suffix, so "id" and 3 give "id3".
     */
    public static void throwIllegalStateWithCapacity(Object value, int capacity, int suffix) {
        String message = new StringBuilder(capacity).append(value).append(suffix).toString();
        throw new IllegalStateException(message);
    }

    public static void throwRuntime(Object value, String message, Throwable cause) {
        throw new RuntimeException(new StringBuilder(message).append(value).toString(), cause);
    }

    public static void throwSvgParse(String message) throws SVGParseException {
        throw new SVGParseException(message);
    }

    /**
     * Parts are joined with no separators, so "bad ", "a", 1, "b", 2 gives "bad a1b2". A null
     * object part appends "null".
     */
    public static void throwIllegalArgument(String message, Object first, int second, Object third, int fourth) {
        String text = new StringBuilder(message).append(first).append(second).append(third).append(fourth).toString();
        throw new IllegalArgumentException(text);
    }

    public static void throwIllegalArgument(String message, Object first, Object second) {
        String text = new StringBuilder(message).append(first).append(second).toString();
        throw new IllegalArgumentException(text.toString());
    }

    public static void throwIllegalState(String message, Object first, Object second, Object third) {
        String text = new StringBuilder(message).append(first).append(second).append(third).toString();
        throw new IllegalStateException(text);
    }

    /**
     * String.format runs first, so a format that does not fit args throws a formatting exception
     * instead of the index exception.
     */
    public static void throwIndexOutOfBounds(String format, Object[] args) {
        String text = String.format(format, args);
        throw new ArrayIndexOutOfBoundsException(text);
    }

    public static void throwUncheckedIO(Throwable cause) {
        throw new ICUUncheckedIOException(cause);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwIllegalArgument(int value, String message) {
        String text = new StringBuilder(message).append(value).append('.').toString();
        throw new IllegalArgumentException(text.toString());
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwIllegalArgumentJoined(String message, Object first, Object second, Object third) {
        throw new IllegalArgumentException(new StringBuilder(message).append(first).append(second).append(third).toString());
    }

    public static void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    @Override // io.sentry.SentryOptions.BeforeSendCallback
    public final SentryEvent execute(SentryEvent sentryEvent, Hint hint) {
        return SpeaklyAnalyticsImpl.beforeSend(sentryEvent, hint);
    }

    @Override // com.google.android.material.textfield.TextInputLayout.LengthCounter
    public final int countLength(Editable editable) {
        int[][] states = TextInputLayout.X0;
        // A null Editable counts as 0 characters.
        return editable != null ? editable.length() : 0;
    }

    @Override // com.google.android.datatransport.TransportScheduleCallback
    public final void onSchedule(Exception exc) {
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        switch (this.kind) {
            case 22:
                return TransportRegistrar.c(componentContainer);
            case 23:
                return TransportRegistrar.b(componentContainer);
            default:
                return TransportRegistrar.a(componentContainer);
        }
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Type mask 1: status bars
        Insets statusBarInsets = insets.e(1);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Assumes the view's layout params are FrameLayout.LayoutParams. Other params throw
        // ClassCastException, and a view with no params fails at the height assignment.
        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) layoutParams;
        layoutParams2.height = statusBarInsets.b;
        // Setting the params back applies the new height. The insets are returned as received, so
        // nothing is consumed here.
        view.setLayoutParams(layoutParams2);
        return insets;
    }

    @Override // androidx.compose.ui.text.TextInclusionStrategy
    public final boolean isIncluded(Rect rect, Rect rect2) {
        // Kind 17 asks rect.k(rect2), while other kinds ask rect2.a(rect.f()), so the two branches
        // swap which rectangle is the receiver.
        switch (this.kind) {
            case 17:
                return rect.k(rect2);
            default:
                return rect2.a(rect.f());
        }
    }
}
