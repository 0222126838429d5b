/*
 * Builds the body of a choice sheet as a column: a header box holding a title and a close button,
 * a subtitle, then up to three tappable options, each but the last followed by a divider. The
 * first option appears only when $showDueCards is true, the second only when $showAllWords is
 * true, and the third always appears. The close action and each option handler are remembered in
 * the composition and rebuilt only when a check on their captured values returns true. All of them
 * share the same coroutine scope, sheet state and dismiss callback.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.speaklyui.composables.ButtonsKt;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.core.speaklyui.theme.WordBankColors;
import com.dalrivan.speakly.feature.wordbank.ui.flashcards.FlashcardsSheetActionLambda;
import com.dalrivan.speakly.feature.wordbank.ui.flashcards.WhichWordsOptionClickHandler;
import com.dalrivan.speakly.feature.wordbank.ui.flashcards.WhichWordsReviewBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class WordBankReviewSheetLambda implements Function3 {
    public final WordBankColors $colors;
    public final Function0 $onDismiss;
    public final Function1 $onSelect;
    public final boolean $showAllWords;
    public final boolean $showDueCards;
    public final CoroutineScope $scope;
    public final SheetState $sheetState;

    public WordBankReviewSheetLambda(WordBankColors colors, boolean showDueCards, Function1 onSelect, CoroutineScope scope, SheetState sheetState, Function0 onDismiss, boolean showAllWords) {
        this.$colors = colors;
        this.$showDueCards = showDueCards;
        this.$onSelect = onSelect;
        this.$scope = scope;
        this.$sheetState = sheetState;
        this.$onDismiss = onDismiss;
        this.$showAllWords = showAllWords;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        invoke((ColumnScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope columnScope, Composer composer, int changed) {
        // Emits the sheet only when composer.s returns true for bit 0 of changed and for (changed
        // & 17) != 16; with changed = 16 the second argument is false. Otherwise composer.M is
        // called instead.
        if (composer.s(changed & 1, (changed & 17) != 16)) {
            Modifier.Companion companion = Modifier.Companion.d;
            Modifier modifier = PaddingKt.j(SizeKt.f(companion, 1.0f), 0.0f, 0.0f, 0.0f, 18.0f, 7);
            ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap localMap = composer.q();
            Modifier materializedModifier = ComposedModifierKt.c(composer, modifier);
            // A null from composer.k() ends in ComposablesKt.b() followed by throw null, so no
            // node is created in that case; the header box repeats the same guard.
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            boolean inserting = composer.g();
            NodeConstructorLambda nodeConstructor = LayoutNode.n0;
            if (inserting) {
                composer.L(nodeConstructor);
            } else {
                composer.r();
            }
            NodeSetterLambda setMeasurePolicy = ComposeUiNode.Companion.e;
            Updater.c(composer, measurePolicy, setMeasurePolicy);
            NodeSetterLambda setLocalMap = ComposeUiNode.Companion.d;
            Updater.c(composer, localMap, setLocalMap);
            Integer hash = compositeKeyHash;
            NodeSetterLambda setCompositeKeyHash = ComposeUiNode.Companion.f;
            Updater.c(composer, hash, setCompositeKeyHash);
            Updater.b(composer);
            NodeSetterLambda setModifier = ComposeUiNode.Companion.c;
            Updater.c(composer, materializedModifier, setModifier);
            // Header box with the title and the close button
            Modifier headerModifier = PaddingKt.j(SizeKt.f(companion, 1.0f), 16.0f, 24.0f, 16.0f, 0.0f, 8);
            BiasAlignment topStart = Alignment.Companion.a;
            // Alignment.Companion.a is used both for the header box policy and later for placing
            // the title, while the close button is placed with Alignment.Companion.c.
            MeasurePolicy headerPolicy = BoxKt.c(topStart, false);
            int headerKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap headerLocalMap = composer.q();
            Modifier headerMaterializedModifier = ComposedModifierKt.c(composer, headerModifier);
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            // The header box repeats the column's node steps with its own key hash, local map and
            // modifier, reusing the same constructor and setters.
            if (composer.g()) {
                composer.L(nodeConstructor);
            } else {
                composer.r();
            }
            Updater.c(composer, headerPolicy, setMeasurePolicy);
            Updater.c(composer, headerLocalMap, setLocalMap);
            ComposeNodeUtils.setCompositeKeyHash(headerKeyHash, composer, setCompositeKeyHash, composer);
            Updater.c(composer, headerMaterializedModifier, setModifier);
            // Strings come from resource ids through StringsKt.getString with no format arguments,
            // so each lookup depends only on the id and the composer.
            String title = StringsKt.getString(2132019181, new Object[0], composer);
            FontFamily titleFont = ThemeKt.getPrimaryFontFamily();
            long titleSize = TextUnitKt.d(22);
            WordBankColors colors = this.$colors;
            // Title, body and divider colors are all read from fields of the captured $colors on
            // each pass.
            long titleColor = colors.titleColor;
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
            // The title is drawn at size 22 with the primary font family; the subtitle below uses
            // size 15 and the quinary family.
            TextKt.b(title, PaddingKt.j(boxScopeInstance.a(companion, topStart), 0.0f, 4.0f, 40.0f, 0.0f, 9), titleColor, null, titleSize, null, titleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261992);
            Modifier closeModifier = boxScopeInstance.a(companion, Alignment.Companion.c);
            CoroutineScope scope = this.$scope;
            SheetState sheetState = this.$sheetState;
            Function0 onDismiss = this.$onDismiss;
            // The close action is rebuilt only when a check on scope, sheet state or onDismiss
            // returns true or the slot value equals empty; the bitwise | keeps all three checks
            // running.
            boolean closeInvalid = composer.F(scope) | composer.V(sheetState) | composer.V(onDismiss);
            Object closeAction = composer.D();
            // Composer.Companion.a is read once into empty and compared against for the close
            // action and all three options.
            Object empty = Composer.Companion.a;
            if (closeInvalid || closeAction == empty) {
                // The close button uses FlashcardsSheetActionLambda with selector 2 and the same
                // three captured values as the option handlers.
                closeAction = new FlashcardsSheetActionLambda(scope, sheetState, onDismiss, (byte) 2);
                composer.t(closeAction);
            }
            ButtonsKt.CloseButton(closeModifier, 0L, 0L, 0, (Function0) closeAction, composer, 0, 14);
            // This composer.v pairs with the header box's composer.J, so the subtitle and options
            // that follow are emitted in the column.
            composer.v();
            String subtitle = StringsKt.getString(2132019180, new Object[0], composer);
            FontFamily subtitleFont = ThemeKt.getQuinaryFontFamily();
            long subtitleSize = TextUnitKt.d(15);
            long bodyColor = colors.bodyColor;
            TextKt.b(subtitle, PaddingKt.j(companion, 16.0f, 12.0f, 64.0f, 0.0f, 8), bodyColor, null, subtitleSize, null, subtitleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261992);
            SpacerKt.a(composer, SizeKt.h(companion, 4.0f));
            Function1 onSelect = this.$onSelect;
            if (this.$showDueCards) {
                composer.W(-1930413393);
                String label = StringsKt.getString(2132019178, new Object[0], composer);
                // Option handlers also check onSelect, because WhichWordsOptionClickHandler
                // captures it in addition to the dismiss values.
                boolean invalid = composer.V(onSelect) | composer.F(scope) | composer.V(sheetState) | composer.V(onDismiss);
                Object onClick = composer.D();
                if (invalid || onClick == empty) {
                    // Selector 0 marks the first option; the second uses 1 and the always-shown
                    // third uses 2, and all other handler arguments are the same.
                    WhichWordsOptionClickHandler handler = new WhichWordsOptionClickHandler(onSelect, scope, sheetState, onDismiss, (byte) 0);
                    composer.t(handler);
                    onClick = handler;
                }
                WhichWordsReviewBottomSheetKt.WhichWordsOption(2131231481, 0, composer, label, (Function0) onClick);
                // Dividers follow only the first two options, so with $showDueCards true and
                // $showAllWords false the sheet shows two options and one divider.
                DividerKt.a(PaddingKt.j(companion, 72.0f, 0.0f, 16.0f, 0.0f, 10), 1.0f, colors.dividerColor, composer, 54, 0);
                composer.Q();
            } else {
                // When the option is hidden, an empty group is still opened and closed under a key
                // distinct from the shown branch.
                composer.W(-1929696487);
                composer.Q();
            }
            if (this.$showAllWords) {
                composer.W(-1929633774);
                String label = StringsKt.getString(2132019177, new Object[0], composer);
                boolean invalid = composer.V(onSelect) | composer.F(scope) | composer.V(sheetState) | composer.V(onDismiss);
                Object onClick = composer.D();
                if (invalid || onClick == empty) {
                    WhichWordsOptionClickHandler handler = new WhichWordsOptionClickHandler(onSelect, scope, sheetState, onDismiss, (byte) 1);
                    composer.t(handler);
                    onClick = handler;
                }
                WhichWordsReviewBottomSheetKt.WhichWordsOption(2131231482, 0, composer, label, (Function0) onClick);
                DividerKt.a(PaddingKt.j(companion, 72.0f, 0.0f, 16.0f, 0.0f, 10), 1.0f, colors.dividerColor, composer, 54, 0);
                composer.Q();
            } else {
                composer.W(-1928919751);
                composer.Q();
            }
            // The third option has no flag and no group of its own; it is always emitted, with no
            // divider after it.
            String label = StringsKt.getString(2132019179, new Object[0], composer);
            boolean invalid = composer.V(onSelect) | composer.F(scope) | composer.V(sheetState) | composer.V(onDismiss);
            Object onClick = composer.D();
            if (invalid || onClick == empty) {
                WhichWordsOptionClickHandler handler = new WhichWordsOptionClickHandler(onSelect, scope, sheetState, onDismiss, (byte) 2);
                composer.t(handler);
                onClick = handler;
            }
            WhichWordsReviewBottomSheetKt.WhichWordsOption(2131231483, 0, composer, label, (Function0) onClick);
            // Closes the column opened at the start, after the last option.
            composer.v();
        } else {
            composer.M();
        }
    }
}
