/*
 * Composable lambda that draws one line of text at 14 sp, in the quinary font family and the
 * requestDialogEmailHint color from the supplied LanguageSelectionColors. The two branches differ
 * only in the string resource they load through StringsKt.getString2.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.speaklyui.theme.LanguageSelectionColors;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LanguageSelectionText implements Function2 {
    public final LanguageSelectionColors colors;
    public final byte variant;

    public LanguageSelectionText(LanguageSelectionColors languageSelectionColors, byte variant) {
        this.variant = variant;
        this.colors = languageSelectionColors;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                // The second argument is a change bitmask, and s receives whether its low two bits
                // differ from 2. For example, changed = 3 passes true and changed = 2 passes
                // false. When s returns false, M is called and nothing is drawn.
                if (composer.s(changed & 1, (changed & 3) != 2)) {
                    // Most TextKt.b parameters are null or zero and the trailing masks are
                    // constants, so only the text, style and composer vary between calls.
                    TextKt.b(StringsKt.getString2(2132019580, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextStyle(this.colors.requestDialogEmailHint, TextUnitKt.d(14), null, ThemeKt.getQuinaryFontFamily(), 0L, null, 0L, 0, 0, 0L, null, 16777180), composer, 0, 0, 131070);
                }
                else {
                    composer.M();
                }
                return Unit.INSTANCE;
            // Any variant other than 0 lands here and loads the other string resource; the style
            // is the same.
            default:
                Composer composer2 = (Composer) p1;
                int changed2 = ((Number) p2).intValue();
                if (composer2.s(changed2 & 1, (changed2 & 3) != 2)) {
                    TextKt.b(StringsKt.getString2(2132019714, new Object[0], composer2), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextStyle(this.colors.requestDialogEmailHint, TextUnitKt.d(14), null, ThemeKt.getQuinaryFontFamily(), 0L, null, 0L, 0, 0, 0L, null, 16777180), composer2, 0, 0, 131070);
                }
                else {
                    composer2.M();
                }
                return Unit.INSTANCE;
        }
    }
}
