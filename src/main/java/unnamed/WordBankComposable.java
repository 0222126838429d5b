/*
 * Supplies three composable slot lambdas that draw parts of a word bank with colors from
 * WordBankColors; the selector byte, fixed at construction, picks which one invoke() runs. Case 0
 * is content for an AnimatedVisibility scope and shows a hint text. Case 1 is a lazy list item
 * with a section title, and the default case is a lazy list item holding a progress indicator.
 * Each branch takes its Composer from the second argument and an Integer from the third, and
 * returns Unit.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ProgressIndicatorKt;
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
import androidx.compose.ui.unit.TextUnitKt;

import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.core.speaklyui.theme.WordBankColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class WordBankComposable implements Function3 {
    public final byte selector;
    public final WordBankColors colors;

    public WordBankComposable(WordBankColors wordBankColors, byte b) {
        this.selector = b;
        this.colors = wordBankColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.selector) {
            case 0:
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).intValue();
                animatedVisibilityScope.getClass();
                // Hint text comes from a string resource, set in the body font at 13 sp in
                // hintTextColor, with 12 as the first padding value passed to PaddingKt.j.
                String text = StringsKt.stringResource(2132019164, new Object[0], composer);
                FontFamily fontFamily = ThemeKt.bodyFontFamily();
                long fontSize = TextUnitKt.d(13);
                WordBankColors wordBankColors = this.colors;
                TextKt.b(text, PaddingKt.j(Modifier.Companion.d, 12, 0.0f, 0.0f, 0.0f, 14), wordBankColors.hintTextColor, null, fontSize, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 261992);
                return Unit.INSTANCE;
            case 1:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                lazyItemScope.getClass();
                // The title is emitted only when composer2.s accepts the bits taken from the third
                // argument; otherwise composer2.M() runs instead.
                if (composer2.s(intValue & 1, (intValue & 17) != 16)) {
                    Modifier.Companion companion = Modifier.Companion.d;
                    // Title text in sectionTitleColor, set in the title font at 18 sp, with
                    // padding values 16, 24, 16 and 4.
                    TextKt.b(StringsKt.stringResource(2132018351, new Object[0], composer2), PaddingKt.i(companion, 16, 24, 16, 4), this.colors.sectionTitleColor, null, TextUnitKt.d(18), null, ThemeKt.titleFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 24576, 0, 261992);
                } else {
                    composer2.M();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                lazyItemScope2.getClass();
                // Same gate as case 1: the box and indicator are emitted only when composer3.s
                // accepts the flags; otherwise composer3.M() runs.
                if (composer3.s(intValue2 & 1, (intValue2 & 17) != 16)) {
                    Modifier.Companion companion2 = Modifier.Companion.d;
                    // The box modifier chains SizeKt.f with 1.0f and then SizeKt.h with 78.
                    Modifier boxModifier = SizeKt.h(SizeKt.f(companion2, 1.0f), 78.0f);
                    MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.e, false);
                    int hashCode = Long.hashCode(composer3.o());
                    PersistentCompositionLocalMap localMap = composer3.q();
                    Modifier materializedModifier = ComposedModifierKt.c(composer3, boxModifier);
                    ComposeUiNode.b.getClass();
                    // The node can only be emitted with an applier from k(). With none,
                    // ComposablesKt.b() is called, and if it returns, throw null raises a
                    // NullPointerException.
                    if (composer3.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer3.J();
                    // While the composer is inserting, a new node is created through
                    // LayoutNode.n0; otherwise the existing node is reused through r().
                    if (composer3.g()) {
                        composer3.L(LayoutNode.n0);
                    } else {
                        composer3.r();
                    }
                    // Measure policy, composition locals, composite key hash and the materialized
                    // modifier are written to the node in this order, before the child indicator
                    // is emitted.
                    Updater.c(composer3, measurePolicy, ComposeUiNode.Companion.e);
                    Updater.c(composer3, localMap, ComposeUiNode.Companion.d);
                    Updater.c(composer3, hashCode, ComposeUiNode.Companion.f);
                    Updater.b(composer3);
                    Updater.c(composer3, materializedModifier, ComposeUiNode.Companion.c);
                    // The indicator is drawn in progressIndicatorColor, with 4.0 as its third
                    // argument.
                    ProgressIndicatorKt.a(null, this.colors.progressIndicatorColor, 4.0f, 0L, 0, 0.0f, composer3, 384, 57);
                    // Closes the node opened above, after its single child has been emitted.
                    composer3.v();
                } else {
                    composer3.M();
                }
                return Unit.INSTANCE;
        }
    }
}
