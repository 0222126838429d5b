/*
 * Executor whose behaviour is fixed by kind. Kind 0 hands the runnable to an executor reached
 * through the ArchTaskExecutor singleton. Kind 1 runs it at once on the calling thread. Any other
 * kind returns without running it.
 */
package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class ArchTaskExecutorAdapter implements Executor {
    public final byte kind;

    public ArchTaskExecutorAdapter(byte kind) {
        this.kind = kind;
    }

    private final void postToBackground(Runnable runnable) {
    }

    private final void postToMainThread(Runnable runnable) {
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ArchTaskExecutor.a().a.b.execute(runnable);
                return;
            case 1:
                runnable.run();
                return;
            default:
                return;
        }
    }
}
