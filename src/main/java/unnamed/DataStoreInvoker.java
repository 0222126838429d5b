/*
 * No-argument function that forwards to one of two static helpers on the captured DataStoreImpl,
 * chosen by the kind byte: 0 calls DataStoreImpl.d, and any other value calls DataStoreImpl.a. The
 * helper's result is returned unchanged.
 */
package unnamed;

import androidx.datastore.core.DataStoreImpl;

import kotlin.jvm.functions.Function0;

public final class DataStoreInvoker implements Function0 {
    public final byte kind;
    public final DataStoreImpl dataStore;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        DataStoreImpl dataStoreImpl = this.dataStore;
        switch (i) {
            case 0:
                return DataStoreImpl.d(dataStoreImpl);
            default:
                return DataStoreImpl.a(dataStoreImpl);
        }
    }

    public DataStoreInvoker(DataStoreImpl dataStoreImpl, byte b) {
        this.kind = b;
        this.dataStore = dataStoreImpl;
    }
}
