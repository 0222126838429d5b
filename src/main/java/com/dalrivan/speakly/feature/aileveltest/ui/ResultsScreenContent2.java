/*
 * Wraps the results content call in a two-argument composable lambda so that it can be re-invoked
 * with the captured display flag, variant and three callbacks.
 */
package com.dalrivan.speakly.feature.aileveltest.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ResultsScreenContent2 implements Function2 {
    public final boolean showDetails;
    public final ResultsVariant variant;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Function0 onDismiss;

    // The changed flags argument is not stored; recomposition always passes 1.
    public ResultsScreenContent2(boolean showDetails, ResultsVariant variant, Function0 onPrimaryClick, Function0 onSecondaryClick, Function0 onDismiss, int changed) {
        this.showDetails = showDetails;
        this.variant = variant;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming changed argument is unboxed but not used. The flags sent on are derived
        // from the constant 1 each time.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        AiLevelTestResultsScreenKt.ResultsContent(this.showDetails, this.variant, this.onPrimaryClick, this.onSecondaryClick, this.onDismiss, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
