/*
 * Makes a media3 HandlerWrapper usable as a java.util.concurrent.Executor. execute passes every
 * runnable to the wrapper's j method, and the kind byte does not change this.
 */
package unnamed;

import androidx.media3.common.util.HandlerWrapper;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final byte kind;
    public final HandlerWrapper handler;

    public HandlerExecutor(HandlerWrapper handlerWrapper, byte kind) {
        this.kind = kind;
        this.handler = handlerWrapper;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        byte kind = this.kind;
        this.handler.j(runnable);
    }
}
