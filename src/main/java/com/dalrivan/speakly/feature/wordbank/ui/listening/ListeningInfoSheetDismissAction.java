/*
 * No-argument action that, when invoked, builds a ListeningInfoBottomSheet closure over the sheet
 * state and dismiss callback and hands it, with the captured coroutine scope, to BuildersKt.c.
 */
package com.dalrivan.speakly.feature.wordbank.ui.listening;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ListeningInfoSheetDismissAction implements Function0 {
    public final CoroutineScope $scope;
    public final SheetState $sheetState;
    public final Function0 $onDismiss;

    public ListeningInfoSheetDismissAction(CoroutineScope scope, SheetState sheetState, Function0 onDismiss) {
        super();
        this.$scope = scope;
        this.$sheetState = sheetState;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        // launch with the default context and start (mask 3)
        BuildersKt.c(
                this.$scope,
                null,
                null,
                new ListeningInfoBottomSheetListeningInfoBottomSheetClosure2x1x3x1x1(this.$sheetState, this.$onDismiss, null),
                3
        );
        // onDismiss is never called here directly; it is only passed into the closure, and Unit is
        // returned right after the hand-off.
        return Unit.INSTANCE;
    }
}
