/*
 * Carries one of two deferred calls, and the constructor used fixes kind: the DeviceProfileWriter
 * constructor sets 0 and the DRM constructor sets 1. When run, kind 0 passes code and the
 * serializable argument to a on the writer's b field. Kind 1 reports a session acquisition to a
 * DRM listener.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.profileinstaller.DeviceProfileWriter;

import java.io.Serializable;

public final class EventDispatchTask implements Runnable {

    public final byte kind;

    public final Object target;

    public final Object argument;

    /**
     * Stored as a byte, so constructor ints outside -128..127 wrap: 200 becomes -56 and is passed
     * on as -56.
     */
    public final byte code;

    public EventDispatchTask(DeviceProfileWriter deviceProfileWriter, int i, Serializable serializable) {
        this.kind = 0;
        this.target = deviceProfileWriter;
        this.code = (byte) i;
        this.argument = serializable;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((DeviceProfileWriter) this.target).b.a(this.code, (Serializable) this.argument);
                return;
            default:
                // windowIndex and mediaPeriodId are read from the dispatcher when the task runs,
                // not when it is built.
                DrmSessionEventListener.EventDispatcher eventDispatcher = (DrmSessionEventListener.EventDispatcher) this.target;
                ((DrmSessionEventListener) this.argument).onDrmSessionAcquired(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, this.code);
                return;
        }
    }

    public EventDispatchTask(DrmSessionEventListener.EventDispatcher eventDispatcher, DrmSessionEventListener drmSessionEventListener, int i) {
        this.kind = 1;
        this.target = eventDispatcher;
        this.argument = drmSessionEventListener;
        this.code = (byte) i;
    }
}
