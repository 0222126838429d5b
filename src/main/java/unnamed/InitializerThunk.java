/*
 * Shared no-argument producer for many unrelated values, chosen by the kind byte. Depending on
 * kind, it returns Unit, new Compose states, navigation key serializers, the main coroutine
 * dispatcher, a coil disk cache, an IMM leak cleaner, a new OkHttp client, inspection defaults, an
 * interaction size flag and value, or kotlinx JSON element serializers. One kind throws. The
 * constructor taking an InvalidationTracker ignores it, so both constructors behave alike.
 */
package unnamed;

import android.view.inputmethod.InputMethodManager;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.layout.HorizontalAlignmentLine;

import kotlin.Lazy;

public final class InitializerThunk implements kotlin.jvm.functions.Function0 {
    public final byte kind;

    /**
     * The tracker argument is not stored; only kind is kept.
     */
    public InitializerThunk(androidx.room.InvalidationTracker tracker, byte kind) {
        super();
        this.kind = kind;
    }

    public InitializerThunk(byte kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final java.lang.Object invoke() {
        switch(this.kind) {
            case 0: {
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                // Kinds 1 to 4 each pass an initial value to SnapshotStateKt.f on every call, so
                // each invoke returns a new state. Kind 1 starts at true and kinds 2 to 4 start at
                // null.
                return androidx.compose.runtime.SnapshotStateKt.f(java.lang.Boolean.TRUE);
            }
            case 2: {
                return androidx.compose.runtime.SnapshotStateKt.f(null);
            }
            case 3: {
                return androidx.compose.runtime.SnapshotStateKt.f(null);
            }
            case 4: {
                return androidx.compose.runtime.SnapshotStateKt.f(null);
            }
            case 5: {
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                int toolbarConstant = com.synevik.library.utils.views.toolbar.simple.HcToolbarSimple.J;
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                int toolbarConstant = com.synevik.library.utils.views.toolbar.simple.HcToolbarSimple.J;
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                // Kinds 8 and 26 to 28 return kotlinx serializers for navigation screen keys.
                return com.dalrivan.speakly.navigation.HomeKey.HomeScreenKey.createSerializer();
            }
            case 9: {
                DynamicProvidableCompositionLocal hostDefaultProvider = androidx.compose.runtime.HostDefaultProviderKt.a;
                // Throws whenever it is invoked, reporting that the LocalHostDefaultProvider
                // composition local is not present.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            }
            case 10: {
                kotlinx.coroutines.scheduling.DefaultScheduler defaultScheduler = kotlinx.coroutines.Dispatchers.a;
                // Returns the result of W() on the dispatcher held by MainDispatcherLoader.a.
                return kotlinx.coroutines.internal.MainDispatcherLoader.a.W();
            }
            case 11: {
                return (coil3.disk.DiskCache)coil3.disk.UtilsKt.a.getValue();
            }
            case 12: {
                Lazy cleanerLazy = androidx.activity.ImmLeaksCleaner.d;
                androidx.activity.ImmLeaksCleaner.Cleaner cleaner;
                // Fall back to a failed cleaner when the reflected IMM fields are missing
                try {
                    // setAccessible is applied to the three fields in turn. A missing field stops
                    // the sequence and selects FailedInitialization.a instead of ValidCleaner.
                    // Only NoSuchFieldException is caught, so other reflection errors propagate to
                    // the caller.
                    InputMethodManager.class.getDeclaredField("mServedView").setAccessible(true);
                    InputMethodManager.class.getDeclaredField("mNextServedView").setAccessible(true);
                    InputMethodManager.class.getDeclaredField("mH").setAccessible(true);
                    cleaner = new androidx.activity.ImmLeaksCleaner.ValidCleaner();
                }
                catch(NoSuchFieldException e) {
                    cleaner = androidx.activity.ImmLeaksCleaner.FailedInitialization.a;
                }

                return cleaner;
            }
            case 13: {
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                java.util.concurrent.TimeUnit unit = java.util.concurrent.TimeUnit.SECONDS;
                // All values are in seconds: a ping every 20 and a 30 connect timeout. A read
                // timeout of 0 means no read timeout in OkHttp, so a quiet connection is not
                // closed for inactivity. Each call builds a new client.
                return new okhttp3.OkHttpClient.Builder().pingInterval(20, unit).connectTimeout(30, unit).readTimeout(0, unit).build();
            }
            case 15: {
                StaticProvidableCompositionLocal inspectionModeLocal = androidx.compose.ui.platform.InspectionModeKt.a;
                // Kinds 15 and 16 give fixed defaults: inspection mode false, and null for
                // inspection tables.
                return java.lang.Boolean.FALSE;
            }
            case 16: {
                StaticProvidableCompositionLocal inspectionTablesLocal = androidx.compose.runtime.tooling.InspectionTablesKt.a;
                return null;
            }
            case 17: {
                HorizontalAlignmentLine alignmentLine = androidx.compose.material3.InteractiveComponentSizeKt.a;
                // Kind 17 returns true and kind 18 returns 48 dp.
                return java.lang.Boolean.TRUE;
            }
            case 18: {
                HorizontalAlignmentLine alignmentLine = androidx.compose.material3.InteractiveComponentSizeKt.a;
                return new androidx.compose.ui.unit.Dp(48f);
            }
            case 19: {
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                kotlinx.serialization.json.JsonElementSerializer elementSerializer = kotlinx.serialization.json.JsonElementSerializer.INSTANCE;
                // Kinds 21 to 24 return the serializers for JSON primitive, null, object and array
                // elements, in that order.
                return kotlinx.serialization.json.JsonPrimitiveSerializer.b;
            }
            case 22: {
                kotlinx.serialization.json.JsonElementSerializer elementSerializer = kotlinx.serialization.json.JsonElementSerializer.INSTANCE;
                return kotlinx.serialization.json.JsonNullSerializer.b;
            }
            case 23: {
                kotlinx.serialization.json.JsonElementSerializer elementSerializer = kotlinx.serialization.json.JsonElementSerializer.INSTANCE;
                return kotlinx.serialization.json.JsonObjectSerializer.b;
            }
            case 24: {
                kotlinx.serialization.json.JsonElementSerializer elementSerializer = kotlinx.serialization.json.JsonElementSerializer.INSTANCE;
                return kotlinx.serialization.json.JsonArraySerializer.b;
            }
            case 25: {
                return kotlin.Unit.INSTANCE;
            }
            case 26: {
                return com.dalrivan.speakly.navigation.LanguagesAndSubscriptionKey.ChangeBlangScreenKey.createSerializer();
            }
            case 27: {
                return com.dalrivan.speakly.navigation.LanguagesAndSubscriptionKey.FaqScreenKey.createSerializer();
            }
            case 28: {
                return com.dalrivan.speakly.navigation.LanguagesAndSubscriptionKey.LanguagesAndSubscriptionScreenKey.createSerializer();
            }
            default: {
                // Kinds 0, 5, 6, 7, 13, 19, 20, 25 and any kind above 28 yield Unit, so an unknown
                // kind gives Unit rather than an error.
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
