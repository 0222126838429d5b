/*
 * Replays a MemorizeStatusButton call with the captured selected state, enabled state and click
 * callback, using the Composer passed to invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.studyarea.ui.card.TypingMemorizeCardControlsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TypingMemorizeControlsLambda implements Function2 {
    public final boolean isSelected;
    public final boolean isEnabled;
    public final Function0 onClick;
    /**
     * Narrowed to a short in the constructor, so only the low 16 bits of the passed int survive;
     * for example, 0x10002 is stored as 2.
     */
    public final short changedFlags;

    public TypingMemorizeControlsLambda(boolean isSelected, boolean isEnabled, Function0 onClick, int changedFlags) {
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.changedFlags = (short) changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is set on the stored flags before they go through updateChangedFlags.
        TypingMemorizeCardControlsKt.MemorizeStatusButton(this.isSelected, this.isEnabled, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
