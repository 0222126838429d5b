/*
 * Re-runs SwitchKt.a with the checked flag, change callback, modifier, enabled flag and colors
 * captured at construction, for whatever composer is passed in, and returns Unit.
 */
package unnamed;

import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchCallContent implements Function2 {
    public final boolean isChecked;
    public final Function1 onCheckedChange;
    public final Modifier modifier;
    public final boolean isEnabled;
    public final SwitchColors switchColors;
    /**
     * Forwarded with its lowest bit set through updateChangedFlags, so 2 goes in as
     * updateChangedFlags(3).
     */
    public final int changedFlags;
    /**
     * Stored as a byte, so a constructor int outside -128..127 wraps; 200 is kept as -56, and that
     * wrapped value reaches SwitchKt.a untouched.
     */
    public final byte changedFlags2;

    public SwitchCallContent(boolean isChecked, Function1 onCheckedChange, Modifier modifier, 
                              boolean isEnabled, SwitchColors switchColors, int changedFlags, 
                              int changedFlags2) {
        this.isChecked = isChecked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.switchColors = switchColors;
        this.changedFlags = changedFlags;
        this.changedFlags2 = (byte) changedFlags2;
    }

    @Override
    public final Object invoke(Object p1AsObject, Object p2AsObject) {
        // Throws ClassCastException if the first argument is not a Composer or the second is not a
        // Number.
        Composer composer = (Composer) p1AsObject;
        int intValue = ((Number) p2AsObject).intValue();
        boolean checked = this.isChecked;
        Function1 function1 = this.onCheckedChange;
        Modifier modifier = this.modifier;
        boolean enabled = this.isEnabled;
        SwitchColors switchColors = this.switchColors;
        int flags = this.changedFlags;
        SwitchKt.a(checked, function1, modifier, enabled, switchColors, composer, 
                   RecomposeScopeImplKt.updateChangedFlags(flags | 1), this.changedFlags2);
        return Unit.INSTANCE;
    }
}
