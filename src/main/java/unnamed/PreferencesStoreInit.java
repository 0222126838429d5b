/*
 * Supplies two DataStore setup callbacks tied to one JavaDataStorage. In mode 0 it handles a
 * CorruptionException: it logs a warning through Sentry's logcat adapter that includes the
 * storage's a value and the current process id, and returns the object from PreferencesFactory.a()
 * as the replacement data. Every other mode takes a Context and returns CollectionsKt.H applied to
 * one SharedPreferencesMigration built from that context and the same a value.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.migrations.SharedPreferencesMigration;
import androidx.datastore.preferences.SharedPreferencesMigrationKt;
import androidx.datastore.preferences.core.PreferencesFactory;

import com.google.firebase.datastorage.JavaDataStorage;

import io.sentry.android.core.SentryLogcatAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class PreferencesStoreInit implements Function1 {
    // Selects between the corruption handler and the migrations factory.
    public final byte mode;
    public final JavaDataStorage storage;

    public PreferencesStoreInit(JavaDataStorage javaDataStorage, byte mode) {
        this.mode = mode;
        this.storage = javaDataStorage;
    }

    @Override
    public final Object invoke(Object value) {
        byte mode = this.mode;
        JavaDataStorage javaDataStorage = this.storage;
        switch (mode) {
            case 0:
                CorruptionException corruptionException = (CorruptionException) value;
                KProperty[] delegatedProperties = JavaDataStorage.e;
                // getClass() on the argument works as a null check: a null value throws
                // NullPointerException here, before anything is logged.
                corruptionException.getClass();
                // The process id in the message identifies which process hit the corruption when
                // several processes log for the same store.
                String message = "CorruptionException in " + javaDataStorage.a + " DataStore running in process " + android.os.Process.myPid();
                SentryLogcatAdapter.w(Reflection.a(JavaDataStorage.class).i(), message, corruptionException);
                return PreferencesFactory.a();
            default:
                Context context = (Context) value;
                KProperty[] properties = JavaDataStorage.e;
                // The same null check runs on the Context before the migration is built.
                context.getClass();
                return CollectionsKt.H(new SharedPreferencesMigration(context, javaDataStorage.a, SharedPreferencesMigrationKt.b(SharedPreferencesMigrationKt.a), SharedPreferencesMigrationKt.a()));
        }
    }
}
