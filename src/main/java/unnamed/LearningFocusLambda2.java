/*
 * Recomposition callback that redraws one learning focus item, replaying LearningFocusItem with
 * the captured title, subtitle, progress, enabled and selected flags, click handler and the
 * Composer given to each invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.learningfocus.LearningFocusUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LearningFocusLambda2 implements Function2 {
    public final String $title;
    public final String $subtitle;
    public final int $progress;
    public final boolean $isEnabled;
    public final boolean $isSelected;
    public final Function0<Unit> $onClick;
    public final short $changed;
    /**
     * Keeps the full int flags from the constructor; invoke reads this field rather than the
     * 16-bit copy in $changed.
     */
    private final int changedFlags;

    public LearningFocusLambda2(String title, String subtitle, int progress, boolean isEnabled, boolean isSelected, Function0<Unit> onClick, int changed) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$progress = progress;
        this.$isEnabled = isEnabled;
        this.$isSelected = isSelected;
        this.$onClick = onClick;
        this.$changed = (short) changed;
        this.changedFlags = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        // Bit 0 is set before updateChangedFlags; stored flags of 0x10, for example, become 0x11.
        LearningFocusUiKt.LearningFocusItem(this.$title, this.$subtitle, this.$progress, this.$isEnabled, this.$isSelected, this.$onClick, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
