/*
 * Runs one of several unrelated actions chosen by a selector byte. One selector walks every
 * registered AndroidComposeView under a lock to update its layout-bounds setting. Another keeps
 * the main Looper running, suppressing throwables that ThirdPartyCrashGuard classes as third-party
 * crashes. The remaining selectors each touch a single static member of an SDK or framework class.
 */
package unnamed;

import android.os.Build;
import android.os.Looper;

import androidx.collection.ObjectList;
import androidx.compose.ui.platform.AndroidComposeView;

import com.appsflyer.internal.AFj1rSDK;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.dalrivan.speakly.shared.ThirdPartyCrashGuard;

import io.sentry.android.core.internal.util.AndroidThreadChecker;
import io.sentry.android.ndk.SentryNdk;

public final class MainThreadTask implements Runnable {
    public final byte kind;

    public MainThreadTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                int i = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            }
            case 1: {
                ObjectList views = AndroidComposeView.i1;
                // Locking the shared view list keeps its content array and size consistent while
                // they are read. The loops stop at size because the backing array can be longer
                // than the list.
                synchronized (views) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    Object[] content = views.content;
                    int size = views._size;
                    int i = 0;
                    // Below API 30, each view's flag is read before and after setShowLayoutBounds,
                    // and an OwnerTaskRunnable with selector 2 is posted only to views whose value
                    // changed. From API 30 on, every view gets a selector 3 runnable without that
                    // check.
                    if (sdkInt < 30) {
                        while (i < size) {
                            AndroidComposeView androidComposeView = (AndroidComposeView) content[i];
                            boolean showLayoutBounds = androidComposeView.getShowLayoutBounds();
                            Class cachedClass = AndroidComposeView.f1;
                            androidComposeView.setShowLayoutBounds(AndroidComposeView.Companion.b());
                            if (showLayoutBounds != androidComposeView.getShowLayoutBounds()) {
                                androidComposeView.post(new OwnerTaskRunnable(androidComposeView, (byte) 2));
                            }
                            i++;
                        }
                        return;
                    }
                    while (i < size) {
                        AndroidComposeView androidComposeView2 = (AndroidComposeView) content[i];
                        androidComposeView2.post(new OwnerTaskRunnable(androidComposeView2, (byte) 3));
                        i++;
                    }
                    return;
                }
            }
            case 2:
                throw null;
            case 3:
                // Looper.loop is re-entered after each suppressed throwable so the thread keeps
                // processing messages. Any throwable not classed as third-party is rethrown and
                // ends the loop.
                while (true) {
                    try {
                        Looper.loop();
                    } catch (Throwable th) {
                        if (ThirdPartyCrashGuard.isThirdPartyCrash(th)) {
                            ThirdPartyCrashGuard.logSuppressed("on main thread", th);
                        } else {
                            throw th;
                        }
                    }
                }
            case 4:
                AFj1rSDK.a();
                return;
            case 5:
                AndroidThreadChecker.a();
                return;
            default:
                SentryNdk.a();
                return;
        }
    }
}
