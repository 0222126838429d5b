/*
 * Wraps one call to LeaderboardContentKt.RankPill as a two-argument function. invoke takes a
 * Composer and a changed-flags number. It draws the pill with the index, direction and click
 * callback stored at construction, passing the flags from
 * RecomposeScopeImplKt.updateChangedFlags(391) rather than the number it receives.
 */
package com.dalrivan.speakly.feature.leagues.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LeaderboardPillLambda implements Function2 {

    public final int pillIndex;

    public final PillDirection direction;

    public final Function0 onClick;

    public LeaderboardPillLambda(int pillIndex, PillDirection direction, Function0 onClick, int changed) {
        this.pillIndex = pillIndex;
        this.direction = direction;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(391);
        LeaderboardContentKt.RankPill(pillIndex, direction, onClick, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
