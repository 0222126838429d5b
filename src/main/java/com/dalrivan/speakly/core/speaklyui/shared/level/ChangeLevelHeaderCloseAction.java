/*
 * Callback that, when invoked, launches a coroutine in the captured scope to work with the sheet
 * state and a visibility flag. It writes no state itself, so all effects happen inside the
 * launched block, after invoke has returned.
 */
package com.dalrivan.speakly.core.speaklyui.shared.level;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class ChangeLevelHeaderCloseAction implements Function0<Unit> {
    public final CoroutineScope scope;

    public final SheetState sheetState;

    public final MutableState<Boolean> visibleState;

    public ChangeLevelHeaderCloseAction(
            CoroutineScope scope,
            SheetState sheetState,
            MutableState<Boolean> visibleState
    ) {
        this.scope = scope;
        this.sheetState = sheetState;
        this.visibleState = visibleState;
    }

    @Override
    public Unit invoke() {
        // A new block is built on each call, so repeated invocations each start their own
        // coroutine.
        ChangeLevelUiHeaderClosure1x2x1x1x1 block = new ChangeLevelUiHeaderClosure1x2x1x1x1(sheetState, visibleState);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
