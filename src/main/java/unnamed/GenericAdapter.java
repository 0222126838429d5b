/*
 * A single mode byte configures three interfaces at once: a DoubleFunction for colour transfer
 * curves, a Gson ObjectConstructor that produces empty collections, and a Firebase
 * ComponentRegistrarProcessor. Each interface method reads only the modes it knows and falls back
 * to its own default branch, so one instance can answer differently in each method. Static helpers
 * cast values to platform credential and content-capture types, or throw exceptions whose messages
 * are built by concatenation.
 */
package unnamed;

import android.credentials.GetCredentialException;
import android.credentials.GetCredentialResponse;
import android.view.contentcapture.ContentCaptureSession;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

public final class GenericAdapter implements DoubleFunction, ComponentRegistrarProcessor, ObjectConstructor {
    public final byte mode;

    public GenericAdapter(byte b) {
        this.mode = b;
    }

    public static GetCredentialException asGetCredentialException(Object value) {
        return (GetCredentialException) value;
    }

    public static GetCredentialResponse asGetCredentialResponse(Object value) {
        return (GetCredentialResponse) value;
    }

    public static ContentCaptureSession asContentCaptureSession(Object value) {
        return (ContentCaptureSession) value;
    }

    /**
     * The value is appended after the message by StringBuilder, so a null value shows up as "null"
     * in the text.
     */
    public static void throwJsonIoException(Object value, String message) {
        throw new JsonIOException(new StringBuilder(message).append(value).toString());
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    /**
     * prefix, first and second are joined in that order with no separators.
     */
    public static void throwIllegalState(String prefix, Object first, Object second) {
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalStateException(message.toString());
    }

    public static void throwRuntime(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    @Override
    public final List processRegistrar(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public final double invoke(double d) {
        double magnitude;
        switch (this.mode) {
            case (byte) 3: {
                float[] table = ColorSpaces.a;
                if (d < 0.0d) {
                    magnitude = -d;
                } else {
                    magnitude = d;
                }
                // Applies the curve to the absolute value, and copySign then restores the input's
                // sign, so negative inputs mirror positive ones. Below the threshold a linear
                // division is used; above it the power branch applies. Example: 0.2141 raised to
                // 0.41667 is about 0.5261, and (0.5261 - 0.0521) / 0.9479 is about 0.5.
                return Math.copySign(magnitude >= 0.0031308049535603718d ? (Math.pow(magnitude, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d : magnitude / 0.07739938080495357d, d);
            }
            case (byte) 4: {
                float[] table = ColorSpaces.a;
                if (d < 0.0d) {
                    magnitude = -d;
                } else {
                    magnitude = d;
                }
                // Inverts mode 3 on both segments. Example: -0.5 has magnitude 0.5, which is over
                // the threshold; 0.9479 * 0.5 + 0.0521 is about 0.5261, raised to 2.4 that is
                // about 0.2141, and the sign is restored to -0.2141. Mode 3 maps 0.2141 back to
                // about 0.5.
                return Math.copySign(magnitude >= 0.04045d ? Math.pow(0.9478672985781991d * magnitude + 0.05213270142180095d, 2.4d) : magnitude * 0.07739938080495357d, d);
            }
            case (byte) 5: {
                float[] table = ColorSpaces.a;
                return ColorSpaces.b(ColorSpaces.c, d);
            }
            case (byte) 6: {
                float[] table = ColorSpaces.a;
                return ColorSpaces.a(ColorSpaces.c, d);
            }
            case (byte) 7: {
                float[] table = ColorSpaces.a;
                return ColorSpaces.d(ColorSpaces.d, d);
            }
            default: {
                float[] table = ColorSpaces.a;
                return ColorSpaces.c(ColorSpaces.d, d);
            }
        }
    }

    @Override
    public final Object construct() {
        // Modes 12 to 19 name specific collection types; every other mode, including the
        // DoubleFunction modes, yields a LinkedHashMap. Each call returns a new empty instance.
        switch (this.mode) {
            case 12:
                return new TreeMap();
            case 13:
                return new ConcurrentHashMap();
            case 14:
                return new ConcurrentSkipListMap();
            case 15:
                return new ArrayList();
            case 16:
                return new LinkedHashSet();
            case 17:
                return new TreeSet();
            case 18:
                return new ArrayDeque();
            case 19:
                return ConstructorConstructor.c();
            default:
                return new LinkedHashMap();
        }
    }
}
