/*
 * Closes the invite profile sheet when invoked. It starts the sheet's close animation as a
 * coroutine in the captured scope, then attaches a SheetDismissHandler to that coroutine's Job;
 * the handler is built from the same sheet state and the dismiss callback. Returning Unit lets the
 * object serve as a plain no-argument callback.
 */
package com.dalrivan.speakly.feature.community.ui.main;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

import unnamed.SheetDismissHandler;

public final class InviteProfileSheetDismissAction implements Function0 {
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final Function0 onDismiss;

    public InviteProfileSheetDismissAction(CoroutineScope scope, SheetState sheetState, Function0 onDismiss) {
        this.scope = scope;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        SheetState sheetState;
        // The animation block and the handler below both receive this one sheet state, so they act
        // on the same sheet.
        CommunityInviteProfileSheetKt$CommunityInviteProfileSheet$animatedClose$1 animatedClose = new CommunityInviteProfileSheetKt$CommunityInviteProfileSheet$animatedClose$1(sheetState = this.sheetState,
                null);
        // The returned Job is kept only so the handler can be attached to this particular run of
        // the close animation.
        Job job = BuildersKt.c(scope, null, null, animatedClose, 3);
        // Runs once the close animation job has completed.
        SheetDismissHandler dismissHandler = new SheetDismissHandler(sheetState, onDismiss, (byte) 4);
        ((JobSupport) job).v(dismissHandler);
        return Unit.INSTANCE;
    }
}
