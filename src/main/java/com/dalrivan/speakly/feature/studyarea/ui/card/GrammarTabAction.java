/*
 * Packs three behaviours into one Function0, chosen by the variant byte. Variant 0 writes
 * GrammarTab.TIPS into a target MutableState, and variant 1 writes TABLES. Any other variant reads
 * the target as GrammarData and returns SnapshotStateKt.f applied to a tab picked from its
 * configuration. GrammarCardColumn builds variants 0 and 1 as the tab selectors over its
 * selectedTab.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.dalrivan.speakly.core.speaklymodel.Both;
import com.dalrivan.speakly.core.speaklymodel.GrammarData;
import com.dalrivan.speakly.core.speaklymodel.GrammarDataConfiguration;
import com.dalrivan.speakly.core.speaklymodel.OnlyTables;
import com.dalrivan.speakly.core.speaklymodel.OnlyTips;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.UnreachableBranch;

public final class GrammarTabAction implements Function0 {
    public final byte variant;
    /**
     * The expected type of target depends on variant: a MutableState for 0 and 1, a GrammarData
     * otherwise. A mismatch fails with ClassCastException when invoke runs.
     */
    public final Object target;

    public GrammarTabAction(Object target, byte variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The selector variants return Unit.INSTANCE, while the default variant returns the tab
        // state.
        switch (this.variant) {
            case 0:
                ((MutableState) this.target).setValue(GrammarTab.TIPS);
                return Unit.INSTANCE;
            case 1:
                ((MutableState) this.target).setValue(GrammarTab.TABLES);
                return Unit.INSTANCE;
            default:
                // Initial tab state derived from which parts the grammar data has
                GrammarDataConfiguration configuration = ((GrammarData) this.target).getConfiguration();
                GrammarTab tab;
                // Both starts on TIPS just like OnlyTips. For example, a card with both tips and
                // tables opens on the tips body, and only OnlyTables opens on TABLES.
                if ((configuration instanceof OnlyTips) || (configuration instanceof Both)) {
                    tab = GrammarTab.TIPS;
                } else if (configuration instanceof OnlyTables) {
                    tab = GrammarTab.TABLES;
                } else {
                    // A configuration of any other type reaches this call, and the method then
                    // returns null instead of a state.
                    UnreachableBranch.noWhenBranchMatched();
                    return null;
                }
                return SnapshotStateKt.f(tab);
        }
    }
}
