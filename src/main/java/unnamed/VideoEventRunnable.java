/*
 * Defers one of three callbacks so it can run later as a Runnable, each taking an int and a long
 * captured at construction. Kinds 0 and 1 forward them, through s and r respectively, to the
 * VideoRendererEventListener held in the dispatcher's b field. Other kinds pass them, together
 * with the receiver, to AppComponentsBreadcrumbsIntegration.d.
 */
package unnamed;

public final class VideoEventRunnable implements Runnable {

    public final byte kind;
    public final int amount;
    public final Object receiver;
    public final long time;

    /**
     * Fixes kind 0 and always stores an EventDispatcher, which the cast in run relies on.
     */
    public VideoEventRunnable(androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher eventDispatcher, int i, long j) {
        this.kind = 0;
        this.receiver = eventDispatcher;
        this.amount = i;
        this.time = j;
    }

    /**
     * Here the caller sets kind. For kinds 0 and 1 the receiver must be an EventDispatcher, and
     * for any other kind an AppComponentsBreadcrumbsIntegration, or run throws ClassCastException.
     */
    public VideoEventRunnable(Object obj, long j, int i, byte b) {
        this.kind = b;
        this.receiver = obj;
        this.time = j;
        this.amount = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                String str = androidx.media3.common.util.Util.a;
                androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher eventDispatcher = (androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher) this.receiver;
                androidx.media3.exoplayer.video.VideoRendererEventListener listener = eventDispatcher.b;
                int reason = this.amount;
                long packetCount = this.time;
                // The int goes first and the long second; kind 1 keeps the same order for r.
                listener.s(reason, packetCount);
                break;
            case 1:
                String str2 = androidx.media3.common.util.Util.a;
                androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher eventDispatcher2 = (androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher) this.receiver;
                androidx.media3.exoplayer.video.VideoRendererEventListener listener2 = eventDispatcher2.b;
                int reason2 = this.amount;
                long packetCount2 = this.time;
                listener2.r(reason2, packetCount2);
                break;
            default:
                // The argument order flips here: the long time comes before the int amount, unlike
                // in the constructor.
                io.sentry.android.core.AppComponentsBreadcrumbsIntegration.d((io.sentry.android.core.AppComponentsBreadcrumbsIntegration) this.receiver, this.time, this.amount);
                break;
        }
    }
}
