/*
 * Zero-argument callback for the flashcards finish sheet. It runs onDismissFirst synchronously,
 * then passes a new finish-sheet closure built from finishSheetState and onFinishAction to
 * BuildersKt.c on finishScope, and returns Unit.
 */
package com.dalrivan.speakly.feature.wordbank.ui.flashcards;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class FinishSheetDismissLambda implements Function0 {
    // Selects which of the two finish-sheet coroutines is launched
    public final byte finishBranch;
    public final Function0 onDismissFirst;
    public final CoroutineScope finishScope;
    public final SheetState finishSheetState;
    public final Function0 onFinishAction;

    public FinishSheetDismissLambda(Function0 onDismissFirst, CoroutineScope finishScope, SheetState finishSheetState, Function0 onFinishAction, byte finishBranch) {
        this.finishBranch = finishBranch;
        this.onDismissFirst = onDismissFirst;
        this.finishScope = finishScope;
        this.finishSheetState = finishSheetState;
        this.onFinishAction = onFinishAction;
    }

    @Override
    public final Object invoke() {
        // Both branches keep the same order, so onDismissFirst has already returned before the
        // closure is handed over. They differ only in which closure class is built: 0 builds the
        // 2x1x2 variant and any other value builds the 2x1x3 variant.
        switch (this.finishBranch) {
            case 0:
                this.onDismissFirst.invoke();
                BuildersKt.c(this.finishScope, null, null, new FlashcardsFinishBottomSheetFlashcardsFinishBottomSheetClosure2x1x2x1x1(this.finishSheetState, this.onFinishAction, null), 3);
                return Unit.INSTANCE;
            default:
                this.onDismissFirst.invoke();
                BuildersKt.c(this.finishScope, null, null, new FlashcardsFinishBottomSheetFlashcardsFinishBottomSheetClosure2x1x3x1x1(this.finishSheetState, this.onFinishAction, null), 3);
                return Unit.INSTANCE;
        }
    }
}
