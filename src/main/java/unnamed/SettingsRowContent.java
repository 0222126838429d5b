/*
 * Renders one of two composable slots that read a shared MutableState and take their colors from
 * SettingsColors, with kind choosing the slot. Kind 0 is a row body: it shows a 32-unit progress
 * indicator while the AccountUiState save state is Resource.Loading, and a 16-sp string otherwise.
 * Any other kind wraps a text field lambda and shows a 13-sp placeholder, shifted up 4 units,
 * while the state's text is empty. Both branches run their body only when composer.s returns true
 * for the changed bits, and otherwise call composer.M.
 */
package unnamed;

import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalrivan.speakly.core.androidutils.Resource;
import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.speaklyui.theme.SettingsColors;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.feature.settings.ui.DecidedToLeaveScreenKt;
import com.dalrivan.speakly.feature.settings.viewmodel.AccountUiState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SettingsRowContent implements Function3 {
    public final byte kind;
    public final SettingsColors colors;
    /**
     * The cast applied to this value depends on kind: kind 0 expects an AccountUiState and other
     * kinds expect a CharSequence, so the caller must pair kind with the matching state.
     */
    public final MutableState state;

    public SettingsRowContent(MutableState state, SettingsColors colors, byte b) {
        this.kind = b;
        this.state = state;
        this.colors = colors;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier.Companion modifier = Modifier.Companion.d;
        byte kind = this.kind;
        SettingsColors settingsColors = this.colors;
        MutableState state = this.state;
        switch (kind) {
            case 0:
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // The second argument is true unless bits 0 and 4 of the flags are exactly 16. For
                // example, flags 16 give false and flags 17 give true.
                if (composer.s(intValue & 1, (intValue & 17) != 16)) {
                    if (((AccountUiState) state.getValue()).saveState instanceof Resource.Loading) {
                        // Each alternative is bracketed by composer.W with its own key and a
                        // closing composer.Q, so the loading and text branches never share a key.
                        composer.W(-1714519917);
                        ProgressIndicatorKt.a(SizeKt.o(modifier, 32.0f), settingsColors.K, 2.0f, 0L, 0, 0.0f, composer, 390, 56);
                        composer.Q();
                    } else {
                        composer.W(-1714223247);
                        TextKt.b(StringsKt.getString2(2132019197, new Object[0], composer), null, settingsColors.K, null, TextUnitKt.d(16), null, ThemeKt.getPrimaryFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261994);
                        composer.Q();
                    }
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            default:
                Function2 textField = (Function2) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                List list = DecidedToLeaveScreenKt.a;
                // When bits 1 and 2 of the incoming flags are zero, bit 2 or bit 1 is added
                // depending on composer.F(textField). For example, flags 0 with F true give
                // changed 4; changed & 19 is then 4, not 18, so the body runs and textField
                // receives 4.
                int changed = ((intValue2 & 6) == 0 ? composer2.F(textField) ? 4 : 2 : 0) | intValue2;
                if (composer2.s(changed & 1, (changed & 19) != 18)) {
                    // The placeholder appears only for empty text; non-empty text still opens and
                    // closes an empty group under a separate key.
                    if (((CharSequence) state.getValue()).length() == 0) {
                        composer2.W(803670056);
                        TextKt.b(StringsKt.getString2(2132019285, new Object[0], composer2), OffsetKt.d(modifier, 0.0f, -4.0f, 1), settingsColors.A, null, TextUnitKt.d(13), null, ThemeKt.getQuinaryFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 24624, 0, 261992);
                        composer2.Q();
                    } else {
                        composer2.W(804087936);
                        composer2.Q();
                    }
                    // The text field is composed after the placeholder in both cases and receives
                    // only bits 1 to 3 of changed.
                    textField.invoke(composer2, changed & 14);
                } else {
                    composer2.M();
                }
                return Unit.INSTANCE;
        }
    }
}
