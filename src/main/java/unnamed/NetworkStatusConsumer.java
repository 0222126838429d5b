/*
 * Turns each reported connectivity NetworkStatus into work for a Firestore AsyncQueue: the status
 * and the RemoteStore are wrapped in a new task object of kind 2 and passed to the queue's a
 * method.
 */
package unnamed;

import com.google.firebase.firestore.remote.ConnectivityMonitor;
import com.google.firebase.firestore.remote.RemoteStore;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.Consumer;

public final class NetworkStatusConsumer implements Consumer<ConnectivityMonitor.NetworkStatus> {
    public final AsyncQueue asyncQueue;
    public final RemoteStore remoteStore;

    public NetworkStatusConsumer(RemoteStore remoteStore, AsyncQueue asyncQueue) {
        this.remoteStore = remoteStore;
        this.asyncQueue = asyncQueue;
    }

    @Override
    public final void accept(ConnectivityMonitor.NetworkStatus networkStatus) {
        AsyncQueue queue = this.asyncQueue;
        // A fresh task object is built per status, so every callback enqueues its own item.
        com.google.firebase.firestore.remote.c statusTask = new com.google.firebase.firestore.remote.c(this.remoteStore, networkStatus, (byte) 2);
        queue.a(statusTask);
    }
}
