/*
 * Replays one PracticeSheetOption call with its stored text, selected and enabled flags and click
 * handler. This lets the option be run again through a two-argument function taking a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.aitutorchat.ui.PracticeSheetUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PracticeSheetContent4 implements Function2 {
    public final String text;
    public final boolean selected;
    public final boolean enabled;
    public final Function0 onClick;
    public final byte defaults;

    public PracticeSheetContent4(String object, boolean z, boolean z2, Function0 function0, int i, int i2) {
        this.text = object;
        this.selected = z;
        this.enabled = z2;
        this.onClick = function0;
        // Only the low eight bits of i2 are kept, so 256 becomes 0 and 255 becomes -1.
        // PracticeSheetOption receives that byte as its last argument.
        this.defaults = (byte)i2;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        // Passes updateChangedFlags(1) instead of a stored mask, so every replay gives the option
        // the same changed value.
        PracticeSheetUiKt.PracticeSheetOption(this.text, this.selected, this.enabled, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.defaults);
        return Unit.INSTANCE;
    }
}
