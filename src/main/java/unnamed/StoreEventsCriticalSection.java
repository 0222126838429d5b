/*
 * Hands a batch of events to the uploader's EventStore through m0, then calls V0 with
 * uploader.g.a() plus delayMillis and the transport context. As a
 * SynchronizationGuard.CriticalSection, this runs both store calls in that order inside one
 * execute. It returns null because the section yields no value.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class StoreEventsCriticalSection implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final Iterable events;
    public final TransportContext transportContext;
    public final long delayMillis;

    public StoreEventsCriticalSection(Uploader uploader, Iterable iterable, TransportContext transportContext, long delayMillis) {
        this.uploader = uploader;
        this.events = iterable;
        this.transportContext = transportContext;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object execute() {
        Uploader uploader = this.uploader;
        EventStore eventStore = uploader.c;
        Iterable iterable = this.events;
        eventStore.m0(iterable);
        eventStore.V0(uploader.g.a() + this.delayMillis, this.transportContext);
        return null;
    }
}
