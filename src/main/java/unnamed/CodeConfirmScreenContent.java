/*
 * Holds the arguments for one code-digit box. Each time it is invoked with a Composer, it calls
 * CommunityCodeConfirmScreenKt.CodeDigitBox with exactly those stored values, so the box can be
 * composed again from the same digit, the same enabled, error and loading state, and the same
 * action callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.community.ui.onboarding.CommunityCodeConfirmScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CodeConfirmScreenContent implements Function2 {
    /**
     * Nullable box type; a null digit is handed to CodeDigitBox unchanged.
     */
    public final Character digit;
    public final boolean isEnabled;
    public final boolean isError;
    public final boolean isLoading;
    public final Function0 onAction;
    public final int changedFlags;

    public CodeConfirmScreenContent(Character digit, boolean isEnabled, boolean isError, boolean isLoading, Function0 onAction, int changedFlags) {
        this.digit = digit;
        this.isEnabled = isEnabled;
        this.isError = isError;
        this.isLoading = isLoading;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The mask handed on is the captured changedFlags with bit 0 set, then passed through
        // updateChangedFlags; for example, stored flags 6 become 7 before that call.
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CommunityCodeConfirmScreenKt.CodeDigitBox(this.digit, this.isEnabled, this.isError, this.isLoading, this.onAction, composer, updatedChangedFlags);
        return Unit.INSTANCE;
    }
}
