/*
 * Zero-argument callback shared by three bottom sheets; each branch passes a sheet-specific
 * closure built around sheetState to BuildersKt.c on sheetScope.
 */
package com.dalrivan.speakly.feature.wordbank.ui.flashcards;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class FlashcardsSheetActionLambda implements Function0 {
    // 0: finish sheet, 1: settings sheet, otherwise: which-words-review sheet
    public final byte sheetBranch;
    public final CoroutineScope sheetScope;
    public final SheetState sheetState;
    public final Function0 onSheetAction;

    /**
     * This constructor always selects branch 0. Its argument order (scope, callback, state)
     * differs from the four-argument constructor (scope, state, callback, branch).
     */
    public FlashcardsSheetActionLambda(CoroutineScope sheetScope, Function0 onSheetAction, SheetState sheetState) {
        this.sheetBranch = (byte) 0;
        this.sheetScope = sheetScope;
        this.onSheetAction = onSheetAction;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        switch (this.sheetBranch) {
            case 0:
                // Only branch 0 calls onSheetAction directly, after handing over a closure that
                // receives sheetState alone. Branch 1 and the default branch pass onSheetAction
                // into their closures instead of calling it here.
                BuildersKt.c(this.sheetScope, null, null, new FlashcardsFinishBottomSheetFlashcardsFinishBottomSheetClosure2x1x1x1x1(this.sheetState, null), 3);
                this.onSheetAction.invoke();
                return Unit.INSTANCE;
            case 1:
                BuildersKt.c(this.sheetScope, null, null, new FlashcardsSettingsBottomSheetFlashcardsSettingsBottomSheetClosure2x1x1x1x1x1(this.sheetState, this.onSheetAction, null), 3);
                return Unit.INSTANCE;
            default:
                BuildersKt.c(this.sheetScope, null, null, new WhichWordsReviewBottomSheetWhichWordsReviewBottomSheetClosure2x1x1x1x1x1(this.sheetState, this.onSheetAction, null), 3);
                return Unit.INSTANCE;
        }
    }

    public FlashcardsSheetActionLambda(CoroutineScope sheetScope, SheetState sheetState, Function0 onSheetAction, byte sheetBranch) {
        this.sheetBranch = sheetBranch;
        this.sheetScope = sheetScope;
        this.sheetState = sheetState;
        this.onSheetAction = onSheetAction;
    }

}
