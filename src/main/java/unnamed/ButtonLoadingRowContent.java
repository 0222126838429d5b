/*
 * Draws a button's row content in Compose from a shared loading state. While the state holds
 * ButtonState.Loading it shows a progress indicator sized 28 with stroke width 3 in the text
 * color. Otherwise it shows a 16 sp string resource in that same color and the default font
 * family.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;

public final class ButtonLoadingRowContent implements kotlin.jvm.functions.Function3 {
    public final androidx.compose.runtime.MutableState loadingState;
    public final long textColor;

    public ButtonLoadingRowContent(androidx.compose.runtime.MutableState loadingState, long textColor) {
        super();
        this.loadingState = loadingState;
        this.textColor = textColor;
    }

    @Override
    public final java.lang.Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (Composer)composerArg;
        int changed = ((Integer)changedArg).intValue();
        ((androidx.compose.foundation.layout.RowScope)scopeArg).getClass();
        // The body runs unless the changed bits masked with 17 equal 16, which lets the composer
        // skip; the else branch calls M() to skip and keep the previous output.
        if(composer.s(changed & 1, (changed & 17) != 16)) {
            // The state is read during composition, so a change of its value recomposes this
            // content.
            if(this.loadingState.getValue() instanceof com.dalrivan.speakly.core.speaklyui.state.ButtonState.Loading) {
                // W and Q bracket each branch in a group with its own key, so switching between
                // loading and text replaces the group rather than reusing the other branch's
                // slots.
                composer.W(-2134083071);
                androidx.compose.material3.ProgressIndicatorKt.a(androidx.compose.foundation.layout.SizeKt.o(androidx.compose.ui.Modifier.Companion.d, 28f), this.textColor, 3f, 0, 0, 0f, composer, 0x186, 56);
                composer.Q();
            }
            else {
                composer.W(-2133795360);
                androidx.compose.material3.TextKt.b(com.dalrivan.speakly.core.androidutils.StringsKt.stringResource(0x7F1408A6, new Object[0], composer), null, this.textColor, null, TextUnitKt.d(16), null, ThemeKt.defaultFontFamily(), 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0x6000, 0, 261994);
                composer.Q();
            }
        }
        else {
            composer.M();
        }

        return kotlin.Unit.INSTANCE;
    }
}
