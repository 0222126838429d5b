/*
 * Lets a Firestore snapshot listener be removed through the public ListenerRegistration interface
 * by keeping the async event listener, client and query listener from registration time. remove
 * sets the async listener's c field, then hands an a_2 object built from the client and query
 * listener to client.d.
 */
package unnamed;

import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.core.AsyncEventListener;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.QueryListener;

public final class QueryListenerRegistration implements ListenerRegistration {
    public final AsyncEventListener listener;
    public final FirestoreClient client;
    public final QueryListener queryListener;

    public QueryListenerRegistration(AsyncEventListener asyncEventListener, FirestoreClient firestoreClient, QueryListener queryListener) {
        this.listener = asyncEventListener;
        this.client = firestoreClient;
        this.queryListener = queryListener;
    }

    @Override // com.google.firebase.firestore.ListenerRegistration
    public final void remove() {
        AsyncEventListener asyncEventListener = this.listener;
        FirestoreClient firestoreClient = this.client;
        QueryListener queryListener = this.queryListener;
        // c is set to true before the a_2 object is even created and passed on, so any code that
        // reads c after remove starts already sees it set.
        asyncEventListener.c = true;
        firestoreClient.d.a(new com.google.firebase.firestore.core.a_2(firestoreClient, queryListener, (byte) 0));
    }
}
