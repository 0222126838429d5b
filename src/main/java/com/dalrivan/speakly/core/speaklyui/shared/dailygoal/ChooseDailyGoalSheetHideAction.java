/*
 * Callback object that holds the scope, dismiss callback, sheet state and visibility flag it
 * needs. Invoking it returns at once, and the launched block does its work later.
 */
package com.dalrivan.speakly.core.speaklyui.shared.dailygoal;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

/** Launches the sheet's coroutine with the dismiss callback in the given scope. */
public final class ChooseDailyGoalSheetHideAction implements Function0<Unit> {
    public final CoroutineScope scope;

    public final Function0<Unit> onDismiss;

    public final SheetState sheetState;

    /**
     * Passed on to the launched block; this action writes no state itself.
     */
    public final MutableState<Boolean> visibleState;

    public ChooseDailyGoalSheetHideAction(
            CoroutineScope scope,
            Function0<Unit> onDismiss,
            SheetState sheetState,
            MutableState<Boolean> visibleState
    ) {
        this.scope = scope;
        this.onDismiss = onDismiss;
        this.sheetState = sheetState;
        this.visibleState = visibleState;
    }

    @Override
    public Unit invoke() {
        // A new block is built on each invocation, so repeated calls launch separate coroutines
        // that share the same state objects.
        ChooseDailyGoalUiChooseDailyGoalBottomSheetClosure2x1x1x1x1x1 block = new ChooseDailyGoalUiChooseDailyGoalBottomSheetClosure2x1x1x1x1x1(onDismiss, sheetState, visibleState);
        // Default start schedules the block without blocking the caller, and the empty context
        // leaves dispatcher and job to the captured scope.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
