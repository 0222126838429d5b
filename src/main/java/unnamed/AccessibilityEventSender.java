/*
 * Wraps an accessibility delegate as a one-argument function whose work depends on the kind byte
 * set at construction. Kind 0 treats the argument as an AccessibilityEvent and asks the parent of
 * the delegate's View to send it, returning that boolean. Every other kind treats the argument as
 * a ScrollObservationScope and, when that scope passes the check below, registers it with the
 * View's snapshot observer, returning Unit.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.collection.MutableIntList;
import androidx.compose.ui.node.OwnerSnapshotObserver;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.compose.ui.platform.ScrollObservationScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccessibilityEventSender implements Function1 {
    /**
     * Chooses the branch in invoke; only 0 is special, and any other value takes the scroll path.
     */
    public final byte kind;
    public final AndroidComposeViewAccessibilityDelegateCompat delegate;

    public AccessibilityEventSender(AndroidComposeViewAccessibilityDelegateCompat androidComposeViewAccessibilityDelegateCompat, byte kind) {
        this.kind = kind;
        this.delegate = androidComposeViewAccessibilityDelegateCompat;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        AndroidComposeViewAccessibilityDelegateCompat androidComposeViewAccessibilityDelegateCompat = this.delegate;
        switch (kind) {
            case 0:
                AccessibilityEvent accessibilityEvent = (AccessibilityEvent) arg;
                View view = androidComposeViewAccessibilityDelegateCompat.v;
                // getParent() returns null for a View with no parent, and this call then throws a
                // NullPointerException.
                return view.getParent().requestSendAccessibilityEvent(view, accessibilityEvent);
            default:
                ScrollObservationScope scrollObservationScope = (ScrollObservationScope) arg;
                MutableIntList mutableIntList = AndroidComposeViewAccessibilityDelegateCompat.h0;
                // Work happens only when the scope's e collection contains this scope; otherwise
                // the call does nothing and still returns Unit.
                if (scrollObservationScope.e.contains(scrollObservationScope)) {
                    OwnerSnapshotObserver snapshotObserver = androidComposeViewAccessibilityDelegateCompat.v.getSnapshotObserver();
                    // g0 is typed as this same class, so the observer is handed another
                    // AccessibilityEventSender as its callback.
                    AccessibilityEventSender onScrollChanged = androidComposeViewAccessibilityDelegateCompat.g0;
                    ActionDispatcher actionDispatcher = new ActionDispatcher(scrollObservationScope, androidComposeViewAccessibilityDelegateCompat, (byte) 5);
                    snapshotObserver.a.e(scrollObservationScope, onScrollChanged, actionDispatcher);
                }
                return Unit.INSTANCE;
        }
    }
}
