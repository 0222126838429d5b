/*
 * Holds every argument of a speaklyProgressIndicator call. invoke uses its Integer argument only
 * for a null check and repeats the call on the given Composer with the stored values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.dalrivan.speakly.core.speaklyui.composables.SpeaklyProgressIndicatorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorLambda implements Function2 {
    public final int $changed;
    /**
     * Narrowed from the constructor's int by a short cast, which keeps only the low 16 bits.
     */
    public final short $$changedFlags;
    public final Color color;
    public final int delayMillis;
    public final int durationMillis;
    /**
     * A boxed Float, so it may be null; it is passed through unchanged.
     */
    public final Float progress;
    public final boolean isAnimated;
    public final Modifier modifier;
    public final float size;
    public final float strokeWidth;
    public final Color trackColor;

    public ProgressIndicatorLambda(Modifier modifier, float size, float strokeWidth, int delayMillis, int durationMillis, Float progress, boolean isAnimated, Color color, Color trackColor, int i, int i2) {
        this.modifier = modifier;
        this.size = size;
        this.strokeWidth = strokeWidth;
        this.delayMillis = delayMillis;
        this.durationMillis = durationMillis;
        this.progress = progress;
        this.isAnimated = isAnimated;
        this.color = color;
        this.trackColor = trackColor;
        this.$changed = i;
        this.$$changedFlags = (short) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The 1 ORed into $changed before updateChangedFlags sets the lowest flag bit on every
        // replay, whatever the stored value; for example, a stored 6 becomes 7.
        SpeaklyProgressIndicatorKt.speaklyProgressIndicator(this.modifier, this.size, this.strokeWidth, this.delayMillis, this.durationMillis, this.progress, this.isAnimated, this.color, this.trackColor, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$$changedFlags);
        return Unit.INSTANCE;
    }
}
