/*
 * Bundles small stateless static helpers with one instance type that serves as a marquee spacing,
 * corner-size operator, listener event, transport transformer and ID3 frame predicate. The helpers
 * cast objects to platform types, forward to platform builders and factories, return fixed
 * java.nio option constants, or throw exceptions with assembled messages. Of the methods here,
 * only the ListenerSet.Event invoke reads the kind byte.
 */
package unnamed;

import android.adservices.measurement.DeletionRequest;
import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.Person;
import android.media.MediaCodecInfo;

import androidx.compose.foundation.MarqueeSpacing;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.extractor.metadata.id3.Id3Decoder;

import com.google.android.datatransport.Transformer;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ClampedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.firebase.encoders.proto.ProtobufEncoder;
import com.google.firebase.messaging.ProtoEncoderDoNotUse;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.time.Duration;
import java.time.Instant;

public final class MultiInterfaceAdapter implements MarqueeSpacing, ShapeAppearanceModel.CornerSizeUnaryOperator, ListenerSet.Event, Transformer, Id3Decoder.FramePredicate {
    public final byte kind;

    public MultiInterfaceAdapter(byte kind) {
        this.kind = kind;
    }

    public static DeletionRequest.Builder setStartInstant(DeletionRequest.Builder builder, Instant instant) {
        DeletionRequest.Builder start = builder.setStart(instant);
        return start;
    }

    /**
     * The cast helpers are unchecked: a wrong type throws ClassCastException, while null passes
     * through as null.
     */
    public static ForegroundServiceStartNotAllowedException asForegroundServiceStartNotAllowedException(Object obj) {
        return (ForegroundServiceStartNotAllowedException) obj;
    }

    /**
     * The timer helpers pass their Duration or Instant and int straight to the matching
     * Notification.Metric.TimeDifference factory.
     */
    public static Notification.Metric.TimeDifference pausedTimerDifference(Duration duration, int i) {
        return Notification.Metric.TimeDifference.forPausedTimer(duration, i);
    }

    public static Notification.Metric.TimeDifference timerDifference(Instant instant, int i) {
        return Notification.Metric.TimeDifference.forTimer(instant, i);
    }

    public static Person asPerson(Object obj) {
        return (Person) obj;
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint asPerformancePoint(Object obj) {
        return (MediaCodecInfo.VideoCapabilities.PerformancePoint) obj;
    }

    /**
     * Each option helper returns the same enum constant on every call.
     */
    public static StandardCopyOption atomicMoveOption() {
        return StandardCopyOption.ATOMIC_MOVE;
    }

    public static StandardOpenOption readOption() {
        return StandardOpenOption.READ;
    }

    /**
     * Declared void, but it never returns normally; the message holds the subfield index and the
     * object's string form.
     */
    public static void throwNullSubfield(int i, Object obj) {
        throw new IllegalStateException("Source subfield " + i + " is present but null: " + obj);
    }

    /**
     * The int is appended as a single char between the prefix and the object. For example, prefix
     * "Bad: ", 65 and "x" give the message "Bad: Ax".
     */
    public static void throwIllegalCharacter(int i, Object obj, String str) {
        throw new IllegalArgumentException(new StringBuilder(str).append((char) i).append(obj).toString());
    }

    public static void throwIllegalStateWithArgs(String str, Object obj, Object obj2) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void throwIllegalStateWithParts(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).append(obj3).append(obj4).toString());
    }

    public static void throwIllegalArgument(Throwable th) {
        throw new IllegalArgumentException(th);
    }

    /**
     * Returns false for null, since instanceof never matches null.
     */
    public static boolean isForegroundServiceStartNotAllowed(Object obj) {
        return obj instanceof ForegroundServiceStartNotAllowedException;
    }

    public static DeletionRequest.Builder setEndInstant(DeletionRequest.Builder builder, Instant instant) {
        DeletionRequest.Builder end = builder.setEnd(instant);
        return end;
    }

    public static Notification.Metric.TimeDifference pausedStopwatchDifference(Duration duration, int i) {
        return Notification.Metric.TimeDifference.forPausedStopwatch(duration, i);
    }

    public static StandardCopyOption replaceExistingOption() {
        return StandardCopyOption.REPLACE_EXISTING;
    }

    public static StandardOpenOption createNewOption() {
        return StandardOpenOption.CREATE_NEW;
    }

    public static StandardOpenOption createOption() {
        return StandardOpenOption.CREATE;
    }

    @Override // com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator
    public final CornerSize apply(CornerSize cornerSize) {
        // Only AbsoluteCornerSize inputs are rewrapped, keeping the same value in a
        // ClampedCornerSize; any other CornerSize is returned unchanged.
        CornerSize clampedCornerSize = cornerSize;
        int i = MaskableFrameLayout.v;
        if (clampedCornerSize instanceof AbsoluteCornerSize) {
            float absoluteCornerSize = ((AbsoluteCornerSize) clampedCornerSize).a;
            clampedCornerSize = new ClampedCornerSize(absoluteCornerSize);
        }
        return clampedCornerSize;
    }

    @Override // com.google.android.datatransport.Transformer
    public final Object apply(Object obj) {
        MessagingClientEventExtension extension = (MessagingClientEventExtension) obj;
        ProtobufEncoder encoder = ProtoEncoderDoNotUse.a;
        // getClass here only throws NullPointerException if the encoder field is null.
        encoder.getClass();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // An IOException is swallowed, so the result is whatever bytes reached the stream,
        // possibly an empty array.
        try {
            encoder.encode(extension, stream);
        } catch (IOException unused) {
        }
        return stream.toByteArray();
    }

    // Accepts COMM and MLLT frames; ID3v2.2 frame ids have only three characters.
    @Override // androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // The first argument is the tag's major version; when it is 2, the fifth argument is not
        // checked. For example, evaluate(2, 67, 79, 77, 0) returns true, while evaluate(3, 67, 79,
        // 77, 0) returns false.
        if ((i2 == 67 && i3 == 79 && i4 == 77 && (i5 == 77 || i == 2)) || (i2 == 77 && i3 == 76 && i4 == 76 && (i5 == 84 || i == 2))) {
            return true;
        }
        return false;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // Only kind 9 calls R(1) on the listener; every other kind reports a volume of 0 through
        // onVolumeChanged.
        switch (this.kind) {
            case 9:
                Player.Listener it = (Player.Listener) listener;
                it.R(1);
                return;
            default:
                Player.Listener it2 = (Player.Listener) listener;
                it2.onVolumeChanged(0.0f);
                return;
        }
    }
}
