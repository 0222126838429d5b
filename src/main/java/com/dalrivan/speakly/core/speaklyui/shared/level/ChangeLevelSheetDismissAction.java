/*
 * Dismissal callback that runs two caller callbacks and hides the sheet synchronously, then
 * launches a coroutine over the sheet state and a level state. The synchronous steps finish before
 * invoke returns, and the launched block runs afterwards in the captured scope.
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

public final class ChangeLevelSheetDismissAction implements Function0<Unit> {
    public final Function0<Unit> onHide;

    public final Function0<Unit> onClose;

    public final CoroutineScope scope;

    public final MutableState<Boolean> visibleState;

    public final SheetState sheetState;

    /**
     * A raw MutableState, so its value type is not checked here; it is passed unchanged to the
     * launched block.
     */
    public final MutableState levelState;

    public ChangeLevelSheetDismissAction(
            Function0<Unit> onHide,
            Function0<Unit> onClose,
            CoroutineScope scope,
            MutableState<Boolean> visibleState,
            SheetState sheetState,
            MutableState levelState
    ) {
        this.onHide = onHide;
        this.onClose = onClose;
        this.scope = scope;
        this.visibleState = visibleState;
        this.sheetState = sheetState;
        this.levelState = levelState;
    }

    @Override
    public Unit invoke() {
        // The order is onHide, then the visibility flag is cleared, then onClose, all before any
        // coroutine starts.
        onHide.invoke();
        visibleState.setValue(false);
        onClose.invoke();
        ChangeLevelUiChangeLevelBottomSheetClosure8x2x1x1 block = new ChangeLevelUiChangeLevelBottomSheetClosure8x2x1x1(sheetState, levelState);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
