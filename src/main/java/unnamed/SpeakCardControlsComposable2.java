/*
 * Acts as a restart lambda for two speak-card composables that share one SpeakCardState. Variant 0
 * redraws VerticalDivider, and any other byte redraws AnalyzingProgressBar. Both receive the
 * captured state, the Composer, and the stored changed value with its lowest bit set, passed
 * through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardControlsKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpeakCardControlsComposable2 implements Function2 {
    public final byte variant;
    public final int $$changed;
    public final SpeakCardState $state;

    /**
     * The changed value passed at construction is kept and reused on each replay, rather than a
     * constant being supplied.
     */
    public SpeakCardControlsComposable2(SpeakCardState speakCardState, int i, byte b) {
        this.variant = b;
        this.$state = speakCardState;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        SpeakCardState speakCardState = this.$state;
        switch (b) {
            case 0:
                int a = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                SpeakCardControlsKt.VerticalDivider(speakCardState, composer, a);
                return Unit.INSTANCE;
            default:
                int a2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // This branch covers every byte other than 0, so a negative variant also draws the
                // progress bar.
                SpeakCardControlsKt.AnalyzingProgressBar(speakCardState, composer, a2);
                return Unit.INSTANCE;
        }
    }
}
