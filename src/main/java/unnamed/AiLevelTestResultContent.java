/*
 * Renders one piece of the AI level test results as a composable lambda that takes a Boolean, the
 * Composer and the changed flags. When the Boolean is true it shows ResultPlaceholder; otherwise
 * it shows the stored text in the stored colors. The variant byte, fixed at construction, picks
 * the style: 0 draws the text as a full-width title, and any other value draws it as body text.
 * Each call first folds the Boolean's state into the changed flags, then uses those flags to
 * decide whether the body runs.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalrivan.speakly.core.speaklyui.theme.AiLevelTestColors;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.feature.aileveltest.ui.AiLevelTestResultsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class AiLevelTestResultContent implements Function3 {
    /**
     * 0 selects the title branch and every other value selects the body branch; the value never
     * changes after construction.
     */
    public final byte variant;
    public final AiLevelTestColors colors;
    public final String text;

    public AiLevelTestResultContent(AiLevelTestColors aiLevelTestColors, String str, byte b) {
        this.variant = b;
        this.colors = aiLevelTestColors;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object flagArg, Object composerArg, Object changedArg) {
        boolean showPlaceholder = ((Boolean) flagArg).booleanValue();
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        byte b = this.variant;
        Modifier.Companion companion = Modifier.Companion.d;
        AiLevelTestColors aiLevelTestColors = this.colors;
        String str = this.text;
        switch (b) {
            case 0:
                // When bits 1 and 2 are both clear, the caller gave no information about the
                // Boolean, so the result of composer.b on it sets 4 or 2 in their place. For
                // example, an intValue of 0 becomes 4 or 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.b(showPlaceholder) ? 4 : 2;
                }
                // (intValue & 19) != 18 is false only when bit 0 is clear and bits 1 and 4 are
                // both set. For example, 18 gives false, while 2 or 4 gives true. Bit 0 is also
                // passed on by itself as the first argument.
                if (composer.s(intValue & 1, (intValue & 19) != 18)) {
                    if (showPlaceholder) {
                        // Each branch sits between composer.W with its own constant and
                        // composer.Q, so the branches must keep distinct constants and every W
                        // needs its matching Q.
                        composer.W(-82913677);
                        // The placeholder is wrapped in a layout node built from BoxKt.c's measure
                        // policy, the current composition local map, a hash of composer.o() and
                        // the materialized modifier, all captured before the node is started.
                        Modifier fillModifier = SizeKt.f(companion, 1.0f);
                        MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.e, false);
                        int hashCode = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap localMap = composer.q();
                        Modifier materializedModifier = ComposedModifierKt.c(composer, fillModifier);
                        ComposeUiNode.b.getClass();
                        // A null from composer.k() ends the call here: ComposablesKt.b() runs, and
                        // the throw null means no later line is reached.
                        if (composer.k() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.J();
                        // composer.g() decides whether the node is created from LayoutNode.n0 or
                        // composer.r() is called instead.
                        if (composer.g()) {
                            composer.L(LayoutNode.n0);
                        } else {
                            composer.r();
                        }
                        // The values are applied in this order, with Updater.b between the hash
                        // and the modifier. composer.v() then closes the node before Q closes the
                        // group.
                        Updater.c(composer, measurePolicy, ComposeUiNode.Companion.e);
                        Updater.c(composer, localMap, ComposeUiNode.Companion.d);
                        Updater.c(composer, Integer.valueOf(hashCode), ComposeUiNode.Companion.f);
                        Updater.b(composer);
                        Updater.c(composer, materializedModifier, ComposeUiNode.Companion.c);
                        AiLevelTestResultsScreenKt.ResultPlaceholder(SizeKt.f(companion, 1.0f), composer, 6);
                        composer.v();
                        composer.Q();
                    } else {
                        composer.W(-82634243);
                        // Title style: 22 and 34 go through TextUnitKt.d as the size and line
                        // height, together with titleTextColor and the modifier built with
                        // fraction 1.0f.
                        FontFamily titleFont = ThemeKt.titleFontFamily();
                        long titleSize = TextUnitKt.d(22);
                        long titleLineHeight = TextUnitKt.d(34);
                        long titleColor = aiLevelTestColors.titleTextColor;
                        Modifier titleModifier = SizeKt.f(companion, 1.0f);
                        // 3 is the centered text alignment
                        TextKt.b(str, titleModifier, titleColor, null, titleSize, null, titleFont, 0L, null, new TextAlign(3), titleLineHeight, 0, false, 0, 0, null, null, composer, 24624, 48, 258920);
                        composer.Q();
                    }
                } else {
                    // Reached when composer.s returns false; neither the text nor the placeholder
                    // is emitted in that call.
                    composer.M();
                }
                return Unit.INSTANCE;
            default:
                // Same flag folding and check as variant 0.
                if ((intValue & 6) == 0) {
                    intValue |= composer.b(showPlaceholder) ? 4 : 2;
                }
                if (composer.s(intValue & 1, (intValue & 19) != 18)) {
                    if (showPlaceholder) {
                        // Unlike variant 0, the placeholder is emitted directly, with no wrapping
                        // layout node.
                        composer.W(-918148613);
                        AiLevelTestResultsScreenKt.ResultPlaceholder(SizeKt.f(companion, 1.0f), composer, 6);
                        composer.Q();
                    } else {
                        composer.W(-918029170);
                        // Body style: 15 and 24 go through TextUnitKt.d, with bodyTextColor, no
                        // modifier and no alignment argument.
                        FontFamily bodyFont = ThemeKt.bodyFontFamily();
                        long bodySize = TextUnitKt.d(15);
                        long bodyLineHeight = TextUnitKt.d(24);
                        long bodyColor = aiLevelTestColors.bodyTextColor;
                        TextKt.b(str, null, bodyColor, null, bodySize, null, bodyFont, 0L, null, null, bodyLineHeight, 0, false, 0, 0, null, null, composer, 24576, 48, 259946);
                        composer.Q();
                    }
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
        }
    }
}
