/*
 * Adapts an Android Handler to Executor: each submitted task is posted to the handler and runs on
 * its looper thread.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor2 implements Executor {
    public final byte kind;
    public final Handler handler;

    public HandlerExecutor2(Handler handler, byte kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
