/*
 * One object serving two callers, set up by whichever constructor built it. The Uploader
 * constructor makes it a SynchronizationGuard critical section, and the ConfigFetchHandler
 * constructor makes it a Task continuation. owner and argument are typed Object and cast inside
 * each callback. So then() works only on an instance from the ConfigFetchHandler constructor and
 * execute() only on one from the Uploader constructor; any other pairing throws
 * ClassCastException.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;

public final class UploadTask implements Continuation, SynchronizationGuard.CriticalSection {
    public final long interval;
    public final Object argument;
    public final Object owner;

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Passes the completed task, the stored interval and the HashMap to ConfigFetchHandler.b,
        // and returns that call's result.
        return ((ConfigFetchHandler) this.owner).b(task, this.interval, (HashMap) this.argument);
    }

    public UploadTask(Uploader uploader, TransportContext transportContext, long interval) {
        this.owner = uploader;
        this.argument = transportContext;
        this.interval = interval;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        Uploader uploader = (Uploader) this.owner;
        TransportContext transportContext = (TransportContext) this.argument;
        long interval = this.interval;
        // The value passed to c.V0 with the transport context is g.a() plus interval; for example,
        // 1000 plus 30000 gives 31000. The critical section then returns null.
        uploader.c.V0(uploader.g.a() + interval, transportContext);
        return null;
    }

    public UploadTask(ConfigFetchHandler configFetchHandler, long interval, HashMap hashMap) {
        this.owner = configFetchHandler;
        this.interval = interval;
        this.argument = hashMap;
    }
}
