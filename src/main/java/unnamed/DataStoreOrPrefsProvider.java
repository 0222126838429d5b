/*
 * Lazily supplies one storage object for a context and a name. Kind 0 builds it through
 * DataStoreFactory.a, and any other kind returns the SharedPreferences file with that name.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.datastore.core.DataStoreFactory;

import kotlin.jvm.functions.Function0;

public final class DataStoreOrPrefsProvider implements Function0 {
    public final byte kind;
    public final Context $this_dataStore;
    public final String $this_dataStoreOrSharedPref;

    public DataStoreOrPrefsProvider(Context context, String name, byte b) {
        this.kind = b;
        this.$this_dataStore = context;
        this.$this_dataStoreOrSharedPref = name;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context context = this.$this_dataStore;
                String name = this.$this_dataStoreOrSharedPref;
                return DataStoreFactory.a(context, name);
            default:
                Context context2 = this.$this_dataStore;
                String name2 = this.$this_dataStoreOrSharedPref;
                // Each invoke asks the context again, since nothing is cached in this object. Any
                // kind other than 0, not only 1, ends up here.
                SharedPreferences sharedPreferences = context2.getSharedPreferences(name2, 0);
                return sharedPreferences;
        }
    }
}
