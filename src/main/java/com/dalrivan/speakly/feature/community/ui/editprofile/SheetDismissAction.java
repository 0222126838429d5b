/*
 * Dismissal callback for a bottom sheet. invoke builds a closure over the SheetState and passes it
 * with the captured CoroutineScope to BuildersKt.c. It then attaches a SheetDismissHandler
 * carrying the sheet state and onHidden to the returned Job, and returns at once without waiting
 * for that Job.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

import unnamed.SheetDismissHandler;

public final class SheetDismissAction implements Function0 {
    public final CoroutineScope $scope;
    public final Function0 $onHidden;
    public final SheetState $sheetState;

    public SheetDismissAction(CoroutineScope coroutineScope, SheetState sheetState, Function0 onHidden) {
        this.$scope = coroutineScope;
        this.$sheetState = sheetState;
        this.$onHidden = onHidden;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SheetState sheetState = this.$sheetState;
        CommunityEditProfileSheetsEditProfileSheetClosure1x1x1x1x1 block = new CommunityEditProfileSheetsEditProfileSheetClosure1x1x1x1x1(sheetState, null);
        Job job = BuildersKt.c(this.$scope, null, null, block, 3);
        SheetDismissHandler handler = new SheetDismissHandler(sheetState, this.$onHidden, (byte) 3);
        ((JobSupport) job).v(handler);
        return Unit.INSTANCE;
    }
}
