/*
 * Stores the arguments of one of two write-card audio buttons and calls that button again with a
 * given Composer. Both buttons get the same state, audio state, three booleans and action
 * callback, so $variant alone decides which one is drawn. Changed flags are rebuilt from the
 * stored value each time.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.studyarea.ui.card.AudioState;
import com.dalrivan.speakly.feature.studyarea.ui.card.WriteCardControlsKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.WriteCardState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WriteCardControlsLambda2 implements Function2 {
    // 0: play slow button, otherwise play repeat button
    public final byte $variant;
    public final WriteCardState $state;
    public final AudioState $audioState;
    public final boolean $isRecording;
    public final boolean $isPlaying;
    public final boolean $canSubmit;
    public final Function0 $onAction;
    public final int $changed;

    /**
     * The variant comes last and is stored unchecked, so the caller decides which button this
     * instance calls.
     */
    public WriteCardControlsLambda2(WriteCardState writeCardState, AudioState audioState, boolean isRecording, boolean isPlaying, boolean canSubmit, Function0 onAction, int changed, byte variant) {
        this.$variant = variant;
        this.$state = writeCardState;
        this.$audioState = audioState;
        this.$isRecording = isRecording;
        this.$isPlaying = isPlaying;
        this.$canSubmit = canSubmit;
        this.$onAction = onAction;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only 0 selects the slow button; every other byte value, including negatives, falls to
        // the default branch.
        switch (this.$variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Flags are updateChangedFlags of $changed with bit 0 set; the int passed to
                // invoke is not used.
                WriteCardControlsKt.PlaySlowButton(this.$state, this.$audioState, this.$isRecording, this.$isPlaying, this.$canSubmit, this.$onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Same arguments and flag computation as the slow button, so changing one call's
                // arguments should be matched in the other.
                WriteCardControlsKt.PlayRepeatButton(this.$state, this.$audioState, this.$isRecording, this.$isPlaying, this.$canSubmit, this.$onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
