/*
 * Callback that holds two boolean states: visibleState is written directly, while requestedState
 * is only handed to the launched block, so keep the two distinct when editing.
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

/** Marks the sheet as shown, then launches its coroutine in the given scope. */
public final class ChooseDailyGoalSheetOpenAction implements Function0<Unit> {
    public final CoroutineScope scope;

    public final Function0<Unit> onDismiss;

    public final SheetState sheetState;

    public final MutableState<Boolean> requestedState;

    public final MutableState<Boolean> visibleState;

    /**
     * The parameter order differs from the field order and starts with visibleState, so callers
     * must match this signature.
     */
    public ChooseDailyGoalSheetOpenAction(
            MutableState<Boolean> visibleState,
            CoroutineScope scope,
            Function0<Unit> onDismiss,
            SheetState sheetState,
            MutableState<Boolean> requestedState
    ) {
        this.visibleState = visibleState;
        this.scope = scope;
        this.onDismiss = onDismiss;
        this.sheetState = sheetState;
        this.requestedState = requestedState;
    }

    @Override
    public Unit invoke() {
        // Written before the launch, so the coroutine block never starts before the flag is true.
        visibleState.setValue(true);
        ChooseDailyGoalUiChooseDailyGoalBottomSheetClosure2x1x3x1x1 block = new ChooseDailyGoalUiChooseDailyGoalBottomSheetClosure2x1x3x1x1(onDismiss, sheetState, requestedState);
        // Each invocation launches its own coroutine in the captured scope, and the empty context
        // leaves dispatcher and job to that scope.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
