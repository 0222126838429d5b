/*
 * Runnable that delivers one DRM session event to a single listener, so the delivery can be posted
 * to another thread; the variant byte picks which of two listener methods is called.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;

public final class DrmEventDispatchTask implements Runnable {
    public final byte variant;
    public final DrmSessionEventListener.EventDispatcher dispatcher;
    public final DrmSessionEventListener listener;

    public DrmEventDispatchTask(DrmSessionEventListener.EventDispatcher eventDispatcher, DrmSessionEventListener drmSessionEventListener, byte variant) {
        this.variant = variant;
        this.dispatcher = eventDispatcher;
        this.listener = drmSessionEventListener;
    }

    /**
     * Variant 0 calls x0 and every other variant value calls n0; both get the dispatcher's a and b
     * fields as read at run time, not at construction.
     */
    @Override
    public final void run() {
        byte variant = this.variant;
        DrmSessionEventListener drmSessionEventListener = this.listener;
        DrmSessionEventListener.EventDispatcher eventDispatcher = this.dispatcher;
        switch (variant) {
            case 0:
                drmSessionEventListener.x0(eventDispatcher.a, eventDispatcher.b);
                return;
            default:
                drmSessionEventListener.n0(eventDispatcher.a, eventDispatcher.b);
                return;
        }
    }
}
