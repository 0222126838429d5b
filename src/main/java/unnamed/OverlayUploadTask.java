/*
 * Runs one of two background tasks chosen by kind. Kind 0 decodes an overlay from bytes through
 * the overlay cache and stores it in a shared map. Any other kind runs one upload pass for a
 * transport context. That pass schedules a later job when offline or when synchronization fails,
 * and it always runs a completion callback.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.firestore.local.SQLiteDocumentOverlayCache;
import com.google.firebase.firestore.model.mutation.Overlay;

import java.util.HashMap;
import java.util.Objects;

public final class OverlayUploadTask implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object payload;
    /**
     * Holds the overlay's int argument for kind 0 and the attempt number for the upload task.
     */
    public final int count;
    public final Object completion;

    public OverlayUploadTask(byte kind, int count, Object target, Object payload, Object completion) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.count = count;
        this.completion = completion;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object target = this.target;
        Object completion = this.completion;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                SQLiteDocumentOverlayCache overlayCache = (SQLiteDocumentOverlayCache) target;
                HashMap overlays = (HashMap) completion;
                Overlay overlay = overlayCache.g(this.count, (byte[]) payload);
                // HashMap is not thread-safe, so the put is made under the map's monitor. Other
                // code that reads or writes the same map must lock it too.
                synchronized (overlays) {
                    // An overlay whose key matches an earlier one replaces it.
                    overlays.put(overlay.c().a, overlay);
                }
                return;
            default:
                Uploader uploader = (Uploader) target;
                TransportContext transportContext = (TransportContext) payload;
                int attempt = this.count;
                Runnable onDone = (Runnable) completion;
                SynchronizationGuard synchronizationGuard = uploader.f;
                try {
                    EventStore eventStore = uploader.c;
                    Objects.requireNonNull(eventStore);
                    // Runs inside the guard, before the network check.
                    synchronizationGuard.d(new SwitchingCallback(eventStore, (byte) 16));
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploader.a.getSystemService("connectivity")).getActiveNetworkInfo();
                    // A null network info also counts as offline, so the job is handed to the
                    // guard instead of uploading now.
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                        synchronizationGuard.d(new JobSchedulerCriticalSection(uploader, transportContext, attempt));
                    } else {
                        uploader.a(transportContext, attempt);
                    }
                    return;
                } catch (SynchronizationException unused) {
                    WorkScheduler workScheduler = uploader.d;
                    workScheduler.a(transportContext, attempt + 1);
                    return;
                } finally {
                    // Runs after success, after the handled exception, and also when another
                    // exception propagates.
                    onDone.run();
                }
        }
    }
}
