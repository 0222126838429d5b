/*
 * Wraps one call to LeaguesInfoBottomSheetKt.LeagueRowItem for a stored LeagueRow. invoke casts
 * its first argument to Composer and draws the row, passing the flags from
 * RecomposeScopeImplKt.updateChangedFlags(1) instead of its second argument.
 */
package com.dalrivan.speakly.feature.leagues.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LeagueRowLambda implements Function2 {

    public final LeagueRow row;

    public LeagueRowLambda(LeagueRow row, int changed) {
        this.row = row;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Number) second).intValue();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        LeaguesInfoBottomSheetKt.LeagueRowItem(row, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
