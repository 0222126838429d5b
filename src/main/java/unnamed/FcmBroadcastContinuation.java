/*
 * Task continuation that replaces the task when PlatformVersion.a() is true and the task's integer
 * result is 402. The replacement comes from FcmBroadcastProcessor.a, built from the same context,
 * intent and foreground flag. Any other outcome returns the incoming task unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;

public final class FcmBroadcastContinuation implements Continuation {
    public final Context context;
    public final Intent intent;
    public final boolean foreground;

    public FcmBroadcastContinuation(Context context, Intent intent, boolean foreground) {
        this.context = context;
        this.intent = intent;
        this.foreground = foreground;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // A 402 result is retried through the broadcast processor
        if (!PlatformVersion.a() || ((Integer) task.getResult()).intValue() != 402) {
            return task;
        }
        return FcmBroadcastProcessor.a(this.context, this.intent, this.foreground).g(new ProfileInstallerCallback((byte) 1), new DebugLog((byte) 23));
    }
}
