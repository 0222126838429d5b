/*
 * Closing this object calls a() on every OnClearedListener in the retained lifecycle's set, but
 * only when close runs on the main thread.
 */
package unnamed;

import android.os.Looper;

import dagger.hilt.android.internal.ThreadUtil;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.lifecycle.RetainedLifecycle;

import java.io.Closeable;
import java.util.HashSet;

public final class RetainedLifecycleCloser implements Closeable {
    public final RetainedLifecycleImpl lifecycle;

    public RetainedLifecycleCloser(RetainedLifecycleImpl retainedLifecycleImpl) {
        this.lifecycle = retainedLifecycleImpl;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        RetainedLifecycleImpl retainedLifecycleImpl = this.lifecycle;
        // The main looper's thread is cached in ThreadUtil.a on first use, so later calls only
        // compare thread references.
        if (ThreadUtil.a == null) {
            ThreadUtil.a = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() == ThreadUtil.a) {
            // Field a is iterated as a HashSet, so listeners run in hash order, not registration
            // order.
            for (RetainedLifecycle.OnClearedListener listener : (HashSet<RetainedLifecycle.OnClearedListener>) retainedLifecycleImpl.a) {
                listener.a();
            }
            return;
        }
        // Off the main thread no listener is called, and CompatHelper.throwIllegalState is called
        // with this message instead.
        CompatHelper.throwIllegalState("Must be called on the Main thread.");
    }
}
