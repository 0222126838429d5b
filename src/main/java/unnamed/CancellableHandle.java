/*
 * Disposable handle whose dispose action is chosen by kind. Kind 0 cancels a pending runnable
 * through the removeCallbacks call on a coroutine HandlerContext. Every other kind removes a
 * listener from the shared per-path MulticastFileObserver registry. The two Object fields hold the
 * pair of values that the chosen action needs, so the types they are cast to depend on kind.
 */
package unnamed;

import androidx.datastore.core.MulticastFileObserver;

import java.util.LinkedHashMap;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class CancellableHandle implements DisposableHandle {
    public final byte kind;
    public final Object first;
    public final Object second;

    public CancellableHandle(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                ((HandlerContext) this.first).e.removeCallbacks((Runnable) this.second);
                return;
            default:
                String path = (String) this.first;
                AvatarThemeBuilder listener = (AvatarThemeBuilder) this.second;
                // Holding the lock on MulticastFileObserver.b keeps the lookup, the listener
                // removal and the map removal together as one step. A path with no registered
                // observer is skipped.
                synchronized (MulticastFileObserver.b) {
                    LinkedHashMap observers = MulticastFileObserver.c;
                    MulticastFileObserver multicastFileObserver = (MulticastFileObserver) observers.get(path);
                    if (multicastFileObserver != null) {
                        multicastFileObserver.a.remove(listener);
                        // Stop watching once the last listener for this path is gone
                        if (multicastFileObserver.a.isEmpty()) {
                            observers.remove(path);
                            multicastFileObserver.stopWatching();
                        }
                    }
                }
                return;
        }
    }
}
