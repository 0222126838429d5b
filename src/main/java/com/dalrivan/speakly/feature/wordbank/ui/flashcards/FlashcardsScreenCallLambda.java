/*
 * Two-argument composable lambda that calls FlashcardsScreenKt.FlashcardTooltip again with the
 * captured tooltip state, padding and both callbacks, taking the Composer from its first argument.
 */
package com.dalrivan.speakly.feature.wordbank.ui.flashcards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlashcardsScreenCallLambda implements Function2 {
    public final FlashcardTooltipState tooltipState;
    public final float contentPadding;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;

    public FlashcardsScreenCallLambda(FlashcardTooltipState tooltipState, float contentPadding, Function0 onFirstAction, Function0 onSecondAction, int i) {
        this.tooltipState = tooltipState;
        this.contentPadding = contentPadding;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed flags are always derived from the fixed value 3457 through
        // updateChangedFlags, whatever the second argument holds, and are passed as the call's
        // last argument.
        int a = RecomposeScopeImplKt.updateChangedFlags(3457);
        FlashcardsScreenKt.FlashcardTooltip(this.tooltipState, this.contentPadding, this.onFirstAction, this.onSecondAction, composer, a);
        return Unit.INSTANCE;
    }
}
