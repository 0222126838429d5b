/*
 * Handles a country pick from the code sheet. It reports the chosen CountryCode through
 * onSelected, then launches the sheet-closing coroutine in scope and passes a SheetDismissHandler,
 * built from sheetState and onHidden, to the launched job.
 */
package com.dalrivan.speakly.feature.community.ui.onboarding;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

import unnamed.SheetDismissHandler;

public final class CountrySelectedAction implements Function1 {
    public final CoroutineScope scope;
    public final Function0 onHidden;
    public final Function1 onSelected;
    public final SheetState sheetState;

    public CountrySelectedAction(Function1 onSelected, Function0 onHidden, CoroutineScope coroutineScope, SheetState sheetState) {
        this.onSelected = onSelected;
        this.onHidden = onHidden;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object obj) {
        CountryCode it = (CountryCode) obj;
        // The selection is reported synchronously before the close coroutine is launched, so the
        // caller gets it whether or not the close finishes.
        this.onSelected.invoke(it);
        Job job = BuildersKt.c(this.scope, null, null, new CountryCodeBottomSheetKt$CountryCodeBottomSheet$close$1(sheetState, null), 3);
        ((JobSupport) job).v(new SheetDismissHandler(sheetState, this.onHidden, (byte) 7));
        return Unit.INSTANCE;
    }
}
