/*
 * Builds a row that holds a localized string, a spacer call of size 16 and an arrow drawable of
 * size 24, colouring them with the textColor and iconTint captured at construction. invoke
 * receives a RowScope, a Composer and an Integer of change bits, in that order. It first folds the
 * scope into those bits, then either emits the row with its three children or calls composer.M().
 * The variant byte only decides whether the icon receives null or an empty string.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement$Center$1;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalrivan.speakly.core.androidutils.ComposeExtKt;
import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RowTextIconContent implements Function3 {
    public final byte variant; // 0: icon without content description, otherwise an empty one
    public final long textColor;
    public final long iconTint;

    public RowTextIconContent(byte variant, long textColor, long iconTint) {
        this.variant = variant;
        this.textColor = textColor;
        this.iconTint = iconTint;
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        RowScope scope = (RowScope) a;
        Composer composer = (Composer) b;
        int changed = ((Integer) c).intValue();
        scope.getClass();
        // If bits 1 and 2 (mask 6) are both clear, one of them is filled in from
        // composer.V(scope): 4 when it returns true, 2 otherwise. If either bit is already set,
        // the value passes through. For example, 0 with V true becomes 4, while 2 stays 2.
        int changedFlags = (changed & 6) == 0 ? changed | (composer.V(scope) ? 4 : 2) : changed;
        // The second argument is false only when the bits under mask 19 equal exactly 18. For
        // example, 4 & 19 = 4 gives true, while 18 gives false. The result of composer.s picks
        // between building the row and calling composer.M().
        if (composer.s(changedFlags & 1, (changedFlags & 19) != 18)) {
            RowScopeInstance rowScope = RowScopeInstance.a;
            Modifier.Companion modifier = Modifier.Companion.d;
            Modifier fillMod = SizeKt.f(modifier, 1.0f);
            BiasAlignment.Vertical center = Alignment.Companion.k;
            Modifier alignedModifier = scope.b(fillMod, center);
            Arrangement$Center$1 centerArrangement = Arrangement.e;
            RowMeasurePolicy rowMeasurerInstance = RowKt.a(centerArrangement, center, composer, 54);
            // Long.hashCode folds the composer's long key to an int by XOR-ing its high and low 32
            // bits.
            int currentCompositeKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap localMap = composer.q();
            Modifier composedModifier = ComposedModifierKt.c(composer, alignedModifier);
            if (composer.k() == null) ComposablesKt.b();
            composer.J();
            // Whichever of composer.L(LayoutNode.n0) or composer.r() runs, the same four Updater.c
            // writes and one Updater.b call follow in this fixed order.
            if (composer.g()) {
                composer.L(LayoutNode.n0);
            } else {
                composer.r();
            }
            Updater.c(composer, rowMeasurerInstance, ComposeUiNode.Companion.e);
            Updater.c(composer, localMap, ComposeUiNode.Companion.d);
            Updater.c(composer, currentCompositeKeyHash, ComposeUiNode.Companion.f);
            Updater.b(composer);
            Updater.c(composer, composedModifier, ComposeUiNode.Companion.c);
            // The string resource is resolved through the composer with no format arguments, each
            // time this branch runs.
            String text = StringsKt.getString2(R.string.language_selection_text, new Object[0], composer);
            FontFamily primaryFont = ThemeKt.getPrimaryFontFamily();
            long textSize = TextUnitKt.d(15);
            long lineHeight = ComposeExtKt.zeroSp();
            // Besides the text, the only values passed are textColor, the size from
            // TextUnitKt.d(15), the primary font family and the line height from
            // ComposeExtKt.zeroSp(). Every other optional slot is null, zero or false, and the
            // three trailing ints are literals.
            TextKt.b(
                    text,
                    rowScope.a(modifier, 1.0f, true),
                    textColor,
                    null,
                    textSize,
                    null, primaryFont, lineHeight, null, null, 0L, 0, false, 0, 0, null, null,
                    composer,
                    24576, 0, 261736
            );
            SpacerKt.a(composer, SizeKt.s(modifier, 16.0f));
            // Because of this ternary, the icon call always receives one of exactly these two
            // values.
            String arrowContentDesc = variant == 0 ? null : ""; // contentDescription
            Modifier arrowIconModifier = SizeKt.o(modifier, 24.0f);
            long arrowTint = iconTint;
            // The literal 440 is passed as the icon call's flags. arrowTint and tintColor both
            // hold iconTint unchanged.
            int arrowIconChanged = 440;
            long tintColor = arrowTint;
            IconKt.b(PainterResources_androidKt.a(R.drawable.language_selection_arrow_down, 0, composer), arrowContentDesc, arrowIconModifier, tintColor, composer, arrowIconChanged, 0);
            // This runs last on the building branch, after the text, spacer and icon calls;
            // composer.M() replaces all of it on the other branch.
            composer.v();
        } else composer.M();
        return Unit.INSTANCE;
    }
}
