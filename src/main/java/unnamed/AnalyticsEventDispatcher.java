/*
 * Holds a byte kind, an int index and one captured object, and serves two unrelated callbacks. As
 * a listener event, invoke calls one of eight AnalyticsListener methods, chosen by kind, with the
 * captured EventTime and the index. As a Task continuation, a compares the index with a
 * FirebaseAuthCredentialsProvider's c under that provider's lock before turning a token task into
 * a result task. The captured object decides which of the two an instance can serve, because the
 * other method's cast fails.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider;
import com.google.firebase.firestore.util.Logger;

public final class AnalyticsEventDispatcher implements ListenerSet.Event, Continuation {
    /**
     * Typed Object because it holds an EventTime for invoke or a FirebaseAuthCredentialsProvider
     * for a; calling the method that expects the other type throws ClassCastException.
     */
    public final Object eventTime;
    public final int index;
    /**
     * Picks the listener method in invoke; each constructor fixes it for the life of the instance.
     */
    public final byte kind;

    public AnalyticsEventDispatcher(int i, long j, AnalyticsListener.EventTime eventTime) {
        this.kind = (byte) 0;
        this.eventTime = eventTime;
        this.index = i;
    }

    @Override
    public final void invoke(Object obj) {
        byte b = this.kind;
        int i = this.index;
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.eventTime;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Kinds 0 to 6 each map to their own listener method; any other byte value, negatives
        // included, falls through to Q.
        switch (b) {
            case 0:
                analyticsListener.L(eventTime, i);
                return;
            case 1:
                analyticsListener.v(eventTime, i);
                return;
            case 2:
                analyticsListener.q(eventTime, i);
                return;
            case 3:
                analyticsListener.s(eventTime, i);
                return;
            case 4:
                analyticsListener.J(eventTime, i);
                return;
            case 5:
                analyticsListener.z(eventTime, i);
                return;
            case 6:
                analyticsListener.C(eventTime, i);
                return;
            default:
                analyticsListener.Q(eventTime, i);
                return;
        }
    }

    @Override
    public final Object a(Task task) {
        FirebaseAuthCredentialsProvider firebaseAuthCredentialsProvider = (FirebaseAuthCredentialsProvider) this.eventTime;
        int i = this.index;
        Task task2;
        synchronized (firebaseAuthCredentialsProvider) {
            // If the provider's c no longer equals the index captured at creation, the task result
            // is ignored, a log line is written and the provider's a() is returned instead.
            if (i != firebaseAuthCredentialsProvider.c) {
                Logger.a("FirebaseAuthCredentialsProvider", "getToken aborted due to token change");
                return firebaseAuthCredentialsProvider.a();
            }
            if (task.isSuccessful()) {
                ((GetTokenResult) task.getResult()).getClass();
                // On success the token result is checked for null and a completed task with its
                // token is returned.
                task2 = Tasks.e(((GetTokenResult) task.getResult()).getToken());
            } else {
                // On failure the task's exception is handed to Tasks.d, so the caller receives the
                // failure instead of a token.
                task2 = Tasks.d(task.getException());
            }
            return task2;
        }
    }

    public AnalyticsEventDispatcher(AnalyticsListener.EventTime eventTime, MediaItem mediaItem, int i) {
        this.kind = (byte) 3;
        this.eventTime = eventTime;
        this.index = i;
    }

    /**
     * Only this constructor takes an arbitrary object, so it is the one that can capture a
     * FirebaseAuthCredentialsProvider for use by a.
     */
    public AnalyticsEventDispatcher(byte b, int i, Object obj) {
        this.kind = b;
        this.eventTime = obj;
        this.index = i;
    }
}
