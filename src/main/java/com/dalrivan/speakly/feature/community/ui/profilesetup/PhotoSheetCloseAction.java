/*
 * Close callback with two forms chosen by constructor. The SheetState form (kind 0) launches the
 * photo tips sheet's hide coroutine and passes a SheetDismissHandler holding onClose to that job.
 * The MutableState form (kind 1) launches the error toast's close coroutine with onClose and the
 * state. state holds either type, so its cast depends on kind.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

import unnamed.SheetDismissHandler;

public final class PhotoSheetCloseAction implements Function0 {
    public final byte kind;
    public final CoroutineScope scope;
    public final Function0 onClose;
    public final Object state;

    /**
     * The two constructors take onClose and the state in opposite positions. Kind records which
     * one was used.
     */
    public PhotoSheetCloseAction(CoroutineScope scope, SheetState sheetState, Function0 onClose) {
        this.kind = 0;
        this.scope = scope;
        this.state = sheetState;
        this.onClose = onClose;
    }

    public PhotoSheetCloseAction(CoroutineScope scope, Function0 onClose, MutableState state) {
        this.kind = 1;
        this.scope = scope;
        this.onClose = onClose;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SheetState sheetState = (SheetState) this.state;
                List list = CommunityPhotoTipsSheetKt.photoTipPages;
                Job job = BuildersKt.c(this.scope, null, null, new CommunityPhotoTipsSheetKt$CommunityPhotoTipsSheet$hideSheet$1$1$1(sheetState, null), 3);
                ((JobSupport) job).v(new SheetDismissHandler(sheetState, this.onClose, (byte) 6));
                return Unit.INSTANCE;
            default:
                // The launched job is not kept, so nothing is attached to its completion in this
                // form.
                BuildersKt.c(this.scope, null, null, new CommunityProfileSetupScreenKt$PhotoErrorToast$handleClose$1$1$1(this.onClose, (MutableState) this.state, null), 3);
                return Unit.INSTANCE;
        }
    }
}
