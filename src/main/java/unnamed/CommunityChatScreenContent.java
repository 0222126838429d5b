/*
 * Holds the arguments of CircleIconButton and, when invoked with a composer, calls it again with
 * the stored click action, modifier and spacing.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommunityChatScreenContent implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final float spacing;
    public final short flags;
    public final byte mask;

    public CommunityChatScreenContent(Function0 onClick, Modifier modifier, float spacing, int flags, int mask) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.spacing = spacing;
        // Both masks are narrowed here, so only the low 16 bits of flags and the low 8 bits of
        // mask are kept.
        this.flags = (short) flags;
        this.mask = (byte) mask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // The stored flags get bit 0 set before updateChangedFlags; the incoming changed argument
        // is not read.
        CommunityChatScreenKt.CircleIconButton(this.onClick, this.modifier, this.spacing, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.mask);
        return Unit.INSTANCE;
    }
}
