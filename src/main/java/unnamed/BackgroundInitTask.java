/*
 * Runs one of two deferred jobs on whichever thread executes it, chosen by kind and fed from five
 * untyped fields that the constructor fills in argument order. Kind 0 waits for a user from a
 * pending task and then passes it, with a context, a component provider and a metadata provider,
 * to a FirestoreClient. Any other kind casts all five fields to the types that job expects and
 * passes them to ViewHierarchyEventProcessor.a in one call.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.auth.User;
import com.google.firebase.firestore.core.ComponentProvider;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.remote.FirebaseClientGrpcMetadataProvider;

import io.sentry.ILogger;
import io.sentry.android.core.ViewHierarchyEventProcessor;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundInitTask implements Runnable {

    /**
     * Selects the job in run: 0 takes the Firestore path, and every other value, including
     * negative bytes, takes the default path.
     */
    public final byte kind;

    /**
     * The meaning of the five Object fields depends on kind; a value of the wrong type fails with
     * ClassCastException at the cast in run, not at construction.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    public BackgroundInitTask(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, byte kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                FirestoreClient firestoreClient = (FirestoreClient) this.first;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.second;
                Context context = (Context) this.third;
                ComponentProvider componentProvider = (ComponentProvider) this.fourth;
                FirebaseClientGrpcMetadataProvider firebaseClientGrpcMetadataProvider = (FirebaseClientGrpcMetadataProvider) this.fifth;
                try {
                    // Tasks.await blocks this thread until the task finishes, so the task stalls
                    // for as long as the user lookup takes; a failed task surfaces here as
                    // ExecutionException.
                    User user = (User) Tasks.await(taskCompletionSource.a);
                    firestoreClient.a(context, user, componentProvider, firebaseClientGrpcMetadataProvider);
                    return;
                } catch (InterruptedException | ExecutionException e) {
                    ErrorUtils.handleException(e);
                    return;
                }
            default:
                ViewHierarchyEventProcessor.a((AtomicReference) this.first, (View) this.second, (List) this.third, (CountDownLatch) this.fourth, (ILogger) this.fifth);
                return;
        }
    }
}
