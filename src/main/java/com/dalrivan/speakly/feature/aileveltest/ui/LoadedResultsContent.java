/*
 * Implements a two-argument composable lambda in two modes selected by kind, which each
 * constructor fixes. With kind 0, invoke takes a Composer and changed flags, emits a column node,
 * adds a spacer sized from the padding, pulls title and items out of the Loaded state with empty
 * fallbacks, and calls AiLevelTestResultsScreenKt.ResultsSummary. With kind 1, invoke calls
 * ResultsSummary directly with the title and items stored at construction. The modes share fields,
 * so paddingOrTitle and loadedOrItems hold different types depending on kind, and invoke casts
 * them to match.
 */
package com.dalrivan.speakly.feature.aileveltest.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import com.dalrivan.speakly.feature.aileveltest.AiLevelTestResultsViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

// kind 0: column with the summary of a loaded state; kind 1: recomposition of the summary
public final class LoadedResultsContent implements Function2 {
    /**
     * 0 comes from the PaddingValues constructor and 1 from the title-and-items constructor; any
     * value other than 0 takes the default branch in invoke.
     */
    public final byte kind;
    /**
     * PaddingValues when kind is 0 and the title String when kind is 1; a mismatched pairing fails
     * with ClassCastException in invoke.
     */
    public final Object paddingOrTitle;
    /**
     * flag and count are passed unchanged as the first two arguments of ResultsSummary in both
     * modes.
     */
    public final boolean flag;
    public final int count;
    /**
     * The Loaded state, which may be null, when kind is 0; the List of items when kind is 1.
     */
    public final Object loadedOrItems;
    public final ResultsVariant variant;

    /**
     * Builds the kind 0 lambda; a null loaded gives the summary an empty title and an empty list.
     */
    public LoadedResultsContent(PaddingValues paddingValues, boolean z, int i, AiLevelTestResultsViewModel.UiState.Loaded loaded, ResultsVariant resultsVariant) {
        this.kind = 0;
        this.paddingOrTitle = paddingValues;
        this.flag = z;
        this.count = i;
        this.loadedOrItems = loaded;
        this.variant = resultsVariant;
    }

    /**
     * Casts the first argument to Composer and the second to Integer without checks, so arguments
     * of other types throw ClassCastException.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Object loadedOrItems = this.loadedOrItems;
        Object paddingOrTitle = this.paddingOrTitle;
        switch (kind) {
            case 0:
                {
                    PaddingValues values = (PaddingValues) paddingOrTitle;
                    AiLevelTestResultsViewModel.UiState.Loaded loaded = (AiLevelTestResultsViewModel.UiState.Loaded) loadedOrItems;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // The test passes the lowest flag bit and whether the two lowest bits differ
                    // from 2: flags 2 give (0, false), flags 3 give (1, true), flags 0 give (0,
                    // true). When composer.s returns false, no column is built and only
                    // composer.M() runs.
                    if (composer.s(intValue & 1, (intValue & 3) != 2)) {
                        ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                        // The value from composer.o() is folded with Long.hashCode before it is
                        // handed to Updater.c.
                        int hashCode = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap map = composer.q();
                        Modifier.Companion modifierCompanion = Modifier.Companion.d;
                        Modifier modifier = ComposedModifierKt.c(composer, modifierCompanion);
                        ComposeUiNode.b.getClass();
                        Applier applier = composer.k();
                        // Starts as null so that the fallback below can replace a missing item
                        // list with EmptyList.
                        List list = null;
                        // With no applier the code calls ComposablesKt.b() and then throws null,
                        // which raises NullPointerException if that call returns normally, so the
                        // column is never built in that case.
                        if (applier == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.J();
                        // Exactly one of composer.L(LayoutNode.n0) or composer.r() runs, chosen by
                        // composer.g().
                        if (composer.g()) {
                            composer.L(LayoutNode.n0);
                        } else {
                            composer.r();
                        }
                        Updater.c(composer, policy, ComposeUiNode.Companion.e);
                        Updater.c(composer, map, ComposeUiNode.Companion.d);
                        Updater.c(composer, hashCode, ComposeUiNode.Companion.f);
                        Updater.b(composer);
                        Updater.c(composer, modifier, ComposeUiNode.Companion.c);
                        // The spacer height is the padding value from values.d() plus 42; for
                        // example, if d() returns 16, the height is 58.
                        SpacerKt.a(composer, SizeKt.h(modifierCompanion, values.d() + 42.0F));
                        String title;
                        // A null loaded state gives a null title, and a null title from either
                        // source becomes the empty string, so ResultsSummary never receives null
                        // for the title.
                        if (loaded != null) {
                            title = loaded.title;
                        } else {
                            title = null;
                        }
                        if (title == null) {
                            title = "";
                        }
                        // A null loaded state and a null items field both leave list null, which
                        // the next line turns into EmptyList.
                        if (loaded != null) {
                            list = loaded.items;
                        }
                        List items = list == null ? EmptyList.INSTANCE : list;
                        // Called after the spacer, so the summary follows it in the column; the
                        // changed flags passed are 0.
                        AiLevelTestResultsScreenKt.ResultsSummary(flag, count, title, items, variant, composer, 0);
                        composer.v();
                    } else {
                        // Taken when the flag test fails; this branch makes only the composer.M()
                        // call.
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    String title = (String) paddingOrTitle;
                    List items = (List) loadedOrItems;
                    // The changed argument is unboxed only for its null check: a null second
                    // argument throws NullPointerException, and its value is otherwise ignored.
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Calls RecomposeScopeImplKt.updateChangedFlags(1) so ResultsSummary is rerun in full.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    // Title and items are used exactly as stored, with none of the null fallbacks
                    // that the kind 0 branch applies.
                    AiLevelTestResultsScreenKt.ResultsSummary(flag, count, title, items, variant, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds the kind 1 lambda, which hands its stored flag, count, title, items and variant to
     * ResultsSummary on each invoke.
     */
    public LoadedResultsContent(boolean z, int i, String title, List items, ResultsVariant resultsVariant, int changed) {
        this.kind = 1;
        this.flag = z;
        this.count = i;
        this.paddingOrTitle = title;
        this.loadedOrItems = items;
        this.variant = resultsVariant;
    }
}
