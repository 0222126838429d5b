/*
 * A single Function1 whose selector byte, fixed at construction, picks which body invoke runs. The
 * bodies cover string shortening, keyframe setup, Sentry and push-message mapping, theme and
 * density lookups, a database id query and text-field delete commands. Selectors 0 through 28 have
 * explicit cases, and any other value takes the default branch.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.foundation.text.StringHelpers_androidKt;
import androidx.compose.foundation.text.TextFieldDelegateKt;
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;
import androidx.emoji2.text.EmojiCompat;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.google.firebase.firestore.pipeline.Ordering;
import com.dalrivan.speakly.analytics.SpeaklyAnalyticsImpl;
import com.dalrivan.speakly.core.speaklymodel.StudyText;
import com.dalrivan.speakly.push.SpeaklyFirebaseMessagingService;

import io.sentry.protocol.SentryException;
import io.sentry.protocol.SentryStackFrame;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class SnapshotGlobalLock implements Function1 {
    public final byte selector;

    public SnapshotGlobalLock(byte b) {
        this.selector = b;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each selector value runs a separate, unrelated lambda body.
        switch (this.selector) {
            case 0:
                String firestoreText = (String) obj;
                firestoreText.getClass();
                // An empty string is returned as is. Otherwise q of the text is joined with H of
                // its length minus one and a dot, so a five-character input passes 4 to H. Case 2
                // repeats this body.
                if (firestoreText.length() != 0) {
                    return StringsKt.q(firestoreText) + StringsKt.H(firestoreText.length() - 1, ".");
                }
                return firestoreText;
            case 1:
                KeyframesSpec.KeyframesSpecConfig config = (KeyframesSpec.KeyframesSpecConfig) obj;
                config.getClass();
                // Sets field a to 1000, then pairs 1.0 with 0 and 499 and pairs 0.0 with 500 and
                // 999, splitting the span into two halves of 500. Case 3 repeats this body.
                config.a = 1000;
                Float value = Float.valueOf(1.0f);
                config.a(value, 0);
                config.a(value, 499);
                Float zero = Float.valueOf(0.0f);
                config.a(zero, 500);
                config.a(zero, 999);
                return Unit.INSTANCE;
            case 2:
                String text = (String) obj;
                text.getClass();
                if (text.length() != 0) {
                    return StringsKt.q(text) + StringsKt.H(text.length() - 1, ".");
                }
                return text;
            case 3:
                KeyframesSpec.KeyframesSpecConfig config2 = (KeyframesSpec.KeyframesSpecConfig) obj;
                config2.getClass();
                config2.a = 1000;
                Float v1 = Float.valueOf(1.0f);
                config2.a(v1, 0);
                config2.a(v1, 499);
                Float v0 = Float.valueOf(0.0f);
                config2.a(v0, 500);
                config2.a(v0, 999);
                return Unit.INSTANCE;
            case 4:
                StudyText.NewWords words = (StudyText.NewWords) obj;
                words.getClass();
                return words.getText();
            case 5:
                SnapshotIdSet set = (SnapshotIdSet) obj;
                // Cases 5, 7, 13, 20, 21, 22 and 24 use their argument for nothing beyond a cast
                // or null check, and return Unit.
                return Unit.INSTANCE;
            case 6:
                Ordering ordering = (Ordering) obj;
                ordering.getClass();
                // Appends the direction suffix to a.a() with no separator: ASCENDING gives asc and
                // any other direction gives desc. For example, a field yielding name becomes
                // nameasc.
                String assembledPath = ordering.a.a() + (ordering.b == Ordering.Direction.ASCENDING ? "asc" : "desc");
                return assembledPath;
            case 7:
                Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
                return Unit.INSTANCE;
            case 8:
                SentryException exception = (SentryException) obj;
                // Cases 8, 9 and 10 each pass their single item to a static mapper on the
                // analytics class or the messaging service.
                return SpeaklyAnalyticsImpl.mapSentryException(exception);
            case 9:
                SentryStackFrame frame = (SentryStackFrame) obj;
                return SpeaklyAnalyticsImpl.mapSentryStackFrame(frame);
            case 10:
                Map.Entry entry = (Map.Entry) obj;
                return SpeaklyFirebaseMessagingService.mapEntry(entry);
            case 11:
                ((Float) obj).getClass();
                // Ignores the Float and returns the negation of h applied to the fixed array {0,
                // 1} and 0.5, so the result never depends on the input.
                return !ArraysKt.h(new Float[]{Float.valueOf(0.0f), Float.valueOf(1.0f)}, 0.5f);
            case 12:
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                DynamicProvidableCompositionLocal local = SurfaceKt.a;
                KProperty[] properties = SemanticsPropertiesKt.a;
                KProperty property = properties[5];
                SemanticsPropertyKey key = SemanticsProperties.m;
                // Sets semantics key m to TRUE on the receiver.
                receiver.d(key, Boolean.TRUE);
                return Unit.INSTANCE;
            case 13:
                AnimationScope scope2 = (AnimationScope) obj;
                return Unit.INSTANCE;
            case 14:
                Context context = (Context) obj;
                // Returns a constant 1.0 for any context, while case 15 reads the real display
                // density, for example 2.0 on a screen at twice the baseline.
                return Float.valueOf(1.0f);
            case 15:
                Context context2 = (Context) obj;
                return Float.valueOf(context2.getResources().getDisplayMetrics().density);
            case 16:
                Resources res = (Resources) obj;
                res.getClass();
                // Masks uiMode with 48 and compares the result to 32, which tests the night-mode
                // bits of the Android Configuration. Cases 17 and 18 return a fixed false and a
                // fixed true.
                return Boolean.valueOf((res.getConfiguration().uiMode & 48) == 32);
            case 17:
                ((Resources) obj).getClass();
                return Boolean.FALSE;
            case 18:
                ((Resources) obj).getClass();
                return Boolean.TRUE;
            case 19:
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                // The first column of each row is read as text into the list, and an empty table
                // gives an empty list. The finally block closes the statement even if step or
                // getText throws.
                SQLiteStatement statement = connection.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                try {
                    ArrayList list = new ArrayList();
                    while (statement.step()) {
                        list.add(statement.getText(0));
                    }
                    return list;
                } finally {
                    statement.close();
                }
            case 20:
                Placeable.PlacementScope scope3 = (Placeable.PlacementScope) obj;
                return Unit.INSTANCE;
            case 21:
                ((Float) obj).getClass();
                return Unit.INSTANCE;
            case 22:
                Placeable.PlacementScope scope4 = (Placeable.PlacementScope) obj;
                return Unit.INSTANCE;
            case 23:
                ((Integer) obj).intValue();
                return TextFieldDelegateKt.a;
            case 24:
                SemanticsPropertyReceiver receiver3 = (SemanticsPropertyReceiver) obj;
                return Unit.INSTANCE;
            case 25:
                TextFieldPreparedSelection selection = (TextFieldPreparedSelection) obj;
                String text2 = selection.g.e;
                // The low 32 bits of f are taken as the start index; the mask drops the upper half
                // of the packed long.
                int start = (int) (selection.f & 4294967295L);
                int offset = -1;
                // Find the previous character boundary, preferring EmojiCompat when it is available.
                if (start > 0) {
                    EmojiCompat compat = StringHelpers_androidKt.c();
                    offset = compat == null ? -1 : compat.c(start - 1, text2);
                    // A negative EmojiCompat result, or no EmojiCompat at all, falls back to
                    // stepping back one code point. For example, with a surrogate pair at indices
                    // 3 and 4 and start 5, the offset is 3.
                    if (offset < 0) {
                        offset = Character.offsetByCodePoints(text2, start, -1);
                    }
                }
                // The offset stays -1 only when start is 0, which gives null. Otherwise start
                // minus offset characters are deleted before the cursor; for example, 5 minus 3
                // deletes 2.
                DeleteSurroundingTextCommand delete = offset == -1 ? null : new DeleteSurroundingTextCommand((int) (selection.f & 4294967295L) - offset, 0);
                return delete;
            case 26:
                TextFieldPreparedSelection selection2 = (TextFieldPreparedSelection) obj;
                String text3 = selection2.g.e;
                // The next boundary after start comes from StringHelpers_androidKt.a. A result of
                // -1 yields null; otherwise next minus start characters are deleted after the
                // cursor, for example 7 minus 5 deletes 2.
                int nextIndex = StringHelpers_androidKt.a((int) (selection2.f & 4294967295L), text3);
                return nextIndex == -1 ? null : new DeleteSurroundingTextCommand(0, nextIndex - (int) (selection2.f & 4294967295L));
            case 27:
                TextFieldPreparedSelection selection3 = (TextFieldPreparedSelection) obj;
                Number nextIdx = selection3.d();
                // Cases 27, 28 and the default read an index from d(), c() or b() respectively,
                // and a null index yields null. The delete count is the distance between start and
                // that index: before the cursor for 27 and the default, after it for 28.
                return nextIdx == null ? null : new DeleteSurroundingTextCommand((int) (selection3.f & 4294967295L) - nextIdx.intValue(), 0);
            case 28:
                TextFieldPreparedSelection selection4 = (TextFieldPreparedSelection) obj;
                Number nextIdx2 = selection4.c();
                return nextIdx2 == null ? null : new DeleteSurroundingTextCommand(0, nextIdx2.intValue() - (int) (selection4.f & 4294967295L));
            default:
                TextFieldPreparedSelection selection5 = (TextFieldPreparedSelection) obj;
                Number prevIdx = selection5.b();
                return prevIdx == null ? null : new DeleteSurroundingTextCommand((int) (selection5.f & 4294967295L) - prevIdx.intValue(), 0);
        }
    }
}
