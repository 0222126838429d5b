/*
 * Builds the body of a password-recovery column in Compose: a title, a description, and then three
 * captioned input fields separated by fixed spacers. The first field shows an error taken from
 * errorState. The second field takes its error from confirmErrorState and is followed by four
 * requirement rows driven by the stored booleans. The last field carries onConfirm. All state
 * comes in through the constructor, and each field receives the negation of isSubmitting.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalrivan.speakly.core.androidutils.ComposeExtKt;
import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.speaklyui.theme.ColorKt;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.feature.onboarding.passwordrecovery.PasswordRecoveryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class PasswordRecoveryContent implements Function3 {
    public final TextFieldState confirmPasswordState;

    public final TextFieldState confirmState;

    public final MutableState confirmErrorState;

    public final MutableState errorState;

    public final Function0 onConfirm;

    public final boolean hasLowercase;

    public final boolean hasUppercase;

    public final boolean hasDigit;

    public final boolean hasSpecialChar;

    public final boolean isSubmitting;

    public final TextFieldState passwordState;

    public PasswordRecoveryContent(TextFieldState textFieldState, boolean isSubmitting, TextFieldState textFieldState2, boolean hasLowercase, boolean hasUppercase, boolean hasDigit, boolean hasSpecialChar, TextFieldState textFieldState3, Function0 function0, MutableState mutableState, MutableState mutableState2) {
        this.passwordState = textFieldState;
        this.isSubmitting = isSubmitting;
        this.confirmState = textFieldState2;
        this.hasLowercase = hasLowercase;
        this.hasUppercase = hasUppercase;
        this.hasDigit = hasDigit;
        this.hasSpecialChar = hasSpecialChar;
        this.confirmPasswordState = textFieldState3;
        this.onConfirm = function0;
        this.errorState = mutableState;
        this.confirmErrorState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        // changed holds the Compose change flags for this call. Its 1 bit and its 16 bit together
        // decide whether the body is emitted.
        int changed = ((Integer) obj3).intValue();
        columnScope.getClass();
        int skipBit = changed & 1;
        // Worked case: changed = 16 gives changed & 17 = 16, so the second argument is false and
        // the composer can take the M() branch. changed = 17 or 0 gives true.
        if (composer.s(skipBit, (changed & 17) != 16)) {
            boolean hasSpecialChar = this.hasSpecialChar;
            boolean hasDigit = this.hasDigit;
            boolean hasUppercase = this.hasUppercase;
            boolean hasLowercase = this.hasLowercase;
            TextFieldState textFieldState = this.confirmState;
            boolean isSubmitting = this.isSubmitting;
            MutableState mutableState = this.errorState;
            SpacerKt.a(composer, SizeKt.h(Modifier.Companion.d, 8.0f));
            PasswordRecoveryScreenKt.titleText(StringsKt.stringResource(2132019146, new Object[0], composer), composer, 0);
            SpacerKt.a(composer, SizeKt.h(Modifier.Companion.d, 8.0f));
            String description = StringsKt.stringResource(2132019145, new Object[0], composer);
            FontFamily secondaryFontFamily = ThemeKt.getSecondaryFontFamily();
            long fontSize = TextUnitKt.d(14);
            long lineHeight = TextUnitKt.d(20);
            long zeroSp = ComposeExtKt.zeroSp();
            // The description is full width in TextSecondary and the secondary font family, with a
            // 14 sp size, a 20 sp line height and the zero sp value from ComposeExtKt.zeroSp. The
            // trailing ints are Compose flag masks.
            TextKt.b(description, SizeKt.f(Modifier.Companion.d, 1.0f), ColorKt.TextSecondary, null, fontSize, null, secondaryFontFamily, zeroSp, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 24624, 48, 259688);
            SpacerKt.a(composer, SizeKt.h(Modifier.Companion.d, 24.0f));
            PasswordRecoveryScreenKt.captionText(StringsKt.stringResource(2132019142, new Object[0], composer), composer, 0);
            // The helper is given Modifier.Companion.d, 4.0f and errorState. hasError is true
            // exactly when the Integer it returns is non-null.
            boolean hasError = (Integer) SpacerStateReader.spaceThenRead(Modifier.Companion.d, 4.0f, composer, mutableState) != null;
            PasswordRecoveryScreenKt.inputFieldWithError(this.passwordState, hasError, !isSubmitting, composer, 0);
            // errorMessage gets the raw Integer held in errorState, which may be null.
            PasswordRecoveryScreenKt.errorMessage((Integer) mutableState.getValue(), composer, 0);
            SpacerKt.a(composer, SizeKt.h(Modifier.Companion.d, 24.0f));
            PasswordRecoveryScreenKt.captionText(StringsKt.stringResource(2132019144, new Object[0], composer), composer, 0);
            SpacerKt.a(composer, SizeKt.h(Modifier.Companion.d, 4.0f));
            // The second field uses confirmState and takes confirmErrorState's current value as
            // its error. It passes 6 and null where the last field passes 7 and onConfirm.
            PasswordRecoveryScreenKt.inputField(textFieldState, StringsKt.stringResource(2132018647, new Object[0], composer), (Integer) this.confirmErrorState.getValue(), !isSubmitting, 6, null, composer, 24576, 32);
            SpacerKt.a(composer, SizeKt.h(Modifier.Companion.d, 8.0f));
            // The four requirement rows come in a fixed order (hasLowercase, hasUppercase,
            // hasDigit, hasSpecialChar), each paired with its own string and separated by 6 dp
            // spacers.
            PasswordRecoveryScreenKt.requirementItem(0, composer, StringsKt.stringResource(2132019385, new Object[0], composer), hasLowercase);
            SpacerKt.a(composer, SizeKt.h(Modifier.Companion.d, 6.0f));
            PasswordRecoveryScreenKt.requirementItem(0, composer, StringsKt.stringResource(2132019388, new Object[0], composer), hasUppercase);
            SpacerKt.a(composer, SizeKt.h(Modifier.Companion.d, 6.0f));
            PasswordRecoveryScreenKt.requirementItem(0, composer, StringsKt.stringResource(2132019387, new Object[0], composer), hasDigit);
            SpacerKt.a(composer, SizeKt.h(Modifier.Companion.d, 6.0f));
            PasswordRecoveryScreenKt.requirementItem(0, composer, StringsKt.stringResource(2132019386, new Object[0], composer), hasSpecialChar);
            SpacerKt.a(composer, SizeKt.h(Modifier.Companion.d, 24.0f));
            PasswordRecoveryScreenKt.captionText(StringsKt.stringResource(2132019143, new Object[0], composer), composer, 0);
            SpacerKt.a(composer, SizeKt.h(Modifier.Companion.d, 4.0f));
            // The last field, confirmPasswordState, passes no error and is the only field that
            // receives onConfirm.
            PasswordRecoveryScreenKt.inputField(this.confirmPasswordState, StringsKt.stringResource(2132018647, new Object[0], composer), null, !isSubmitting, 7, this.onConfirm, composer, 24960, 0);
            SpacerKt.a(composer, SizeKt.h(Modifier.Companion.d, 24.0f));
        } else {
            // This branch is reached only when composer.s returns false; M() is called instead of
            // emitting any content.
            composer.M();
        }
        return Unit.INSTANCE;
    }
}
