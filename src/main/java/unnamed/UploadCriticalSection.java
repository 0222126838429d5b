/*
 * Wraps one of two calls on uploader.c, each taking the stored TransportContext, as a
 * SynchronizationGuard critical section. Whatever runs execute() receives that call's result: kind
 * 0 calls l0, and every other kind calls z0.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadCriticalSection implements SynchronizationGuard.CriticalSection {
   public final byte kind;
   public final Uploader uploader;
   public final TransportContext context;

   public UploadCriticalSection(Uploader uploader, TransportContext context, byte kind) {
      this.kind = kind;
      this.uploader = uploader;
      this.context = context;
   }

   @Override
   public final Object execute() {
      byte kind = this.kind;
      TransportContext context = this.context;
      Uploader uploader = this.uploader;
      switch (kind) {
         case 0:
            return uploader.c.l0(context);
         default:
            return uploader.c.z0(context);
      }
   }
}
