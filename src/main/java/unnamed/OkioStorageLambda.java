/*
 * Two actions on one OkioStorage. Selector 0 removes the storage's path from the shared set
 * OkioStorage.f, and any other selector produces the storage's path, checks it and normalizes it.
 */
package unnamed;

import androidx.datastore.core.okio.OkioStorage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okio.Path;
import okio.internal._Path;

public final class OkioStorageLambda implements Function0 {
    public final byte selector;
    public final OkioStorage storage;

    public OkioStorageLambda(OkioStorage okioStorage, byte b) {
        this.selector = b;
        this.storage = okioStorage;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.selector;
        OkioStorage okioStorage = this.storage;
        switch (b) {
            case 0:
                // Removal holds the OkioStorage.g lock because the set is static and shared by
                // every storage.
                synchronized (OkioStorage.g) {
                    // The key is the string form of the path from e, so it must equal the string
                    // that was added for this storage.
                    OkioStorage.f.remove(((Path) okioStorage.e.getValue()).d.y());
                }
                return Unit.INSTANCE;
            default:
                okio.Path path = (Path) okioStorage.d.invoke();
                path.getClass();
                // Only a path for which _Path.c does not return -1 is accepted, and it is rebuilt
                // by Path.Companion.a with true. Per the message below, absolute paths are
                // required.
                if (_Path.c(path) != -1) {
                    return Path.Companion.a(path.d.y(), true);
                }
                StringBuilder sb = new StringBuilder("OkioStorage requires absolute paths, but did not get an absolute path from producePath = ");
                DispatchingFunction0 dispatchingFunction0 = okioStorage.d;
                sb.append(dispatchingFunction0);
                sb.append(", instead got ");
                sb.append(path);
                // Any other path throws IllegalStateException naming both the producer d and the
                // path it gave.
                throw new IllegalStateException(sb.toString().toString());
        }
    }
}
