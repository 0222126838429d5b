/*
 * Reacts to a completed work execution by queuing a scheduling task. c builds a
 * WorkSchedulingRunnable from the scheduler list, the work's generational id, the configuration
 * and the database, then hands it to the shared SerialExecutor.
 */
package unnamed;

import androidx.work.Configuration;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.utils.taskexecutor.SerialExecutor;

import java.util.List;

public final class WorkExecutionListener implements ExecutionListener {
    public final SerialExecutor executor;
    public final List schedulers;
    public final Configuration configuration;
    public final WorkDatabase database;

    public WorkExecutionListener(SerialExecutor executor, List schedulers, Configuration configuration, WorkDatabase database) {
        this.executor = executor;
        this.schedulers = schedulers;
        this.configuration = configuration;
        this.database = database;
    }

    @Override
    public final void c(WorkGenerationalId id, boolean needsReschedule) {
        String tag = Schedulers.a;
        WorkSchedulingRunnable runnable = new WorkSchedulingRunnable(schedulers, id, configuration, database, (byte) 1);
        // A SerialExecutor runs its tasks one at a time in submission order, so runnables from
        // back-to-back calls never overlap.
        executor.execute(runnable);
    }
}
