/*
 * Wraps a single GrammarTabs call as a Function2 of a Composer and an Integer, replaying the tab,
 * colours, both tab selectors and the action that it captured at construction.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.core.speaklyui.theme.GrammarCardColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Every field is passed unchanged to GrammarTabs, in the same order GrammarTabs takes them.
 */
public final class GrammarCardContent implements Function2 {
    public final GrammarTab tab;
    public final GrammarCardColors colors;
    public final Function0 onTipsSelected;
    public final Function0 onTablesSelected;
    public final Function0 onAction;

    public GrammarCardContent(GrammarTab tab, GrammarCardColors colors, Function0 onTipsSelected, Function0 onTablesSelected, Function0 onAction, int changed) {
        this.tab = tab;
        this.colors = colors;
        this.onTipsSelected = onTipsSelected;
        this.onTablesSelected = onTablesSelected;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only checked for null, because getClass throws on null, and does
        // not affect the call.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // RecomposeScopeImplKt.updateChangedFlags(1) forces the changed flags, so GrammarTabs re-runs in full
        // whenever this lambda is recomposed.
        GrammarCardKt.GrammarTabs(this.tab, this.colors, this.onTipsSelected, this.onTablesSelected, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        // Always returns Unit.INSTANCE; all output comes from GrammarTabs.
        return Unit.INSTANCE;
    }
}
