/*
 * Lays out the body of a grammar card as a column content lambda that receives a ColumnScope, a
 * Composer and an Integer of flags. It emits a full-width column holding the header, an optional
 * tab bar, then either the tips or the tables, and finally a primary and a secondary button
 * separated by spacers. The selected tab lives in the shared MutableState selectedTab. The
 * GrammarTabAction objects built here write TIPS or TABLES into it. Reading its value on each run
 * decides which body is drawn. The same onAction reaches both GrammarTabs and GrammarActionButton.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import com.dalrivan.speakly.core.speaklymodel.Both;
import com.dalrivan.speakly.core.speaklymodel.GrammarData;
import com.dalrivan.speakly.core.speaklyui.theme.GrammarCardColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import unnamed.AppUtils;
import unnamed.ObjectHelpers;

/**
 * Holds the card's data, colours and callbacks so that invoke can render the column from them on
 * every run.
 */
public final class GrammarCardColumn implements Function3 {
    public final GrammarData grammarData;
    public final GrammarCardColors colors;
    public final Function0 onHeaderAction;
    /**
     * Holds a GrammarTab. It is read twice per run, for the tab bar and for the body, and is
     * written only through the GrammarTabAction selectors.
     */
    public final MutableState selectedTab;
    /**
     * Shared by the tab bar and the main action button, so both trigger the same callback.
     */
    public final Function0 onAction;
    public final Function0 onSecondaryAction;

    public GrammarCardColumn(GrammarData grammarData, GrammarCardColors colors, Function0 onHeaderAction, MutableState selectedTab, Function0 onAction, Function0 onSecondaryAction) {
        this.grammarData = grammarData;
        this.colors = colors;
        this.onHeaderAction = onHeaderAction;
        this.selectedTab = selectedTab;
        this.onAction = onAction;
        this.onSecondaryAction = onSecondaryAction;
    }

    /**
     * obj is the ColumnScope, obj2 the Composer and obj3 the Integer flags; the method always
     * returns Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // The scope is used only here: getClass throws NullPointerException when it is null.
        columnScope.getClass();
        // When this condition is false, everything below is skipped and only composer.M() runs.
        if (composer.s(intValue & 1, (intValue & 0x11) != 16)) {
            Modifier fillWidth = SizeKt.f(Modifier.Companion.d, 1.0f);
            ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap localMap = composer.q();
            Modifier materialized = ComposedModifierKt.c(composer, fillWidth);
            ComposeUiNode.b.getClass();
            // If composer.k() is null, ComposablesKt.b() is called and then throw null raises a
            // NullPointerException, so the column never reaches the later steps.
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            if (composer.g()) {
                composer.L(LayoutNode.n0);
            } else {
                composer.r();
            }
            // The measure policy, local map and key hash are applied in this order, followed by
            // Updater.b and then the materialized modifier; a new property should keep its place
            // in this sequence.
            Updater.c(composer, measurePolicy, ComposeUiNode.Companion.e);
            Updater.c(composer, localMap, ComposeUiNode.Companion.d);
            Updater.c(composer, compositeKeyHash, ComposeUiNode.Companion.f);
            Updater.b(composer);
            Updater.c(composer, materialized, ComposeUiNode.Companion.c);
            GrammarData grammarData = this.grammarData;
            GrammarCardColors grammarCardColors = this.colors;
            // The header is always drawn first, whatever the configuration, and receives its own
            // onHeaderAction.
            GrammarCardKt.GrammarHeader(grammarData, grammarCardColors, this.onHeaderAction, composer, 0);
            // z is true only for a Both configuration; OnlyTips and OnlyTables cards get no tab
            // bar.
            boolean z = grammarData.getConfiguration() instanceof Both;
            MutableState mutableState = this.selectedTab;
            Function0 action = this.onAction;
            // Tabs are shown only when the data has both tips and tables
            if (z) {
                composer.W(1134169493);
                GrammarTab grammarTab = (GrammarTab) mutableState.getValue();
                // The TIPS selector, built with variant 0, is reused unless the check on
                // mutableState reports a change or the read-back value is Composer.Companion.a.
                boolean tipsChanged = composer.V(mutableState);
                Object tipsRemembered = composer.D();
                if (tipsChanged || tipsRemembered == Composer.Companion.a) {
                    tipsRemembered = new GrammarTabAction(mutableState, (byte) 0);
                    composer.t(tipsRemembered);
                }
                Function0 onTipsSelected = (Function0) tipsRemembered;
                boolean tablesChanged = composer.V(mutableState);
                Object tablesRemembered = composer.D();
                if (tablesChanged || tablesRemembered == Composer.Companion.a) {
                    // Variant 1 writes TABLES, which gives the second selector for the same state.
                    tablesRemembered = new GrammarTabAction(mutableState, (byte) 1);
                    composer.t(tablesRemembered);
                }
                GrammarCardKt.GrammarTabs(grammarTab, grammarCardColors, onTipsSelected, (Function0) tablesRemembered, action, composer, 0);
                composer.Q();
            } else {
                composer.W(1134497194);
                composer.Q();
            }
            // The body is chosen after the tab bar: ordinal 0 draws GrammarTips, ordinal 1 draws
            // GrammarTables, and any other ordinal throws the error from
            // AppUtils.noWhenBranchError. A tap that writes TABLES into selectedTab therefore
            // swaps the body on the next run.
            int ordinal = ((GrammarTab) mutableState.getValue()).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw AppUtils.noWhenBranchError(composer, 452239307);
                }
                composer.W(452243230);
                GrammarCardKt.GrammarTables(grammarData.getTablesData(), grammarCardColors, composer, 0);
                composer.Q();
            } else {
                composer.W(452240922);
                GrammarCardKt.GrammarTips(grammarData.getTipsData(), grammarCardColors, composer, 0);
                composer.Q();
            }
            Modifier.Companion companion = Modifier.Companion.d;
            // The two buttons are separated by the 16.0f spacers, and ObjectHelpers.verticalSpacer
            // with 24.0f closes the column.
            SpacerKt.a(composer, SizeKt.h(companion, 16.0f));
            GrammarCardKt.GrammarActionButton(grammarCardColors, action, composer, 0);
            SpacerKt.a(composer, SizeKt.h(companion, 16.0f));
            GrammarCardKt.GrammarSecondaryButton(grammarCardColors, this.onSecondaryAction, composer, 0);
            ObjectHelpers.verticalSpacer(companion, 24.0f, composer);
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }
}
