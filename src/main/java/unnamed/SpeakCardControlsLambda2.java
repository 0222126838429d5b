/*
 * Replays one of two speak-card buttons from SpeakCardControlsKt with saved arguments. Variant 0
 * calls SpeakCardFavouriteButton, and any other variant calls SpeakCardAudioButton. Both receive
 * the same state, enabled flag and click callback, plus the saved changed mask with its low bit
 * set through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardControlsKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SpeakCardControlsLambda2 implements Function2 {
    public final byte variant;
    public final SpeakCardState state;
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * Changed mask from the original call. It is ORed with 1 on every invoke and never modified in
     * place, so repeated invokes pass the same value.
     */
    public final int changed;

    public SpeakCardControlsLambda2(SpeakCardState speakCardState, boolean z, Function0 function0, int i, byte b) {
        this.variant = b;
        this.state = speakCardState;
        this.enabled = z;
        this.onClick = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Number) obj2).intValue();
                SpeakCardState speakCardState = this.state;
                boolean z = this.enabled;
                // The Composer cast sits inside the argument list, after the unboxing above, so a
                // bad second argument fails before a bad first one.
                SpeakCardControlsKt.SpeakCardFavouriteButton(speakCardState, z, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Any variant other than 0, not only 1, selects the audio button.
            default:
                ((Number) obj2).intValue();
                SpeakCardState speakCardState2 = this.state;
                boolean z2 = this.enabled;
                SpeakCardControlsKt.SpeakCardAudioButton(speakCardState2, z2, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
