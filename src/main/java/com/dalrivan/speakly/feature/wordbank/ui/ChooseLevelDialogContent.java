/*
 * Builds the body of the level-choice dialog as a Compose content lambda: a column holding a
 * title, a divider, a lazy list of levels, a second divider and a box with a clickable action
 * text. The dialog state comes in through the constructor, and each closure handed to Compose is
 * cached in the composition and rebuilt only when one of its keyed inputs reports a change. The
 * selected index is passed to the list-state effect, the list content and the click handler, so
 * all three work on the same MutableIntState.
 */
package com.dalrivan.speakly.feature.wordbank.ui;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalrivan.speakly.R;
import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.core.speaklyui.theme.WordBankColors;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.AppUtils;
import unnamed.ComposeLambdaDispatcher2;
import unnamed.DefaultProviderFunction0;
import unnamed.FocusSearchParams;
import unnamed.StateValueClick;

public final class ChooseLevelDialogContent implements Function3 {

    /**
     * Palette for the whole dialog: e0 colours the title, i0 both dividers, and j0 or k0 the
     * action text.
     */
    public final /* synthetic */ WordBankColors colors;

    /**
     * Shared with the effect, list-content and click closures built in invoke; invoke itself only
     * passes it on and never reads its value.
     */
    public final /* synthetic */ MutableIntState selectedIndex;

    public final /* synthetic */ ListBuilder levels;

    /**
     * When true, the action text takes colour k0 and is passed enabled = false, so it cannot be
     * clicked.
     */
    public final /* synthetic */ boolean isLoading;

    /**
     * Captured by the action text's click handler together with selectedIndex.
     */
    public final /* synthetic */ Function1 onSelect;

    public ChooseLevelDialogContent(WordBankColors colors, MutableIntState selectedIndex, ListBuilder levels, boolean isLoading, Function1 onSelect) {
        this.colors = colors;
        this.selectedIndex = selectedIndex;
        this.levels = levels;
        this.isLoading = isLoading;
        this.onSelect = onSelect;
    }

    /**
     * Receives the dismiss callback, the composer and change flags, and returns Unit whether the
     * layout is emitted or the else branch runs.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object dismissArg, Object composerArg, Object changedArg) {
        Function0 onDismiss = (Function0) dismissArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        List levelTitles = ChooseLevelDialogKt.levelTitleIds;
        // Calling getClass() on onDismiss makes a null dismiss callback fail here with a
        // NullPointerException.
        onDismiss.getClass();
        // The second argument is false only when bits 0 and 4 of the flags equal exactly bit 4.
        // For example, flags 16 give 16 & 17 == 16, so it is false, while 17 or 0 give true; the
        // first argument is bit 0 alone.
        if (composer.s(intValue & 1, (intValue & 17) != 16)) {
            Modifier.Companion companion = Modifier.Companion.d;
            Modifier modifier = SizeKt.f(companion, 1.0f);
            ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
            int hashCode = Long.hashCode(composer.o());
            PersistentCompositionLocalMap map = composer.q();
            Modifier modifier1 = ComposedModifierKt.c(composer, modifier);
            ComposeUiNode.b.getClass();
            // A null result ends the method with an exception, either from ComposablesKt.b() or
            // from the throw that follows it.
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            boolean inserting = composer.g();
            DefaultProviderFunction0 nodeConstructor = LayoutNode.n0;
            // On the inserting path the composer receives LayoutNode's constructor; otherwise r()
            // is called. The box below repeats this same choice.
            if (inserting) {
                composer.L(nodeConstructor);
            } else {
                composer.r();
            }
            ComposeLambdaDispatcher2 setPolicy = ComposeUiNode.Companion.e;
            // The values are applied in this order: measure policy, locals map, hash, Updater.b,
            // then modifier. The box repeats the order, with AppUtils.updateComposer doing the
            // hash step.
            Updater.c(composer, policy, setPolicy);
            ComposeLambdaDispatcher2 setMap = ComposeUiNode.Companion.d;
            Updater.c(composer, map, setMap);
            Integer boxedHash = Integer.valueOf(hashCode);
            ComposeLambdaDispatcher2 setHash = ComposeUiNode.Companion.f;
            Updater.c(composer, boxedHash, setHash);
            Updater.b(composer);
            ComposeLambdaDispatcher2 setModifier = ComposeUiNode.Companion.c;
            Updater.c(composer, modifier1, setModifier);

            WordBankColors wordBankColors = this.colors;

            Modifier modifier2 = PaddingKt.f(companion, 24.0f);
            String title = StringsKt.b(R.string.choose_level_title, new Object[0], composer);
            FontFamily titleFont = ThemeKt.c();
            
            long titleSize = TextUnitKt.d(22);
            long titleColor = wordBankColors.e0;

            TextKt.b(title, modifier2, titleColor, null, titleSize, null, titleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 261992);

            Modifier modifier3 = null;
            DividerKt.a(modifier3, 1.0f, wordBankColors.i0, composer, 48, 1);
            MutableIntState mutableIntState = this.selectedIndex;

            // The effect closure is keyed on Unit and captures listState and selectedIndex. It is
            // recreated when either reports a change or the cached slot still holds the
            // Composer.Companion.a sentinel.
            LazyListState listState = LazyListStateKt.a(composer);
            Unit unit = Unit.INSTANCE;
            boolean changedState = composer.V(listState);
            boolean changedEffect = changedState | composer.V(mutableIntState);
            Object effect = composer.D();
            Object emptyValue = Composer.Companion.a;
            if (changedEffect || effect == emptyValue) {
                effect = new ChooseLevelDialogChooseLevelDialogClosure1x1x1x1(listState, mutableIntState, null);
                composer.t(effect);
            }
            EffectsKt.e(composer, unit, (Function2) effect);

            Modifier listModifier = SizeKt.h(SizeKt.f(companion, 1.0f), 257.0f);
            ListBuilder levels = this.levels;

            // The list content (FocusSearchParams tagged 6) is keyed on levels, selectedIndex and
            // colors. A new level list, index state or palette therefore rebuilds it before
            // LazyDslKt.a receives it.
            boolean changedList = composer.F(levels) | composer.V(mutableIntState) | composer.F(wordBankColors);
            Object listContent = composer.D();
            if (changedList || listContent == emptyValue) {
                listContent = new FocusSearchParams(levels, mutableIntState, wordBankColors, (byte) 6);
                composer.t(listContent);
            }
            LazyDslKt.a(listModifier, listState, null, false, null, null, null, false, null, (Function1) listContent, composer, 6, 508);

            DividerKt.a(modifier3, 1.0f, wordBankColors.i0, composer, 48, 1);
            Modifier rowModifier = PaddingKt.f(SizeKt.f(companion, 1.0f), 24.0f);
            MeasurePolicy boxPolicy = BoxKt.c(Alignment.Companion.f, false);
            int boxHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap boxMap = composer.q();
            Modifier modifier4 = ComposedModifierKt.c(composer, rowModifier);
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            if (composer.g()) {
                composer.L(nodeConstructor);
            } else {
                composer.r();
            }
            Updater.c(composer, boxPolicy, setPolicy);
            Updater.c(composer, boxMap, setMap);
            AppUtils.updateComposer(boxHash, composer, setHash, composer);
            Updater.c(composer, modifier4, setModifier);

            String itemText = StringsKt.b(R.string.choose_level_item, new Object[0], composer);
            FontFamily itemFont = ThemeKt.h();
            long itemSize = TextUnitKt.d(15);
            // For example, isLoading true gives colour k0 and enabled false, while isLoading false
            // gives j0 and enabled true.
            long itemColor = this.isLoading ? wordBankColors.k0 : wordBankColors.j0;

            Modifier itemModifier = ClipKt.a(companion, RoundedCornerShapeKt.a(8.0f));
            boolean enabled = !this.isLoading;
            Function1 onLevelClick = this.onSelect;

            // The click handler (StateValueClick tagged 0) captures onSelect and selectedIndex and
            // is rebuilt only when one of them changes.
            boolean changedClick = composer.V(onLevelClick) | composer.V(mutableIntState);
            Object clickHandler = composer.D();
            if (changedClick || clickHandler == emptyValue) {
                clickHandler = new StateValueClick(onLevelClick, mutableIntState, (byte) 0);
                composer.t(clickHandler);
            }
            TextKt.b(itemText, PaddingKt.g(ClickableKt.b(14, itemModifier, null, (Function0) clickHandler, enabled), 12.0f, 10.0f), itemColor, null, itemSize, null, itemFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261992);

            // One call for each of the two nodes opened above, the box first and then the column.
            composer.v();
            composer.v();
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }
}
