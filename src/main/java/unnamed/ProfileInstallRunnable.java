/*
 * Runs profile installation work in two steps chosen by kind. Kind 0 hands a kind-1 copy of itself
 * to a new single-thread executor, and kind 1, or any other non-zero kind, calls
 * ProfileInstaller.b with the stored Context.
 */
package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ProfileInstallRunnable implements Runnable {
    public final byte kind;
    public final Context context;

    public ProfileInstallRunnable(Context context, byte b) {
        this.kind = b;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        Context context = this.context;
        switch (b) {
            case 0:
                LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue();
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // With core size 0, a maximum of 1 and an unbounded queue, the executor still
                // starts one worker for the queued task. The zero keep-alive lets that thread end
                // once the queue is empty, so the executor needs no shutdown call.
                new ThreadPoolExecutor(0, 1, 0L, timeUnit, linkedBlockingQueue).execute(new ProfileInstallRunnable(context, (byte) 1));
                return;
            default:
                // Non-zero kinds do this work on whatever thread runs them, which for the path
                // started by kind 0 is the executor's worker.
                ProfileInstaller.b(context, new ProfileInstallerCallback((byte) 1), ProfileInstaller.a, false);
                return;
        }
    }
}
