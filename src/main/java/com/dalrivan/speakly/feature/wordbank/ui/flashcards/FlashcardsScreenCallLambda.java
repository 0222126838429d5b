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

    /**
     * The trailing int argument is not stored.
     */
    public FlashcardsScreenCallLambda(FlashcardTooltipState flashcardTooltipState, float f, Function0 function0, Function0 function02, int i) {
        this.tooltipState = flashcardTooltipState;
        this.contentPadding = f;
        this.onFirstAction = function0;
        this.onSecondAction = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The fixed value 3457 is passed through RecomposeScopeImplKt.a as the change flags, so
        // every call forwards the same flags rather than ones taken from the parent.
        int a = RecomposeScopeImplKt.a(3457);
        FlashcardsScreenKt.FlashcardTooltip(this.tooltipState, this.contentPadding, this.onFirstAction, this.onSecondAction, composer, a);
        return Unit.a;
    }
}
