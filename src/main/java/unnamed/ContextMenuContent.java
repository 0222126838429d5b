/*
 * Adapts an untyped eight-argument call into a context menu item for Compose. It casts each
 * argument and fills in two change bits per argument where the caller left them unset. It then
 * asks the composer whether to emit ContextMenuUiKt.c or to skip.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function8;

public final class ContextMenuContent implements Function8 {
    public ContextMenuContent() {
    }

    @Override
    public final Object invoke(Object modifierArg, Object labelArg, Object enabledArg, Object colorsArg, Object leadingIconArg, Object onClickArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) modifierArg;
        String str = (String) labelArg;
        boolean booleanValue = ((Boolean) enabledArg).booleanValue();
        ContextMenuColors contextMenuColors = (ContextMenuColors) colorsArg;
        Function3 function3 = (Function3) leadingIconArg;
        Function0 function0 = (Function0) onClickArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        int i = intValue;
        // Record per argument whether it changed since the last composition
        if ((6 & intValue) == 0) {
            // Each argument owns a two-bit slot in the changed mask, starting at bits 1–2 for the
            // modifier. A slot is filled only when the caller left both of its bits clear, taking
            // 4 or 2 from composer.V. Slots later in the mask follow the same pattern with their
            // own pair of bits.
            i = intValue | (composer.V(modifier) ? 4 : 2);
        }
        Composer composer2 = composer;
        if ((i & 48) == 0) {
            i |= composer2.V(str) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i |= composer2.b(booleanValue) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i |= composer2.V(contextMenuColors) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i |= composer2.F(function3) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i |= composer2.F(function0) ? 131072 : 65536;
        }
        // The second argument is false only when the bits under mask 599187 equal 599186 exactly.
        // Together with bit 0, composer.s then picks between emitting and composer.M.
        if (composer2.s(i & 1, (599187 & i) != 599186)) {
            // The mask is repacked to the callee's parameter order. Label, enabled and colors
            // shift down one slot each, so a label bit 32 becomes 4. The modifier slot moves up
            // three slots, so bit 4 becomes 2048. The leading icon and click slots stay where they
            // are.
            ContextMenuUiKt.c(str, booleanValue, contextMenuColors, modifier, function3, function0, composer2, ((i >> 3) & 1022) | ((i << 9) & 7168) | (57344 & i) | (458752 & i));
        } else {
            composer2.M();
        }
        return Unit.INSTANCE;
    }
}
