/*
 * Provider that builds a new DataCollectionConfigStorage on every get call. It uses the stored
 * Context, the string returned by the app's e(), and the Publisher that the app's d field resolves
 * through a(Publisher.class). No instance is cached, so repeated calls return separate objects.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.events.Publisher;
import com.google.firebase.inject.Provider;
import com.google.firebase.internal.DataCollectionConfigStorage;

public final class DataCollectionConfigProvider implements Provider {
    public final FirebaseApp firebaseApp;
    public final Context context;

    public DataCollectionConfigProvider(FirebaseApp firebaseApp2, Context context2) {
        this.firebaseApp = firebaseApp2;
        this.context = context2;
    }

    public final Object get() {
        Object lock = FirebaseApp.k;
        String key = this.firebaseApp.e();
        Publisher publisher = (Publisher) this.firebaseApp.d.a(Publisher.class);
        return new DataCollectionConfigStorage(this.context, key, publisher);
    }
}
