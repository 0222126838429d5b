/*
 * Supplies default values, and the mode byte chosen at construction fixes the single branch that
 * every invoke call takes. Most modes up to 13 end by throwing, while 9 and 10 return null. Other
 * modes return constants, newly built network clients, a main-thread Handler, feature flags,
 * navigation keys or results of SnapshotStateKt.f. Modes 23 and 24 look up SQLite session methods
 * by reflection and return null rather than throwing when a lookup fails.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import com.google.accompanist.drawablepainter.DrawablePainterKt;
import com.google.gson.GsonBuilder;
import com.dalrivan.speakly.core.featureflags.FeatureFlags;
import com.dalrivan.speakly.navigation.GrammarKey;
import com.dalrivan.speakly.navigation.GrammarPracticeKey;
import com.dalrivan.speakly.ui.ConfigurationProviderKt;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class DefaultProviderFactory implements Function0 {
    /**
     * Selects the branch in invoke; any value not listed there, including negative bytes, takes
     * the default branch.
     */
    public final byte mode;

    public DefaultProviderFactory(byte b) {
        this.mode = b;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte mode = this.mode;
        TimeUnit unit = TimeUnit.SECONDS;
        // Stays null unless the reflective lookup in mode 23 or 24 succeeds, so a failed lookup
        // returns null to the caller.
        Method method = null;
        switch (mode) {
            case 0:
                CompositionLocalsKt.b("LocalClipboard");
                // The throw after each CompositionLocalsKt.b call means none of these modes
                // returns a value.
                throw null;
            case 1:
                CompositionLocalsKt.b("LocalGraphicsContext");
                throw null;
            case 2:
                CompositionLocalsKt.b("LocalDensity");
                throw null;
            case 3:
                CompositionLocalsKt.b("LocalFocusManager");
                throw null;
            case 4:
                CompositionLocalsKt.b("LocalFontLoader");
                throw null;
            case 5:
                CompositionLocalsKt.b("LocalHapticFeedback");
                throw null;
            case 6:
                CompositionLocalsKt.b("LocalInputManager");
                throw null;
            case 7:
                CompositionLocalsKt.b("LocalLayoutDirection");
                throw null;
            case 8:
                CompositionLocalsKt.b("LocalProvidableLocaleList");
                throw null;
            case 9:
            case 10: {
                StaticProvidableCompositionLocal local = CompositionLocalsKt.a;
                return null;
            }
            case 11:
                CompositionLocalsKt.b("LocalTextToolbar");
                throw null;
            case 12:
                throw Exceptions.illegalState("Unexpected call to default provider");
            case 13: {
                DynamicProvidableCompositionLocal local = ConfigurationProviderKt.LocalConfiguration;
                // Mode 13 always throws after reading LocalConfiguration, whatever that local
                // holds.
                throw new IllegalStateException("No Configuration provided");
            }
            case 14:
                return Unit.INSTANCE;
            case 15:
                // Each call builds a new client that pings every 20 seconds and allows 30 seconds
                // to connect. With a read timeout of zero, reads never time out.
                return new OkHttpClient.Builder().pingInterval(20L, unit).connectTimeout(30L, unit)
                        .readTimeout(0L, unit).build();
            case 16:
            case 18:
                // Modes 16 and 18 share this branch; 14, 17 and 19 return Unit, and 22 returns
                // FALSE.
                return Boolean.TRUE;
            case 17:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20: {
                Lazy handlerDelegate = DrawablePainterKt.a;
                // A new Handler bound to the main looper is created on every call.
                return new Handler(Looper.getMainLooper());
            }
            case 21:
                return FeatureFlags.create();
            case 22:
                return Boolean.FALSE;
            case 23: {
                // Looks up SQLiteDatabase.getThreadSession reflectively; null when unavailable
                String[] values = FrameworkSQLiteDatabase.e;
                try {
                    // A null parameter-type array is treated as no parameters, so this finds the
                    // no-argument method. setAccessible lets a non-public method be invoked, and
                    // any failure leaves method null.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable ignored) {}
                return method;
            }
            case 24:
                // Looks up the session's beginTransaction(int, listener, int, signal); null when unavailable
                try {
                    String[] values = FrameworkSQLiteDatabase.e;
                    // Continues only when the lazily held method is non-null. The class it returns
                    // is then searched for beginTransaction taking (int,
                    // SQLiteTransactionListener, int, CancellationSignal), with int.class reused
                    // for the first and third slots.
                    Method threadSessionMethod = (Method) FrameworkSQLiteDatabase.v.getValue();
                    if (threadSessionMethod != null) {
                        Class returnType = threadSessionMethod.getReturnType();
                        if (returnType != null) {
                            Class[] parameterTypes = new Class[4];
                            Class intType = parameterTypes[0] = int.class;
                            parameterTypes[1] = SQLiteTransactionListener.class;
                            parameterTypes[2] = intType;
                            parameterTypes[3] = CancellationSignal.class;
                            method = returnType.getDeclaredMethod("beginTransaction", parameterTypes);
                        }
                    }
                } catch (Throwable ignored) {}
                return method;
            case 25: {
                // Builds Retrofit for the speech service base address with a Gson converter. Its
                // OkHttp client carries an HttpLoggingInterceptor and gives each whole call 15
                // seconds.
                Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://speech.googleapis.com/")
                        .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()));
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                clientBuilder.addInterceptor(new HttpLoggingInterceptor(null, 1, null));
                clientBuilder.callTimeout(15L, unit);
                Retrofit retrofit = builder.client(clientBuilder.build()).build();
                retrofit.getClass();
                return retrofit;
            }
            case 26:
                // Modes 26 and 27 return freshly created navigation keys for the grammar screen
                // and the grammar topic list.
                return GrammarKey.GrammarScreenKey.create();
            case 27:
                return GrammarPracticeKey.GrammarTopicListScreenKey.create();
            case 28:
                // Mode 28 passes FALSE and every unlisted mode passes null to SnapshotStateKt.f,
                // returning what it gives back.
                return SnapshotStateKt.f(Boolean.FALSE);
            default:
                return SnapshotStateKt.f(null);
        }
    }
}
