/*
 * Combines a byte-keyed multi-role object with static helpers. The kind set at construction steers
 * three interface methods: c returns a bounce-out value or its input, a returns a fixed number or
 * converts an App Check token task, and b returns one of several executors. invoke, apply and
 * release do not read kind; apply turns a SessionEvent into UTF-8 JSON bytes. The static methods
 * set a cutout mode, read Insets fields, or throw a chosen exception type with a built message.
 */
package unnamed;

import android.graphics.Insets;
import android.util.Log;
import android.view.WindowManager;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingFunctionsKt;
import androidx.compose.animation.core.EasingKt;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.drm.DrmSessionManager;

import coil3.EventListener;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.appcheck.interop.AppCheckTokenListener;
import com.google.firebase.auth.internal.IdTokenListener;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Lazy;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.google.firebase.sessions.SessionEvents;
import com.ibm.icu.util.ICUException;

import java.io.IOException;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.text.Charsets;

public final class DebugLog implements DrmSessionManager.DrmSessionReference, Easing, Transformer, EventListener.Factory, ComponentFactory, ListenerSet.Event, Continuation, AppCheckTokenListener, IdTokenListener {
    public final byte kind;

    public DebugLog(byte b) {
        this.kind = b;
    }

    @Override
    public final float c(float f) {
        switch (this.kind) {
            case 10:
                {
                    // Bounce-out curve
                    int unused = EasingFunctionsKt.a;
                    // Four parabolic pieces, each 7.5625 times t squared plus an offset. For f =
                    // 0.5 the second piece applies: 0.5 - 0.54545456 = -0.04545456, which squared
                    // and scaled gives 0.015625, plus 0.75 is 0.765625. An input of 0 gives 0, and
                    // an input of 1 gives 0.015625 + 0.984375 = 1.
                    if (f < 0.36363637f) {
                        f = 7.5625f * f * f;
                    } else if (f < 0.72727275f) {
                        f -= 0.54545456f;
                        f = (7.5625f * f * f) + 0.75f;
                    } else if (f < 0.90909094f) {
                        f -= 0.8181818f;
                        f = (7.5625f * f * f) + 0.9375f;
                    } else {
                        f -= 0.95454544f;
                        f = (7.5625f * f * f) + 0.984375f;
                    }
                    return f;
                }
            default:
                {
                    // Every kind other than 10 returns f unchanged, which gives a linear curve.
                    CubicBezierEasing unused = EasingKt.a;
                    return f;
                }
        }
    }

    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).Z();
    }

    @Override
    public final Object apply(Object obj) {
        SessionEvent sessionEvent = (SessionEvent) obj;
        // SessionEvents.b.b renders the event as a String; the getClass calls throw
        // NullPointerException on a null string or event before anything is logged.
        String json = SessionEvents.b.b(sessionEvent);
        json.getClass();
        sessionEvent.getClass();
        // The same fixed debug line is written for every event passed in.
        Log.d("EventGDTLogger", "Session Event Type: SESSION_START");
        byte[] bytes = json.getBytes(Charsets.UTF_8);
        bytes.getClass();
        return bytes;
    }

    @Override
    public final Object a(Task task) {
        int result;
        switch (this.kind) {
            // Kinds 23 and 24 return the boxed numbers 403 and -1 without reading the task. Every
            // other kind treats the result as an AppCheckTokenResult: on success its a() is passed
            // to Tasks.e, otherwise the exception goes to Tasks.d.
            case 23:
                result = 403;
                break;
            case 24:
                result = -1;
                break;
            default:
                return task.isSuccessful() ? Tasks.e(((AppCheckTokenResult) task.getResult()).a()) : Tasks.d(task.getException());
        }
        return result;
    }

    @Override
    public final Object b(ComponentContainer componentContainer) {
        switch (this.kind) {
            // Kind 18 reads ExecutorsRegistrar.a, kind 19 reads c and kind 20 reads b, so the
            // field letters do not follow the kind order. Any other kind returns
            // UiExecutor.INSTANCE.
            case 18:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 19:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 20:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            default:
                {
                    Lazy lazy = ExecutorsRegistrar.a;
                    return UiExecutor.INSTANCE;
                }
        }
    }

    public DebugLog(EventGDTLogger logger) {
        // The logger argument only chooses this constructor, which fixes kind at 16.
        this.kind = 16;
    }

    public static void setDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int i) {
        layoutParams.layoutInDisplayCutoutMode = i;
    }

    public static void throwIcuException(String message) {
        throw new ICUException(message);
    }

    public static void throwIllegalState(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString().toString());
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void throwIoException(Object first, Object second) throws IOException {
        // String concatenation turns null into the text null, so a first value of "x" and a null
        // second value give the message xnull.
        throw new IOException("" + first + second);
    }

    public static void throwPrefixedIoException(Object value, String prefix) throws IOException {
        throw new IOException(new StringBuilder(prefix).append(value).toString());
    }

    public static int insetLeft(Insets receiver) {
        return receiver.left;
    }

    public static int insetTop(Insets receiver) {
        return receiver.top;
    }

    public static int insetRight(Insets receiver) {
        return receiver.right;
    }

    public static int insetBottom(Insets receiver) {
        return receiver.bottom;
    }

    @Override
    public final void release() {
    }
}
