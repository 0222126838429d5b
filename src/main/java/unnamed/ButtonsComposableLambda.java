/*
 * Captures the arguments of one ButtonsKt.IconButton call and replays them when invoked with a
 * Composer and an Integer. Every stored value is passed unchanged except the changed bits, which
 * go through updateChangedFlags with bit 0 set.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.core.speaklyui.composables.ButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonsComposableLambda implements Function2 {
    public final Modifier modifier;
    public final long backgroundColor;
    public final long contentColor;
    public final int iconRes;
    public final Function0 onClick;
    public final int changedBits;
    public final byte flags;

    public ButtonsComposableLambda(Modifier modifier, long backgroundColor, long contentColor, int iconRes, Function0 onClick, int changedBits, int flags) {
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.iconRes = iconRes;
        this.onClick = onClick;
        this.changedBits = changedBits;
        // Narrowed to a byte, so only the low 8 bits survive; 0x105 is stored as 5.
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is ORed in before the update, so stored bits 6 are passed as 7.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        ButtonsKt.IconButton(this.modifier, this.backgroundColor, this.contentColor, this.iconRes, this.onClick, composer, updatedChanged, this.flags);
        return Unit.INSTANCE;
    }
}
