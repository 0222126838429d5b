/*
 * Wraps a TextDragObserver as a no-argument action that calls either c() or onCancel() on it,
 * chosen by kind, and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.text.TextDragObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextDragObserverAction implements Function0 {
    /** 0 calls {@code c()} on the observer, any other value cancels it. */
    public final byte kind;
    public final TextDragObserver observer;

    public TextDragObserverAction(TextDragObserver observer, byte kind) {
        this.kind = kind;
        this.observer = observer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only kind 0 reaches c(); every other byte, including negatives, cancels the observer.
        switch (this.kind) {
            case 0:
                this.observer.c();
                return Unit.INSTANCE;
            default:
                this.observer.onCancel();
                return Unit.INSTANCE;
        }
    }
}
