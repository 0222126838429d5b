/*
 * A function object that, when invoked, calls onDismiss at once and then launches a coroutine in
 * scope with a block built from sheetState and onConfirm. kind picks which of the two blocks is
 * used: 0 picks the first and any other value picks the second. Unlike
 * ListeningExerciseSheetAction, the dismiss callback always runs before the launch, and onConfirm
 * goes into the block instead of being called here.
 */
package com.dalrivan.speakly.feature.listeningexercise.ui;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ListeningExerciseSheetDismissAction implements Function0 {
    // 0: third finish dialog action, anything else: fourth
    public final byte kind;
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final Function0 onConfirm;
    public final Function0 onDismiss;

    /**
     * The parameter order differs from the field order, so check call sites when changing
     * arguments.
     */
    public ListeningExerciseSheetDismissAction(Function0 onDismiss, CoroutineScope scope, SheetState sheetState, Function0 onConfirm, byte kind) {
        this.kind = kind;
        this.onDismiss = onDismiss;
        this.scope = scope;
        this.sheetState = sheetState;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // Runs synchronously before the launch. The coroutine is launched even if
                    // onDismiss has already changed the state.
                    this.onDismiss.invoke();
                    ListeningExerciseFinishDialogListeningExerciseFinishDialogClosure2x1x3x1x1 block = new ListeningExerciseFinishDialogListeningExerciseFinishDialogClosure2x1x3x1x1(this.sheetState,
                            this.onConfirm, null);
                    // Mask 3 leaves context and start at their defaults, as in the other branch.
                    BuildersKt.launch$default(this.scope, null, null, block, 3, null);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any kind other than 0 comes here, so a bad kind value silently picks this
                    // block.
                    this.onDismiss.invoke();
                    ListeningExerciseFinishDialogListeningExerciseFinishDialogClosure2x1x4x1x1 block = new ListeningExerciseFinishDialogListeningExerciseFinishDialogClosure2x1x4x1x1(this.sheetState,
                            this.onConfirm, null);
                    BuildersKt.launch$default(this.scope, null, null, block, 3, null);
                    return Unit.INSTANCE;
                }
        }
    }
}
