package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt$RectangleShape$1;
import androidx.media3.session.PlayerInfo;

import com.google.android.gms.internal.measurement.zzada;
import com.google.android.gms.internal.play_billing.zzfx;

import io.sentry.ILogger;
import io.sentry.ObjectWriter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** Small shared helper functions. */
public abstract class MiscHelpers {

    /** `return zzada.b(value) + a + b`. */
    public static int computeVarintSize(int value, int a, int b) {
        // Example: if b returns 1 for value 5, then a 2 and b 3 give 6.
        return zzada.b(value) + a + b;
    }

    /** `return zzada.b(value) + a + b + c`. */
    public static int computeVarintSize4(int value, int a, int b, int c) {
        return zzada.b(value) + a + b + c;
    }

    /** `return max(x * a / b + c, d)`. */
    public static int scaledMax(int x, int a, int b, int c, int d) {
        // x * a is computed in int before the division, so large values can overflow. Example: x
        // 10, a 3, b 4, c 1, d 5 gives max(7+1, 5) = 8.
        return Math.max((x * a / b) + c, d);
    }

    /** `BackgroundKt.b(ClipKt.a(modifier, RoundedCornerShapeKt.a(dp)), color, shape)`. */
    public static androidx.compose.ui.Modifier backgroundClip(
            float dp, androidx.compose.ui.Modifier modifier, long color,
            androidx.compose.ui.graphics.RectangleShapeKt$RectangleShape$1 shape) {
        // The clip comes before the background so the color fills only the rounded shape.
        return BackgroundKt.b(ClipKt.a(modifier, RoundedCornerShapeKt.a(dp)), color, shape);
    }

    /** Null-checks {@code a} and returns a builder copying {@code b}. */
    public static androidx.media3.session.PlayerInfo.Builder createPlayerInfoBuilder(
            androidx.media3.session.PlayerInfo a, androidx.media3.session.PlayerInfo b) {
        // Throws NullPointerException when a is null, although only b is read.
        a.getClass();
        return new androidx.media3.session.PlayerInfo.Builder(b);
    }

    /** `map.put(b, str); map.put(a, str2); return a;`. */
    public static Integer putBothAndReturnKey(int a, Integer b, String str, String str2, HashMap map) {
        // If b equals a, the second put replaces str with str2.
        map.put(b, str);
        Integer key = a;
        map.put(key, str2);
        return key;
    }

    /** `composer.v(); SpacerKt.a(spacerComposer, SizeKt.s(companion, size))`. */
    public static void emitSpacer(Composer composer, Modifier.Companion companion, float size, Composer spacerComposer) {
        // The group is closed on composer before the spacer is emitted through spacerComposer.
        composer.v();
        SpacerKt.a(spacerComposer, SizeKt.s(companion, size));
    }

    /** `StringBuilder.append` a, b, c, d in order. */
    public static void appendAll(StringBuilder sb, String a, String b, int c, String d) {
        sb.append(a);
        sb.append(b);
        // c is appended as decimal digits, not as a character.
        sb.append(c);
        sb.append(d);
    }

    /** Reads {@code map.get(str)}, then writes it under the name {@code str2}. */
    public static void writeMapValue(Map map, String str, ObjectWriter objectWriter, String str2, ILogger iLogger) throws IOException {
        // A missing key gives null, which is still written as the value under str2.
        Object value = map.get(str);
        objectWriter.name(str2);
        objectWriter.value(iLogger, value);
    }

    /** `return zzfx.u(value) + a + b`. */
    public static int computeTagSize(int value, int a, int b) {
        return zzfx.u(value) + a + b;
    }

    /** `return zzfx.u(value) + a + b + c`. */
    public static int computeTagSize4(int value, int a, int b, int c) {
        return zzfx.u(value) + a + b + c;
    }
}
