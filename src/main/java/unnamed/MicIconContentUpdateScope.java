/*
 * Captures the arguments of a SpeakCardControlsKt.MicIconContent call so that it can be run again
 * with a new Composer. The two colors, the start and end padding, and the previous and next
 * callbacks are stored, and invoke passes them on unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardControlsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MicIconContentUpdateScope implements Function2 {
    public final long $color;
    public final long $contentColor;
    public final Function0 $onNext;
    public final Function0 $onPrevious;
    public final float $paddingEnd;
    public final float $paddingStart;

    public MicIconContentUpdateScope(long color, long contentColor, float paddingStart, float paddingEnd, Function0 onPrevious, Function0 onNext, int flags) {
        this.$color = color;
        this.$contentColor = contentColor;
        this.$paddingStart = paddingStart;
        this.$paddingEnd = paddingEnd;
        this.$onPrevious = onPrevious;
        this.$onNext = onNext;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // No caller mask is kept, so the changed value is built from 1 alone, which is the force
        // bit under Compose's changed-flag convention.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        SpeakCardControlsKt.MicIconContent(this.$color, this.$contentColor, this.$paddingStart, this.$paddingEnd, this.$onPrevious, this.$onNext, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
