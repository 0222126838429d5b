/*
 * Runs when a review-type choice in the bottom sheet is made. The captured action byte picks one
 * of two coroutine closures, and each launches with the sheet state and confirm callback. In both
 * cases the dismiss callback runs first and the coroutine is launched after, all inside the
 * captured scope. invoke returns Unit without waiting for the launched work.
 */
package com.dalrivan.speakly.feature.wordbank.ui;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ReviewTypeSheetHandler implements Function0 {
    /**
     * Selects the branch: 0 takes the first closure class and any other value, such as 1 or 5,
     * takes the second.
     */
    public final /* synthetic */ byte action;
    public final /* synthetic */ Function0 onDismiss;
    public final /* synthetic */ CoroutineScope scope;
    public final /* synthetic */ SheetState sheetState;
    public final /* synthetic */ Function0 onConfirm;

    public ReviewTypeSheetHandler(Function0 onDismiss, CoroutineScope coroutineScope, SheetState sheetState, Function0 onConfirm, byte action) {
        this.action = action;
        this.onDismiss = onDismiss;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke() {
        Function0 onDismiss = this.onDismiss;
        CoroutineScope scope = this.scope;
        byte action = this.action;
        SheetState sheetState = this.sheetState;
        Function0 onConfirm = this.onConfirm;
        switch (action) {
            case 0:
                // onDismiss returns before the coroutine is even launched, so whatever it changes
                // is already in place when the launched block starts.
                onDismiss.invoke();
                ChooseReviewTypeDialogChooseReviewTypeBottomSheetClosure2x1x2x1x1 block = new ChooseReviewTypeDialogChooseReviewTypeBottomSheetClosure2x1x2x1x1(sheetState, onConfirm, null);
                BuildersKt.c(scope, null, null, block, 3);
                return Unit.INSTANCE;
            // Same steps as case 0; only the closure class differs.
            default:
                onDismiss.invoke();
                ChooseReviewTypeDialogChooseReviewTypeBottomSheetClosure2x1x3x1x1 block2 = new ChooseReviewTypeDialogChooseReviewTypeBottomSheetClosure2x1x3x1x1(sheetState, onConfirm, null);
                BuildersKt.c(scope, null, null, block2, 3);
                return Unit.INSTANCE;
        }
    }
}
