/*
 * Captures the arguments of one FormPasswordField call and replays them when Compose invokes it
 * with a Composer and an Integer. The constructor narrows kind and flags from int to byte. invoke
 * passes the stored values in constructor order, then flags computed by updateChangedFlags from a
 * fixed constant, then the stored flags byte as the last argument.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.onboarding.guestsignup.GuestSignUpScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GuestSignUpScreenLambda implements Function2 {
    public final TextFieldState fieldState;
    public final Function0 onSubmit;
    public final String text;
    public final Integer titleRes;
    public final boolean enabled;
    public final byte kind;
    public final Function0 onBack;
    public final byte flags;

    /**
     * Narrowing to byte keeps only the low 8 bits of i and i3, so 300 becomes 44.
     */
    public GuestSignUpScreenLambda(TextFieldState textFieldState, Function0 function0, String str, Integer num, boolean z, int i, Function0 function02, int i2, int i3) {
        this.fieldState = textFieldState;
        this.onSubmit = function0;
        this.text = str;
        this.titleRes = num;
        this.enabled = z;
        this.kind = (byte) i;
        this.onBack = function02;
        this.flags = (byte) i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(196609);
        TextFieldState textFieldState = this.fieldState;
        Function0 function0 = this.onSubmit;
        String str = this.text;
        Integer num = this.titleRes;
        boolean z = this.enabled;
        // A value above 127 before the constructor's narrowing arrives here negative; for example,
        // 200 becomes -56.
        byte kind = this.kind;
        Function0 function02 = this.onBack;
        GuestSignUpScreenKt.FormPasswordField(textFieldState, function0, str, num, z, kind, function02, composer, changedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
