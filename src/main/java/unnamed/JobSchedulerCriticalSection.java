/*
 * Inside a SynchronizationGuard critical section, passes one transport context and a raised
 * attempt count to the uploader's WorkScheduler.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class JobSchedulerCriticalSection implements SynchronizationGuard.CriticalSection {
    public final int $attemptNumber;
    public final Uploader $uploader;
    public final TransportContext $transportContext;

    public JobSchedulerCriticalSection(Uploader uploader, TransportContext transportContext, int attemptNumber) {
        this.$uploader = uploader;
        this.$transportContext = transportContext;
        this.$attemptNumber = attemptNumber;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        Uploader uploader = this.$uploader;
        WorkScheduler workScheduler = uploader.d;
        TransportContext transportContext = this.$transportContext;
        // The count is raised by one here, so a caller passing attempt 0 makes the scheduler
        // receive 1. Execute returns null on every call.
        int i = this.$attemptNumber + 1;
        workScheduler.a(transportContext, i);
        return null;
    }
}
