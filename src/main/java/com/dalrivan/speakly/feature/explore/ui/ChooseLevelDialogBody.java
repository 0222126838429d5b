/*
 * Composes a full-width column holding a title, a divider, a scrollable list built from the
 * captured levels, a second divider and a box with one clickable label. The constructor values are
 * captured once and read on every invoke. The MutableIntState in selectedIndex goes to three
 * objects built here: the scroll effect closure, the list content builder and the click handler.
 * All three therefore share one index state. Each of those objects is cached in the composer and
 * rebuilt only when a value it captured changes.
 */
package com.dalrivan.speakly.feature.explore.ui;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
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
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalrivan.speakly.R;
import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.core.speaklyui.theme.WordBankColors;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.DefaultProviderFunction0;
import unnamed.StateValueClick;
import unnamed.ComposeLambdaDispatcher2;
import unnamed.FocusSearchParams;
import unnamed.AppUtils;

public final class ChooseLevelDialogBody implements Function3 {

    /**
     * Source of every text and divider color below, and also a key for rebuilding the list
     * content.
     */
    public final WordBankColors colors;
    /**
     * One state object shared by the scroll closure, the list content and the click handler; it is
     * a key in all three rebuild checks.
     */
    public final MutableIntState selectedIndex;
    /**
     * Entries handed to the list content builder; a change here rebuilds that builder.
     */
    public final ArrayList levels;
    /**
     * True gives the label favoriteIconColor and passes false as its clickable enabled argument.
     */
    public final boolean isSelected;
    /**
     * Never called in this class; it is captured together with selectedIndex in the click handler.
     */
    public final Function1 onLevelSelected;

    public ChooseLevelDialogBody(WordBankColors colors, MutableIntState selectedIndex, ArrayList levels, boolean isSelected, Function1 onLevelSelected) {
        this.colors = colors;
        this.selectedIndex = selectedIndex;
        this.levels = levels;
        this.isSelected = isSelected;
        this.onLevelSelected = onLevelSelected;
    }

    /**
     * Casts its three arguments to a Function0, the Composer and an int of flags whose bits gate
     * the body, and always returns Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function0 function0 = (Function0) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // getClass() on null throws a NullPointerException, so a null first argument fails before
        // anything is composed.
        function0.getClass();
        // Skips the body when the composer reports nothing has changed
        if (composer.s(intValue & 1, (intValue & 0x11) != 16)) {
            Modifier.Companion modifierCompanion = Modifier.Companion.d;
            Modifier fillWidth = SizeKt.f(modifierCompanion, 1.0f);
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
            // Long.hashCode folds the long into an int by XORing its two halves; 0x100000002L
            // becomes 1 ^ 2 = 3.
            int compositeKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap localMap = composer.q();
            Modifier columnModifier = ComposedModifierKt.c(composer, fillWidth);
            // When composer.k() is null, ComposablesKt.b() runs and throw null raises a
            // NullPointerException, so no node is emitted.
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            boolean inserting = composer.g();
            DefaultProviderFunction0 nodeFactory = LayoutNode.n0;
            if (inserting) {
                composer.L(nodeFactory);
            } else {
                composer.r();
            }
            // Measure policy, local map, key hash and modifier go to the node in this order. The
            // box below reuses these four dispatcher locals with its own values.
            ComposeLambdaDispatcher2 setMeasurePolicy = ComposeUiNode.Companion.e;
            Updater.c(composer, columnPolicy, setMeasurePolicy);
            ComposeLambdaDispatcher2 setLocalMap = ComposeUiNode.Companion.d;
            Updater.c(composer, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            ComposeLambdaDispatcher2 setCompositeKeyHash = ComposeUiNode.Companion.f;
            Updater.c(composer, keyHash, setCompositeKeyHash);
            Updater.b(composer);
            ComposeLambdaDispatcher2 setModifier = ComposeUiNode.Companion.c;
            Updater.c(composer, columnModifier, setModifier);
            String h2 = StringsKt.getString2(R.string.choose_your_level_title, new Object[0], composer);
            FontFamily preMediumCondensed = ThemeKt.getPrimaryFontFamily();
            FontWeight weight = FontWeight.B;
            long h = TextUnitKt.d(22);
            WordBankColors wordBankColors = this.colors;
            long j = wordBankColors.challengePrimaryText;
            TextKt.b(h2, PaddingKt.f(modifierCompanion, 24.0f), j, null, h, weight, preMediumCondensed, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597488, 0, 261928);
            DividerKt.a(null, 1.0f, wordBankColors.dividerColor, composer, 48, 1);
            LazyListState a = LazyListStateKt.a(composer);
            Unit unit = Unit.INSTANCE;
            boolean stateChanged = composer.V(a);
            MutableIntState selectedIndex = this.selectedIndex;
            // The non-short-circuit | makes composer.V run for both keys on every pass, so the
            // number of calls never depends on the first result.
            boolean scrollChanged = stateChanged | composer.V(selectedIndex);
            Object scrollEffect = composer.D();
            Object empty = Composer.Companion.a;
            // A new closure is built and stored through composer.t when a key check is true or the
            // read-back value is Composer.Companion.a; otherwise the stored closure is reused.
            if (scrollChanged || scrollEffect == empty) {
                scrollEffect = new ChooseLevelDialogChooseLevelDialogClosure1x1x1x1(a, selectedIndex, null);
                composer.t(scrollEffect);
            }
            EffectsKt.e(composer, unit, (Function2) scrollEffect);
            Modifier listModifier = SizeKt.h(SizeKt.f(modifierCompanion, 1.0f), 257.0f);
            ArrayList levels = this.levels;
            // levels and colors are checked through composer.F and selectedIndex through
            // composer.V. Any true result, or the Composer.Companion.a value, rebuilds
            // FocusSearchParams.
            boolean itemsChanged = composer.F(levels) | composer.V(selectedIndex) | composer.F(wordBankColors);
            Object listContent = composer.D();
            if (itemsChanged || listContent == empty) {
                listContent = new FocusSearchParams(levels, selectedIndex, wordBankColors, (byte) 7);
                composer.t(listContent);
            }
            // The same LazyListState a that was given to the scroll closure is passed here.
            LazyDslKt.a(listModifier, a, null, false, null, null, null, false, null, (Function1) listContent, composer, 6, 508);
            DividerKt.a(null, 1.0f, wordBankColors.dividerColor, composer, 48, 1);
            Modifier boxModifier = PaddingKt.f(SizeKt.f(modifierCompanion, 1.0f), 24.0f);
            MeasurePolicy boxPolicy = BoxKt.c(Alignment.Companion.f, false);
            int boxKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap boxLocalMap = composer.q();
            Modifier boxMaterialized = ComposedModifierKt.c(composer, boxModifier);
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            if (composer.g()) {
                composer.L(nodeFactory);
            } else {
                composer.r();
            }
            Updater.c(composer, boxPolicy, setMeasurePolicy);
            Updater.c(composer, boxLocalMap, setLocalMap);
            // Unlike the column, the box sends its key hash through
            // AppUtils.updateCompositeKeyHash with the same dispatcher, instead of a boxed Integer
            // to Updater.c.
            AppUtils.updateCompositeKeyHash(boxKeyHash, composer, setCompositeKeyHash, composer);
            Updater.c(composer, boxMaterialized, setModifier);
            String buttonText = StringsKt.getString2(R.string.choose_level_item, new Object[0], composer);
            FontFamily preMediumCondensed2 = ThemeKt.getSecondaryFontFamily();
            long h3 = TextUnitKt.d(15);
            boolean isSelected = this.isSelected;
            // Example: isSelected true yields favoriteIconColor and enabled false; isSelected
            // false yields actionTextColor and enabled true.
            long buttonColor = isSelected ? wordBankColors.favoriteIconColor : wordBankColors.actionTextColor;
            Modifier modifier2 = ClipKt.clip(modifierCompanion, RoundedCornerShapeKt.a(8.0f));
            boolean enabled = !isSelected;
            // Stored only when the read-back value is Composer.Companion.a, with no key check, so
            // later passes reuse the same source instance.
            Object interactionObj = composer.D();
            if (interactionObj == empty) {
                interactionObj = InteractionSourceKt.MutableInteractionSource();
                composer.t(interactionObj);
            }
            MutableInteractionSource a2 = (MutableInteractionSource) interactionObj;
            Function1 onLevelSelected = this.onLevelSelected;
            // Rebuilt when the callback or the index state differs, so StateValueClick always
            // holds the current pair.
            boolean clickChanged = composer.V(onLevelSelected) | composer.V(selectedIndex);
            Object onClick = composer.D();
            if (clickChanged || onClick == empty) {
                onClick = new StateValueClick(onLevelSelected, selectedIndex, (byte) 1);
                composer.t(onClick);
            }
            TextKt.b(buttonText, PaddingKt.g(ClickableKt.a(modifier2, a2, null, enabled, null, (Function0) onClick, 24), 12.0f, 10.0f), buttonColor, null, h3, null, preMediumCondensed2, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261992);
            composer.v();
            composer.v();
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }
}
