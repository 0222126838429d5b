/*
 * Runs a supplied block once and reports its outcome to a CallbackToFutureAdapter completer,
 * unless a shared cancellation flag is already set. The block's return value goes to
 * completer.set, and any Throwable it raises goes to completer.setException.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class CompleterRunnable implements Runnable {
    public final byte variant;
    /**
     * Shared with whoever created this runnable and may be flipped from another thread; run reads
     * it exactly once, before invoking the block.
     */
    public final AtomicBoolean cancelled;
    public final CallbackToFutureAdapter.Completer completer;
    public final Function0 block;

    public CompleterRunnable(AtomicBoolean atomicBoolean, CallbackToFutureAdapter.Completer completer, Function0 block, byte variant) {
        this.variant = variant;
        this.cancelled = atomicBoolean;
        this.completer = completer;
        this.block = block;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Function0 block = this.block;
        CallbackToFutureAdapter.Completer completer = this.completer;
        AtomicBoolean atomicBoolean = this.cancelled;
        switch (variant) {
            case 0:
                // When the flag is already true, the completer is left untouched, so this runnable
                // never completes the future. A cancel that lands after this check does not stop
                // the block, and its result is still delivered.
                if (atomicBoolean.get()) {
                    return;
                }
                try {
                    completer.set(block.invoke());
                    return;
                } catch (Throwable throwable) {
                    completer.setException(throwable);
                    return;
                }
            default:
                if (atomicBoolean.get()) {
                    return;
                }
                try {
                    completer.set(block.invoke());
                    return;
                } catch (Throwable throwable2) {
                    completer.setException(throwable2);
                    return;
                }
        }
    }
}
