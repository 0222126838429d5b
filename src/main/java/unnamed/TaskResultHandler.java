/*
 * Groups unrelated callback implementations and static throw helpers behind one type. Only run
 * reads the kind byte, and it uses it to choose between two Sentry scope callbacks. then turns a
 * Bundle task result into a string or passes an error code to TypedDispatcher.throwIoError. The
 * static helpers build a message and throw, and some of them go through sneakyThrow so that the
 * exception escapes without a throws clause.
 */
package unnamed;

import android.os.Bundle;
import android.view.WindowInsets;

import androidx.compose.foundation.layout.WindowInsetsHeightCalculator;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

import com.google.android.gms.internal.measurement.zzaeg;
import com.google.android.gms.internal.measurement.zzaeh;
import com.google.android.gms.internal.play_billing.zzhb;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import io.sentry.IScope;
import io.sentry.ScopeCallback;
import io.sentry.android.core.SentryLogcatAdapter;
import io.sentry.android.replay.capture.SessionCaptureStrategy;
import io.sentry.util.HintUtils;
import io.sentry.util.TracingUtils;

import java.io.IOException;

import org.json.JSONException;

public final class TaskResultHandler implements OnReceiveContentViewBehavior, WindowInsetsHeightCalculator, ListenerSet.IterationFinishedEvent, Continuation, ScopeCallback, HintUtils.SentryHintFallback, HintUtils.SentryConsumer {
    public final byte kind;

    public TaskResultHandler(byte b) {
        this.kind = b;
    }

    /**
     * The Object argument is discarded; only the kind is kept.
     */
    public TaskResultHandler(Object obj, byte b) {
        this.kind = b;
    }

    /**
     * Returns the shared CONSUMED constant, which carries no insets.
     */
    public static WindowInsets emptyWindowInsets() {
        return WindowInsets.CONSUMED;
    }

    public static void throwUnimplemented() {
        // sneakyThrow always throws, so the outer throw is never reached; it only gives the method
        // an end with no return path.
        throw sneakyThrow(new zzaeg());
    }

    /**
     * For example, a length of 70 with a maximum of 64 gives "Length too large: 70 > 64".
     */
    public static void throwLengthTooLarge(int length, int maxLength) {
        throw new IllegalArgumentException("Length too large: " + length + " > " + maxLength);
    }

    public static void throwMissingSubfield(int index, Object fieldName) {
        // fieldName must be non-null; otherwise toString throws NullPointerException before the
        // intended exception is built.
        throw new IllegalStateException("Source subfield " + index + " is present but null: " + fieldName.toString());
    }

    public static void throwIllegalArgument(Object value, String message) {
        // The message is placed before the value with no separator; for example, "bad: " and 5
        // give "bad: 5".
        throw new IllegalArgumentException(new StringBuilder(message).append(value).toString());
    }

    public static void throwJsonException(String message) throws JSONException {
        throw new JSONException(message);
    }

    public static void throwAssertion(String message, Object detail, Object detail2, Object detail3) {
        throw new AssertionError(new StringBuilder(message).append(detail).append(detail2).append(detail3).toString());
    }

    /**
     * Mutates the caller's builder before throwing, so afterwards the builder also contains arg.
     */
    public static void appendAndThrow(StringBuilder sb, Object arg) {
        sb.append(arg);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwIoException(Object value, String message) throws IOException {
        throw new IOException(new StringBuilder(message).append(value).toString());
    }

    public static void throwBillingError(String message) {
        throw sneakyThrow(new zzhb(message));
    }

    public static void throwServiceError(String message) {
        throw sneakyThrow(new zzaeh(message));
    }

    @Override
    public final Object then(Task it) {
        // The task result is expected to be a Bundle; null means no response and is passed on as
        // SERVICE_NOT_AVAILABLE.
        Bundle bundle = (Bundle) it.i();
        if (bundle == null) {
            TypedDispatcher.throwIoError("SERVICE_NOT_AVAILABLE");
            return null;
        }
        // Success keys are checked before error, so a bundle that carries both registration_id and
        // error still returns the id.
        String string = bundle.getString("registration_id");
        if (string != null) {
            return string;
        }
        String string2 = bundle.getString("unregistered");
        if (string2 != null) {
            return string2;
        }
        String error = bundle.getString("error");
        // RST is mapped to INSTANCE_ID_RESET; any other non-null error string is passed through
        // unchanged.
        if ("RST".equals(error)) {
            TypedDispatcher.throwIoError("INSTANCE_ID_RESET");
            return null;
        }
        if (error != null) {
            TypedDispatcher.throwIoError(error);
            return null;
        }
        // A bundle with none of the expected keys is logged with a stack trace and then handled
        // the same way as a missing result.
        SentryLogcatAdapter.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
        TypedDispatcher.throwIoError("SERVICE_NOT_AVAILABLE");
        return null;
    }

    @Override
    public void accept(Object obj) {
        HintUtils.d(obj);
    }

    @Override
    public void invoke(Object obj, FlagSet flagSet) {
        ((Player.Listener) obj).f0(new Player.Events(flagSet));
    }

    @Override
    public final void run(IScope iScope) {
        switch (this.kind) {
            // Kind 10 uses the session-capture callback; every other kind, including kinds built
            // for the other interfaces, goes to TracingUtils.f.
            case 10:
                SessionCaptureStrategy.d(iScope);
                break;
            default:
                TracingUtils.f(iScope);
                break;
        }
    }

    @Override
    public void accept(Object o, Class aClass) {
        // Argument order is swapped: the class goes first and the object second.
        HintUtils.c(aClass, o);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
