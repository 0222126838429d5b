/*
 * A restart lambda that calls PasswordRecoveryScreenKt.inputField again with the state, label,
 * message resource, enabled flag, mode and action captured at construction, so the field
 * recomposes with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.onboarding.passwordrecovery.PasswordRecoveryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for inputField; the changed value is kept in full as an int and the defaults as a byte,
 * so the defaults must fit in that range.
 */
public final class PasswordRecoveryLambda implements Function2 {
    public final short changed;
    private final int changedBits;
    public final byte defaults;
    public final TextFieldState state;
    public final String label;
    public final Integer messageRes;
    public final boolean enabled;
    public final byte mode;
    public final Function0 onAction;

    public PasswordRecoveryLambda(TextFieldState textFieldState, String str, Integer num, boolean enabled, int mode, Function0 function0, int changed, int defaults) {
        this.state = textFieldState;
        this.label = str;
        this.messageRes = num;
        this.enabled = enabled;
        // mode is narrowed to a byte, so values outside -128..127 wrap; for example, 200 is stored
        // as -56.
        this.mode = (byte) mode;
        this.onAction = function0;
        // The short copy is kept apart from changedBits, and invoke reads only changedBits.
        this.changed = (short) changed;
        this.changedBits = changed;
        this.defaults = (byte) defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // Bit 0 of the stored flags is forced on before updateChangedFlags. The incoming
        // changedArg is only cast to Integer.
        PasswordRecoveryScreenKt.inputField(this.state, this.label, this.messageRes, this.enabled, this.mode, this.onAction, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
