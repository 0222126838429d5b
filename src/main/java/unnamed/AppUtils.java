/*
 * Collects stateless static helpers: a few Compose steps on a Composer, string builders that join
 * a fixed number of pieces in a set order, two-entry map writers, size and hash arithmetic,
 * logging shortcuts and a general resource closer. Each helper works only on its arguments, and
 * several mutate a caller's StringBuilder or HashMap in place. Where a helper writes into a passed
 * builder and returns a string, the returned text is the builder's whole content, so anything
 * already in it comes first. Builders seeded from a String argument need that first string
 * non-null, since new StringBuilder(null) throws NullPointerException.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.media3.common.Format;
import androidx.media3.common.util.Log;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.extractor.TrackOutput;

import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;
import com.google.firebase.perf.network.NetworkRequestMetricBuilderUtil;
import com.google.firebase.perf.util.Timer;
import com.dalrivan.speakly.core.androidutils.LoggerKt;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.CoroutineScope;

import okio.Path;

public abstract class AppUtils implements DrmSessionManagerProvider {
    /**
     * Calls ComposerKt.b with the message and then returns, not throws, a new
     * KotlinNothingValueException, so the caller decides whether to throw it.
     */
    public static KotlinNothingValueException throwComposeError(String str) {
        ComposerKt.b(str);
        return new KotlinNothingValueException(0);
    }

    /**
     * Passes value to composer.W and then calls composer.Q, in that order, before the
     * NoWhenBranchMatchedException is even created; the exception is returned for the caller to
     * throw.
     */
    public static NoWhenBranchMatchedException noWhenBranchError(Composer composer, int value) {
        composer.W(value);
        composer.Q();
        return new NoWhenBranchMatchedException(0);
    }

    /**
     * Updater.c works on the first composer with version and block, while Updater.b gets the
     * second composer; callers may pass the same object for both.
     */
    public static void updateComposer(int version, Composer composer, ComposeLambdaDispatcher2 block, Composer composer2) {
        Updater.c(composer, version, block);
        Updater.b(composer2);
    }

    /**
     * groupComposer.W receives groupKey before the spacer is added to composer; addSpacer below
     * differs only in calling groupComposer.v() with no key.
     */
    public static void addSpacerWithRestart(Composer groupComposer, int groupKey, Modifier.Companion modifier, float heightDp, Composer composer) {
        groupComposer.W(groupKey);
        SpacerKt.a(composer, SizeKt.h(modifier, heightDp));
    }

    /**
     * Writes firstValue under firstKey, then secondValue under secondKey; if the keys are equal
     * the second put overwrites the first, and a null firstValue is stored as a null value.
     */
    public static void putIntoMapPair(int secondValue, Integer firstValue, String firstKey, String secondKey, HashMap<String, Integer> flags) {
        flags.put(firstKey, firstValue);
        flags.put(secondKey, secondValue);
    }

    public static void addSpacer(Composer groupComposer, Modifier.Companion modifier, float heightDp, Composer composer) {
        groupComposer.v();
        SpacerKt.a(composer, SizeKt.h(modifier, heightDp));
    }

    /**
     * Adds headerSize, payloadSize and streamId to what com.google.protobuf.CodedOutputStream.W
     * returns for previousTagSize; the sum is plain int arithmetic and wraps on overflow.
     */
    public static int computeTagSize(int previousTagSize, int headerSize, int payloadSize, int streamId) {
        return com.google.protobuf.CodedOutputStream.W(previousTagSize) + headerSize + payloadSize + streamId;
    }

    /**
     * Appends the four strings to prefix in argument order; a null among them is appended as the
     * text "null".
     */
    public static StringBuilder newBuilderWithStrings(String prefix, String chapterSlug, String chapterTitle, String batchId, String streakNum) {
        return new StringBuilder(prefix)
                .append(chapterSlug)
                .append(chapterTitle)
                .append(batchId)
                .append(streakNum);
    }

    public static void appendStringQuad(StringBuilder builder, String aChars, String bChars, String cChars, String dChars) {
        builder.append(aChars);
        builder.append(bChars);
        builder.append(cChars);
        builder.append(dChars);
    }

    /**
     * Same sum shape as computeTagSize, but seeded from the androidx.datastore CodedOutputStream.X
     * value for field.
     */
    public static int computeVarintSize(int field, int value, int index, int realIndex) {
        return CodedOutputStream.X(field) + value + index + realIndex;
    }

    /**
     * The int is appended second even though it is the first parameter: (7, "a=", ";", "b", "!")
     * yields "a=7;b!".
     */
    public static StringBuilder newBuilderWithInt(int previousTagSize, String headerSize, String payloadSize, String streamId, String followersCount) {
        return new StringBuilder(headerSize).append(previousTagSize).append(payloadSize).append(streamId).append(followersCount);
    }

    /**
     * Joins message and suffix and passes the result with tag to Log.h.
     */
    public static void logInfo(String message, String suffix, String tag) {
        Log.h(tag, new StringBuilder(message).append(suffix).toString());
    }

    /**
     * key is appended right after eventName, and a null key becomes the text "null".
     */
    public static StringBuilder newBuilderWithLong(Long key, String eventName, String d, String callId, String purchaseToken) {
        return new StringBuilder(eventName).append(key).append(d).append(callId).append(purchaseToken);
    }

    /**
     * Floats are rendered by Float.toString, so ("(", 1.5f, ", ", 2f, ")") gives "(1.5, 2.0)".
     */
    public static StringBuilder newBuilderWithFloats(String prefix, float first, String separator, float second, String suffix) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix);
    }

    /**
     * value lands fourth, after campaignId: (3, "r", "-", "c", "!") yields "r-c3!".
     */
    public static String concatWithInt(int value, String revision, String isFullLabel, String campaignId, String now) {
        return new StringBuilder(revision).append(isFullLabel).append(campaignId).append(value).append(now).toString();
    }

    /**
     * Adds Float.hashCode(f) to i and multiplies by result with int wraparound; f = 0.0f, i = 5,
     * result = 31 gives 155, while -0.0f hashes differently from 0.0f and changes the result.
     */
    public static int hashMix(float f, int i, int result) {
        return (i + Float.hashCode(f)) * result;
    }

    /**
     * Same as putIntoMapPair with keys f then level; if they are equal, n is the value left.
     */
    public static void putIntoMapPairSecond(int i, HashMap<String, Integer> levels, String f, int n, String level) {
        levels.put(f, i);
        levels.put(level, n);
    }

    /**
     * Mutates requestBody in place and returns its whole content.
     */
    public static String appendIntToBuilder(int i, String pathAsString, StringBuilder requestBody) {
        requestBody.append(pathAsString);
        requestBody.append(i);
        return requestBody.toString();
    }

    /**
     * The char is appended as a single character, not as its numeric code.
     */
    public static String appendChar(StringBuilder builder, String aChars, char bChars) {
        builder.append(aChars);
        builder.append(bChars);
        return builder.toString();
    }

    public static String appendPair(StringBuilder questionText, String chapterName, String previousExists) {
        questionText.append(chapterName);
        questionText.append(previousExists);
        return questionText.toString();
    }

    public static void appendFloatPair(StringBuilder init, float defaultLabelRes, String term, float defaultString, String tag) {
        init.append(defaultLabelRes);
        init.append(term);
        init.append(defaultString);
        init.append(tag);
    }

    public static String appendQuadToString(StringBuilder suchAs, String suchAs1, String suchAs2, String suchAs3, String suchAs4) {
        suchAs.append(suchAs1);
        suchAs.append(suchAs2);
        suchAs.append(suchAs3);
        suchAs.append(suchAs4);
        return suchAs.toString();
    }

    /**
     * filename comes first, followed by the path's toString form.
     */
    public static String concatPath(Path key, String filename) {
        return new StringBuilder(filename).append(key).toString();
    }

    /**
     * body comes first, then String.valueOf(type), so a null type becomes "null".
     */
    public static String concatObject(Object type, String body) {
        return new StringBuilder(body).append(type).toString();
    }

    /**
     * Builds a Format from the builder's current settings and hands it to trackOutput.b.
     */
    public static void outputFormat(Format.Builder builder_LAZY, TrackOutput trackOutput) {
        trackOutput.b(new Format(builder_LAZY));
    }

    /**
     * Passes timer.a() to i on the first metric builder, then passes the second builder to
     * NetworkRequestMetricBuilderUtil.c; the two may be the same object.
     */
    public static void finishNetworkMetric(Timer timer, NetworkRequestMetricBuilder timeToResponseCompletedMicros, NetworkRequestMetricBuilder timeToRequestCompletedMicros) {
        timeToResponseCompletedMicros.i(timer.a());
        NetworkRequestMetricBuilderUtil.c(timeToRequestCompletedMicros);
    }

    /**
     * Concatenates key and prefix in that order and logs the result against the given scope via
     * LoggerKt.logEvent.
     */
    public static void logEvent(String key, String prefix, CoroutineScope event) {
        LoggerKt.logEvent(event, new StringBuilder(key).append(prefix).toString());
    }

    /**
     * The throwable goes in through its toString form, so the log gets its class name and message
     * but not its stack trace.
     */
    public static void logError(String message, Throwable error, CoroutineScope scope) {
        LoggerKt.logEvent(scope, new StringBuilder(message).append(error).toString());
    }

    // Releases resources that may not implement AutoCloseable on older platform versions.
    public static void closeResource(Object output) throws Exception
    {
        // AutoCloseable is tested first, so an object that is both AutoCloseable and an
        // ExecutorService is closed through close() alone.
        if (output instanceof AutoCloseable) {
            ((AutoCloseable) output).close();
        } else {
            if (output instanceof ExecutorService) {
                ExecutorService executorServiceToClose = (ExecutorService) output;

                // The common pool is not stopped by shutdown(), so it is skipped instead of being
                // waited on.
                if (executorServiceToClose == ForkJoinPool.commonPool()) {
                    return;
                }

                boolean terminated = executorServiceToClose.isTerminated();
                if (terminated) {
                    return;
                }

                executorServiceToClose.shutdown();
                boolean interrupted = false;

                // Waits in one-day slices until termination; the first interrupt switches to
                // shutdownNow() once, later interrupts are swallowed and waiting continues.
                while (!terminated) {
                    try {
                        terminated = executorServiceToClose.awaitTermination(1, TimeUnit.DAYS);
                    }
                    catch (InterruptedException ignored) {
                        if (!interrupted) {
                            executorServiceToClose.shutdownNow();
                            interrupted = true;
                        }
                    }
                }

                // Restores the interrupt status swallowed during the wait so callers can still
                // observe it.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }

                return;
            }

            if (output instanceof TypedArray) {
                ((TypedArray) output).recycle();
            }
            else if (output instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) output).release();
            }
            else if (output instanceof MediaDrm) {
                ((MediaDrm) output).release();
            }
            else {
                // Any other type, null included, is handed to MultiCallback.throwIllegalArgument()
                // and nothing is released.
                MultiCallback.throwIllegalArgument();
            }
        }
    }
}
