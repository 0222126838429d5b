/*
 * Captures the arguments of a VoiceWaveform call so that the call can be replayed later as a
 * Function2 that takes a Composer and an int. invoke casts its first argument to Composer and
 * reads the second without using it. It then forwards every captured field unchanged, together
 * with a fixed flag word passed through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CommunityChatLambda3 implements Function2 {
    public final long containerColor;
    public final float elevation;
    public final boolean visible;
    public final boolean enabled;
    public final float fraction;
    public final boolean selected;
    public final Function1 onSelect;
    public final Modifier modifier;

    public CommunityChatLambda3(long containerColor, float elevation, boolean visible, boolean enabled, float fraction, boolean selected, Function1 onSelect, Modifier modifier, int changedFlags) {
        this.containerColor = containerColor;
        this.elevation = elevation;
        this.visible = visible;
        this.enabled = enabled;
        this.fraction = fraction;
        this.selected = selected;
        this.onSelect = onSelect;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flag word is the same literal on every call, so it never depends on the int passed
        // to invoke or on any captured field.
        CommunityChatScreenKt.VoiceWaveform(this.containerColor, this.elevation, this.visible, this.enabled, this.fraction, this.selected, this.onSelect, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(12582913));
        return Unit.INSTANCE;
    }
}
