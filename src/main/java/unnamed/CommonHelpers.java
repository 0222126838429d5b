/*
 * Collects unrelated static one-liners that callers use instead of repeating the same code: small
 * int and float arithmetic, string building, thin wrappers over Compose, DataStore preferences,
 * media3 logging and Kotlin state flows, and three methods that call a helper and then build a
 * KotlinNothingValueException. None of the methods keep state, and each works only on its
 * arguments. Methods that take a StringBuilder append to the caller's builder in place, so that
 * builder is changed after the call whether or not its text is returned.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.util.ListUtilsKt;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.media3.common.util.Log;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class CommonHelpers {
    /**
     * Multiplies before dividing, so scale 3, count 5, total 4 and base 10 give 15 / 4 = 3, then
     * 13. Integer division truncates toward zero, total 0 throws ArithmeticException, and scale *
     * count can overflow int before the division.
     */
    public static int scaleAndAddInt(int scale, int count, int total, int base) {
        // Inputs: scale, count, total, base - ints
        return (scale * count / total) + base;
    }

    /**
     * Passes message to ListUtilsKt.b and, if that call returns, hands back a new
     * KotlinNothingValueException. The return type lets a caller write throw
     * throwWithMessage(...).
     */
    public static KotlinNothingValueException throwWithMessage(String message) {
        // Inputs: message - String
        ListUtilsKt.b(message);
        return new KotlinNothingValueException(0);
    }

    /**
     * Maps value linearly about origin: value 5, origin 2, scale 3 and offset 1 give a delta of 3
     * and a result of 10.
     */
    public static float scaleFloatWithOffset(float value, float origin, float scale, float offset) {
        float delta = value - origin;
        return delta * scale + offset;
    }

    /**
     * Subtracts before dividing: value 17, base 5, divisor 4 and pos 1 give 12 / 4 = 3, then 4.
     * The quotient truncates toward zero, so value 2 with base 5 gives -3 / 4 = 0 and the result
     * is just pos. Divisor 0 throws ArithmeticException.
     */
    public static int divideDeltaPlusOffset(int value, int base, int divisor, int pos) {
        // Int parameters: value, base, divisor, pos
        return ((value - base) / divisor) + pos;
    }

    /**
     * The getClass calls only force a NullPointerException when either lambda is null; neither
     * lambda is invoked, and the result is whatever composer.i returns for index.
     */
    public static Composer startGroupWithLambdas(Function0 function1, Function0 function2, Composer composer, int index) {
        function1.getClass();
        function2.getClass();
        return composer.i(index);
    }

    /**
     * Lets Java callers that expect a Guava ListenableFuture wait on a coroutine Deferred.
     * getFuture hands its completer to the resolver object built from deferred.
     */
    public static ListenableFuture toListenableFuture(Deferred deferred) {
        return CallbackToFutureAdapter.getFuture(new androidx.privacysandbox.ads.adservices.java.internal.a_2(deferred));
    }

    /**
     * Stores the object from atProtobuf.a() in the builder's map under the Protobuf class key,
     * then builds a FieldDescriptor from builder.a and an unmodifiable copy of that map. Because
     * of the copy, later changes to the builder do not reach the returned descriptor.
     */
    public static FieldDescriptor encodeFieldWithProtobuf(AtProtobuf atProtobuf, FieldDescriptor.Builder builder) {
        Protobuf protobuf = atProtobuf.a();
        HashMap map = builder.b;
        // Creating the map on first use means the put below never sees null, and the builder keeps
        // the new map for later calls.
        if (map == null) {
            map = new HashMap();
            builder.b = map;
        }
        map.put(Protobuf.class, protobuf);
        return new FieldDescriptor(builder.a, builder.b == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap(builder.b)));
    }

    /**
     * index counts back from the end, so 1 is the last element. Index 0 or any index above the
     * size throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(int index, ArrayList arrayList) {
        return arrayList.get(arrayList.size() - index);
    }

    /**
     * Follows the same rule as getFromEnd for any List: index 1 is the last element.
     */
    public static Object getFromEndOfList(int index, List list) {
        return list.get(list.size() - index);
    }

    /**
     * Appends the result of recyclerView.B() and returns the whole builder text, so anything
     * already in builder comes first.
     */
    public static String appendViewDescription(RecyclerView recyclerView, StringBuilder builder) {
        builder.append(recyclerView.B());
        return builder.toString();
    }

    /**
     * The float is appended in Float.toString form, so 1.5f gives 1.5 and 2f gives 2.0.
     */
    public static String concatWithFloat(String prefix, float value, String suffix) {
        // Inputs: prefix, value, suffix - String, float, String
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Builds prefix, a, mid, b and suffix in that order; for example ("(", 1f, ", ", 2.5f, ")")
     * gives (1.0, 2.5).
     */
    public static String concatWithTwoFloats(String prefix, float a, String mid, float b, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(a);
        sb.append(mid);
        sb.append(b);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Appends flag before prefix: with flag true and prefix "x" the builder gains truex, and the
     * caller's builder keeps that text.
     */
    public static String appendFlagAndPrefix(String prefix, StringBuilder stringBuilder, boolean flag) {
        stringBuilder.append(flag);
        stringBuilder.append(prefix);
        return stringBuilder.toString();
    }

    public static String appendFloatAndString(StringBuilder sb, float f, String s) {
        sb.append(f);
        sb.append(s);
        return sb.toString();
    }

    public static String appendThreeStrings(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    /**
     * index goes between c and d, so (7, "a", "b", "c", "d") gives abc7d. The builder is returned
     * rather than a String, so callers can keep appending.
     */
    public static StringBuilder buildIndexedString(int index, String a, String b, String c, String d) {
        return new StringBuilder(a).append(b).append(c).append(index).append(d);
    }

    public static StringBuilder newStringBuilderOfThree(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    /**
     * ResultKt.throwOnFailure throws the stored exception when o is a failed Result. The method
     * reaches the new KotlinNothingValueException only for a successful value.
     */
    public static KotlinNothingValueException throwOnFailure(Object o) {
        ResultKt.throwOnFailure(o);
        return new KotlinNothingValueException(0);
    }

    public static KotlinNothingValueException throwInlineClassError(String message) {
        // inputs: message — String
        InlineClassHelperKt.d(message);
        return new KotlinNothingValueException(0);
    }

    public static void putIntPreference(int value, MutablePreferences preferences, Preferences.Key key) {
        // Inputs:
        // value: int
        // preferences: MutablePreferences
        // key: Preferences.Key

        preferences.g(key, value);
    }

    /**
     * The message is prefix followed by value, so (42, "count=", tag) passes count=42 with tag to
     * Log.h.
     */
    public static void logWithInt(int value, String prefix, String tag) {
        // Inputs: value = int, prefix = String, tag = String

        StringBuilder message = new StringBuilder(prefix).append(value);
        Log.h(tag, message.toString());
    }

    /**
     * The int is boxed before setValue. Because StateFlow skips values equal to the current one,
     * collectors see no update when value is unchanged.
     */
    public static void setIntFlowValue(int value, MutableStateFlow flow) {
        // Inputs: value - int, flow - MutableStateFlow
        flow.setValue(value);
    }

    /**
     * SizeKt.h builds a modifier from companion and size, and SpacerKt.a receives it along with
     * composer2. This happens between two composer1.v() calls, so that surrounding order must be
     * kept.
     */
    public static void spacerWithSize(Composer composer1, Modifier.Companion companion, float size, Composer composer2) {
        // Inputs: companion: Modifier.Companion, size: float, composer1: Composer, composer2: Composer
        composer1.v();
        SpacerKt.a(composer2, SizeKt.h(companion, size));
        composer1.v();
    }

    public static void resetDrawContextWithColor(CanvasDrawScope$drawContext$1 context, long color) {
        // Inputs: context: CanvasDrawScope$drawContext$1, color: long
        context.a().i();
        context.h(color);
    }

    /**
     * Appends a, b, c and d in argument order; (sb, 3, "x", 4, "y") adds 3x4y. Nothing is
     * returned, so callers read the result from the builder.
     */
    public static void appendInterleaved(StringBuilder builder, int a, String b, int c, String d) {
        // Inputs: StringBuilder, int, String, int, String
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    /**
     * Uses the same order as appendInterleaved with a string first: (sb, "x", 3, "y", 4) adds
     * x3y4.
     */
    public static void appendInterleavedAlt(StringBuilder builder, String a, int b, String c, int d) {
        // Inputs: StringBuilder, String, int, String, int
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    public static void appendStrings(StringBuilder builder, String a, String b, String c) {
        // Inputs: StringBuilder, String, String, String
        builder.append(a);
        builder.append(b);
        builder.append(c);
    }

    /**
     * Computes (base - target * factor) / result: target 2, factor 3, base 10 and result 4 give
     * (10 - 6) / 4 = 1.0. result 0 gives infinity or NaN rather than an exception, since this is
     * float arithmetic.
     */
    public static float solveForDivisor(float target, float factor, float base, float result) {
        float product = target * factor;
        return (base - product) / result;
    }
}
