/*
 * Launches, in the scope captured at construction, one coroutine that is handed the view model,
 * the sheet state and the visibility flag. invoke itself only copies the fields and starts that
 * coroutine.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class OptionsSheetOpener implements Function0<Unit> {
    public final CoroutineScope scope;

    public final LanguagesAndSubscriptionsViewModel viewModel;

    public final SheetState sheetState;

    public final MutableState<Boolean> visibleState;

    public OptionsSheetOpener(SheetState sheetState, MutableState<Boolean> visibleState, LanguagesAndSubscriptionsViewModel viewModel, CoroutineScope scope) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.sheetState = sheetState;
        this.visibleState = visibleState;
    }

    @Override
    public final Unit invoke() {
        CoroutineScope coroutineScope = this.scope;
        LanguagesAndSubscriptionsViewModel languagesAndSubscriptionsViewModel = this.viewModel;
        SheetState sheetState = this.sheetState;
        MutableState mutableState = this.visibleState;
        // The passed-in scope, not the view model's scope, owns this coroutine, so its lifetime
        // follows whoever supplied that scope. The view model is only an argument to it.
        BuildersKt.c(coroutineScope, null, null, new LanguagesAndSubscriptionScreenKt$OptionsBottomSheet$2$1$1$1$1(languagesAndSubscriptionsViewModel, sheetState, mutableState, null), 3);
        return Unit.INSTANCE;
    }
}
