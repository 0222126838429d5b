/*
 * Wraps a call to ChooseLevelDialogKt.LevelItemRow as a two-argument composable function,
 * forwarding the captured item, enabled flag and dismiss callback along with the composer it
 * receives.
 */
package com.dalrivan.speakly.feature.explore.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChooseLevelDialogWrapper implements Function2 {

    public final LevelItem levelItem;
    public final boolean isEnabled;
    public final Function0 onDismiss;

    public ChooseLevelDialogWrapper(LevelItem levelItem, boolean isEnabled, Function0 onDismiss, int changed) {
        this.levelItem = levelItem;
        this.isEnabled = isEnabled;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags passed on are always RecomposeScopeImplKt.updateChangedFlags(1), whatever
        // integer was received.
        ChooseLevelDialogKt.LevelItemRow(this.levelItem, this.isEnabled, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
