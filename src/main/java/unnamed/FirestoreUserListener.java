/*
 * One class serves two callback roles, and its four untyped slots mean different things in each.
 * As a Firestore user listener, the slots hold a client, a once-only flag, a completion source and
 * an async queue: the first user fulfils the source, and later users are handed to the queue. As a
 * failure listener, the slots hold a credential provider, a cancellation signal, an executor and a
 * callback, which are forwarded with the exception to a lambda on the provider. Calling a method
 * that does not match how the object was built throws ClassCastException.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.auth.User;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.util.Assert;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.Listener;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FirestoreUserListener implements OnFailureListener, Listener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public FirestoreUserListener(Object obj, Object obj2, Object obj3, Object obj4) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override // com.google.firebase.firestore.util.Listener
    public final void onValue(User user) {
        FirestoreClient firestoreClient = (FirestoreClient) this.first;
        AtomicBoolean atomicBoolean = (AtomicBoolean) this.second;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.third;
        AsyncQueue asyncQueue = (AsyncQueue) this.fourth;
        // The first user completes the pending task; later user changes are queued
        if (atomicBoolean.compareAndSet(false, true)) {
            Assert.b(!taskCompletionSource.a.k(), "Already fulfilled first user task");
            taskCompletionSource.b(user);
            return;
        }
        asyncQueue.a(new FetchUserTask(firestoreClient, user, (byte) 0));
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception it) {
        CredentialProviderPlayServicesImpl.$r8$lambda$KPnyPsbzUo0kEQwputkdgA68I1Y((CredentialProviderPlayServicesImpl) this.first, (CancellationSignal) this.second, (Executor) this.third, (CredentialManagerCallback) this.fourth, it);
    }
}
