/*
 * Wraps one level row in the two-argument function shape the Compose runtime calls with a Composer
 * and change flags. Each call draws ChooseLevelDialogKt.LevelItemRow again, using the level,
 * selection flag and click callback fixed at construction.
 */
package com.dalrivan.speakly.feature.wordbank.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChooseLevelDialogComposable implements Function2 {
    public final LevelItem levelItem;
    public final boolean isSelected;
    public final Function0 onClick;

    public ChooseLevelDialogComposable(LevelItem levelItem, boolean isSelected, Function0 onClick, int changed) {
        this.levelItem = levelItem;
        this.isSelected = isSelected;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The caller's flag argument is only cast. The row instead receives the value returned by
        // updateChangedFlags(1).
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ChooseLevelDialogKt.LevelItemRow(this.levelItem, this.isSelected, this.onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
