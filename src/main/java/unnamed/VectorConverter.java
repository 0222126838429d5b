/*
 * A Function1 whose selector picks one of thirty conversions or queries, matched by the input type
 * that each case casts to. Most cases turn Compose value types into AnimationVector1D, 2D or 4D
 * values and back. Other cases read a field, return the input or a constant, or run one SQL
 * statement on a SQLiteConnection. A wrong input type for the chosen selector throws
 * ClassCastException.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpOffset;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.window.layout.WindowMetricsCalculator;
import androidx.work.ListenableWorker;
import androidx.work.impl.constraints.controllers.ConstraintController;

import com.galrovan.library.api.models.api.base.VideoInfoModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VectorConverter implements Function1 {
    public final byte selector;

    public VectorConverter(byte selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (this.selector) {
            case 0: {
                final String s = ((ListenableWorker.Result.Failure) obj).a.a("message");
                // A null result becomes an empty string, so this case always returns a String.
                return s == null ? "" : s;
            }
            case 1: {
                // Cases 1 and 21 ignore the scope and only return Unit.
                final Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                return Unit.INSTANCE;
            }
            case 2: {
                final float floatValue = (Float) obj;
                return new AnimationVector1D(floatValue);
            }
            case 3: {
                // The int widens to a float, so large values above 2^24 can lose precision.
                final int intValue = (Integer) obj;
                return new AnimationVector1D(intValue);
            }
            case 4: {
                // The cast truncates toward zero: 2.9 gives 2 and -2.9 gives -2.
                return (int) ((AnimationVector1D) obj).value;
            }
            case 5: {
                return new AnimationVector1D(((Dp) obj).value);
            }
            case 6: {
                return new Dp(((AnimationVector1D) obj).value);
            }
            case 7: {
                final long packed = ((DpOffset) obj).packedValue;
                return new AnimationVector2D(DpOffset.a(packed), DpOffset.b(packed));
            }
            case 8: {
                final AnimationVector2D animationVector2D = (AnimationVector2D) obj;
                final float x = animationVector2D.v1;
                final float y = animationVector2D.v2;
                // Puts x in the high half and y in the low half. Masking the low half keeps the
                // sign bits of y out of the x half.
                final long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
                return new DpOffset(packed);
            }
            case 9: {
                final long packed = ((Size) obj).packedValue;
                return new AnimationVector2D(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL)));
            }
            case 10: {
                final AnimationVector2D animationVector2D = (AnimationVector2D) obj;
                final float width = animationVector2D.v1;
                final float height = animationVector2D.v2;
                final long packed = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
                return new Size(packed);
            }
            case 11: {
                final long packed = ((Offset) obj).packedValue;
                return new AnimationVector2D(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL)));
            }
            case 12: {
                final AnimationVector2D animationVector2D = (AnimationVector2D) obj;
                final float x = animationVector2D.v1;
                final float y = animationVector2D.v2;
                final long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
                return new Offset(packed);
            }
            case 13: {
                final long packed = ((IntOffset) obj).packedValue;
                // The int casts restore the signed halves, so IntOffset(-3, 5) becomes (-3.0,
                // 5.0).
                return new AnimationVector2D((int) (packed >> 32), (int) (packed & 0xFFFFFFFFL));
            }
            case 14: {
                final AnimationVector2D animationVector2D = (AnimationVector2D) obj;
                // Math.round rounds halves upward, so 2.5 gives 3 and -2.5 gives -2. The mask
                // stops a negative y from sign-extending over x.
                final long packed = (long) Math.round(animationVector2D.v1) << 32 | Math.round(animationVector2D.v2) & 0xFFFFFFFFL;
                return new IntOffset(packed);
            }
            case 15: {
                final long packed = ((IntSize) obj).packedValue;
                return new AnimationVector2D((int) (packed >> 32), (int) (packed & 0xFFFFFFFFL));
            }
            case 16: {
                final AnimationVector2D animationVector2D = (AnimationVector2D) obj;
                // Sizes can't be negative, so clamp both dimensions at zero
                final int round = Math.round(animationVector2D.v1);
                // Example: -0.4 rounds to 0, and -0.6 rounds to -1 and is then clamped to 0.
                final int width = round < 0 ? 0 : round;
                final int round2 = Math.round(animationVector2D.v2);
                final int height = round2 >= 0 ? round2 : 0;
                return new IntSize((long) width << 32 | height & 0xFFFFFFFFL);
            }
            case 17: {
                final Rect rect = (Rect) obj;
                // Order is left, top, right, bottom; case 18 reads v1 to v4 back in that same
                // order.
                return new AnimationVector4D(rect.left, rect.top, rect.right, rect.bottom);
            }
            case 18: {
                final AnimationVector4D animationVector4D = (AnimationVector4D) obj;
                return new Rect(animationVector4D.v1, animationVector4D.v2, animationVector4D.v3, animationVector4D.v4);
            }
            case 19: {
                return ((AnimationVector1D) obj).value;
            }
            case 20: {
                return ((VideoInfoModel) obj).d();
            }
            case 21: {
                final Placeable.PlacementScope placementScope2 = (Placeable.PlacementScope) obj;
                return Unit.INSTANCE;
            }
            case 22: {
                return ((WindowInsetsHolder) obj).f;
            }
            case 23: {
                return ((WindowInsetsHolder) obj).c;
            }
            case 24: {
                return ((WindowInsetsHolder) obj).e;
            }
            case 25: {
                final WindowMetricsCalculator windowMetricsCalculator = (WindowMetricsCalculator) obj;
                // Returns its input unchanged.
                return windowMetricsCalculator;
            }
            case 26: {
                // Uses the runtime class, so each subclass reports its own simple name.
                return ((ConstraintController) obj).getClass().getSimpleName();
            }
            case 27: {
                final SQLiteConnection sqLiteConnection = (SQLiteConnection) obj;
                // The finally block closes the statement even if step throws.
                final SQLiteStatement prepare = sqLiteConnection.prepare("DELETE FROM WorkProgress");
                try {
                    prepare.step();
                } finally {
                    prepare.close();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                final SQLiteConnection sqLiteConnection = (SQLiteConnection) obj;
                // LENGTH of NULL is NULL and NULL<>0 is not true, so rows with a NULL or empty
                // value are not counted.
                final SQLiteStatement prepare = sqLiteConnection.prepare("Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)");
                int count;
                try {
                    // If step returns false the count is 0; otherwise the first column's long is
                    // narrowed to an int.
                    count = prepare.step() ? (int) prepare.getLong(0) : 0;
                } finally {
                    prepare.close();
                }
                return count;
            }
            default: {
                final SQLiteConnection sqLiteConnection2 = (SQLiteConnection) obj;
                final SQLiteStatement prepare2 = sqLiteConnection2.prepare("UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)");
                int changedRows;
                try {
                    prepare2.step();
                    // The returned number comes from SQLiteConnectionUtil.b on the same
                    // connection, read after step and before the statement closes.
                    changedRows = SQLiteConnectionUtil.b(sqLiteConnection2);
                } finally {
                    prepare2.close();
                }
                return changedRows;
            }
        }
    }
}
