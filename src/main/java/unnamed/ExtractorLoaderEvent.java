/*
 * Serves two roles selected by the kind byte. As a constructor supplier it looks up extractor
 * constructors by reflection; as a listener-set event it is handed each AnalyticsListener.
 * Constructors that take analytics arguments store only a kind, either a fixed value (4, 5, 16, 18
 * or 19) or the byte passed in. Static helpers sit alongside: two forward an Instant to a
 * custom-audience request builder, one casts to Path, and two always throw.
 */
package unnamed;

import android.adservices.customaudience.FetchAndJoinCustomAudienceRequest;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Path;
import java.time.Instant;

import kotlin.KotlinNothingValueException;

public final class ExtractorLoaderEvent implements ListenerSet.Event, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier {
    // selects which of the bundled lambda bodies this instance runs
    public final byte kind;

    @Override // androidx.media3.extractor.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier
    public final Constructor a() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int[] staticTable;
        switch (this.kind) {
            case 23:
                staticTable = DefaultExtractorsFactory.e;
                // isAvailable is called statically with no arguments; Boolean.TRUE.equals makes a
                // null or non-Boolean result count as unavailable.
                if (Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable", new Class[0]).invoke(null, new Object[0]))) {
                    // The returned constructor takes a single int parameter, so callers must pass
                    // one when instantiating it.
                    return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(Integer.TYPE);
                }
                return null;
            default:
                staticTable = DefaultExtractorsFactory.e;
                // There is no availability check on this path, and getConstructor with no
                // parameter types requires a public no-argument constructor.
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor(new Class[0]);
        }
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        AnalyticsListener listener = (AnalyticsListener) obj;
        switch (this.kind) {
            case 4:
                listener.getClass();
                return;
            case 5:
                listener.getClass();
                return;
            case 6:
                listener.getClass();
                return;
            case 7:
                listener.getClass();
                return;
            case 8:
                listener.getClass();
                return;
            case 9:
                listener.getClass();
                return;
            case 10:
                listener.getClass();
                return;
            case 11:
                listener.getClass();
                return;
            case 12:
                listener.getClass();
                return;
            case 13:
                listener.getClass();
                return;
            case 14:
                listener.getClass();
                return;
            case 15:
                listener.getClass();
                return;
            case 16:
                listener.getClass();
                return;
            case 17:
                listener.getClass();
                return;
            case 18:
                listener.getClass();
                return;
            case 19:
                listener.getClass();
                return;
            case 20:
                listener.getClass();
                return;
            case 21:
                listener.getClass();
                return;
            default:
                listener.getClass();
                return;
        }
    }

    public static FetchAndJoinCustomAudienceRequest.Builder withActivationTime(FetchAndJoinCustomAudienceRequest.Builder builder, Instant instant) {
        // Returns the builder from setActivationTime, so calls can be chained.
        return builder.setActivationTime(instant);
    }

    public static Path toPath(Object obj) {
        // Unchecked cast: an argument of another type throws ClassCastException, while null passes
        // through as null.
        return (Path) obj;
    }

    public ExtractorLoaderEvent(AnalyticsListener.EventTime eventTime, int i, boolean z) {
        // Only kind 18 is recorded; the event time, int and boolean are not stored.
        this.kind = 18;
    }

    public ExtractorLoaderEvent(int i, long j, AnalyticsListener.EventTime eventTime) {
        // Only kind 5 is recorded.
        this.kind = 5;
    }

    public ExtractorLoaderEvent(AnalyticsListener.EventTime eventTime) {
        // Only kind 4 is recorded.
        this.kind = 4;
    }

    public ExtractorLoaderEvent(byte b) {
        // Lets the caller choose any kind, including 23 for the FLAC lookup in a().
        this.kind = b;
    }

    public ExtractorLoaderEvent(AnalyticsListener.EventTime eventTime, long j, byte b) {
        // In this constructor and the byte-ending ones below, the kind comes from the final byte
        // argument and the other values are not stored.
        this.kind = b;
    }

    public ExtractorLoaderEvent(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, byte b) {
        this.kind = b;
    }

    public ExtractorLoaderEvent(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int i) {
        // Same parameter shape as the previous constructor but ending in an int, which fixes the
        // kind at 19 instead of reading it from an argument.
        this.kind = 19;
    }

    public ExtractorLoaderEvent(AnalyticsListener.EventTime eventTime, Object obj, byte b) {
        this.kind = b;
    }

    public ExtractorLoaderEvent(AnalyticsListener.EventTime eventTime, boolean z, int i) {
        // Only kind 16 is recorded.
        this.kind = 16;
    }

    public static void throwNothingValue() {
        // Always throws KotlinNothingValueException and never returns normally.
        throw new KotlinNothingValueException();
    }

    /**
     * Appends the three values to the prefix using their string forms (null appends as "null"),
     * then throws a RuntimeException carrying that text.
     */
    public static void throwConcatenated(String str, Object obj, Object obj2, Object obj3) {
        StringBuilder append;
        append = new StringBuilder(str).append(obj);
        append.append(obj2);
        append.append(obj3);
        throw new RuntimeException(append.toString());
    }

    public static FetchAndJoinCustomAudienceRequest.Builder withExpirationTime(FetchAndJoinCustomAudienceRequest.Builder builder, Instant instant) {
        // Counterpart of withActivationTime that sets the expiration time instead and also returns
        // the builder.
        return builder.setExpirationTime(instant);
    }
}
