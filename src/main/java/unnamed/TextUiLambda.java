/*
 * Re-emits HighlightedText with a stored string resource id, text color, modifier and background
 * color, as a Function2 that drops the incoming flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.core.speaklyui.composables.TextUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextUiLambda implements Function2 {
    public final int textResId;
    public final long textColor;
    public final short changedFlags;
    public final byte changedMask;
    public final long backgroundColor;
    public final Modifier modifier;

    public TextUiLambda(int textResId, long textColor, Modifier modifier, long backgroundColor, int changedFlags, int changedMask) {
        this.textResId = textResId;
        this.textColor = textColor;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        // Narrowed to short and byte, so values beyond those ranges wrap: flags of 70000 are
        // stored as 4464, and a mask of 300 as 44.
        this.changedFlags = (short) changedFlags;
        this.changedMask = (byte) changedMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 1 is OR-ed into the stored flags before updateChangedFlags, while the mask goes to
        // HighlightedText unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        TextUiKt.HighlightedText(this.textResId, this.textColor, this.modifier, this.backgroundColor, composer, changed, this.changedMask);
        return Unit.INSTANCE;
    }
}
