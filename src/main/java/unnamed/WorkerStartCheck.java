/*
 * Callable bound to a WorkerWrapper that answers one of two start checks. Kind 0 returns true and
 * logs the reason when the work spec is not ENQUEUED, or when c() holds or k is positive and the
 * current time is still before a(); false means execution may proceed. Any other kind reads the
 * stored state through the DAO and, only when it is ENQUEUED, sets it to RUNNING and makes two
 * further DAO calls, returning whether it did so.
 */
package unnamed;

import androidx.work.Logger;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.WorkerWrapperKt;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import java.util.concurrent.Callable;

public final class WorkerStartCheck implements Callable {
    public final byte kind;
    public final WorkerWrapper workerWrapper;

    public WorkerStartCheck(WorkerWrapper workerWrapper, byte b) {
        this.kind = b;
        this.workerWrapper = workerWrapper;
    }

    @Override
    public Object call() {
        boolean z;
        byte b = this.kind;
        WorkerWrapper workerWrapper = this.workerWrapper;
        switch (b) {
            case 0:
                WorkSpec workSpec = workerWrapper.a;
                String str = workSpec.c;
                if (workSpec.b != WorkInfo.State.ENQUEUED) {
                    String str2 = WorkerWrapperKt.a;
                    Logger.e().a(str2, str + " is not in ENQUEUED state. Nothing more to do");
                    z = true;
                } else if ((!workSpec.c() && !(workSpec.b == WorkInfo.State.ENQUEUED && workSpec.k > 0)) || System.currentTimeMillis() >= workSpec.a()) {
                    z = false;
                } else {
                    Logger.e().a(WorkerWrapperKt.a, "Delaying execution for " + str + " because it is being executed before schedule.");
                    z = true;
                }
                return z;
            default:
                WorkSpecDao workSpecDao = workerWrapper.h;
                String str3 = workerWrapper.c_2;
                // If the stored state is anything other than ENQUEUED, nothing is written and
                // false is returned.
                if (workSpecDao.j(str3) == WorkInfo.State.ENQUEUED) {
                    workSpecDao.r(WorkInfo.State.RUNNING, str3);
                    workSpecDao.z(str3);
                    workSpecDao.v(-256, str3);
                    z = true;
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
        }
    }
}
