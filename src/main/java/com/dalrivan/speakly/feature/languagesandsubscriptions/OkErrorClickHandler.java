/*
 * Runs one of two error-acknowledgement coroutines in the view model's scope, chosen by kind. Kind
 * 0 launches onOkErrorButtonClick, and every other value launches onLevelOkErrorButtonClick.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class OkErrorClickHandler implements Function0<Unit> {
    // 0 handles the general error button, any other value the level error button
    public final byte kind;
    public final LanguagesAndSubscriptionsViewModel viewModel;

    public OkErrorClickHandler(LanguagesAndSubscriptionsViewModel viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke() {
        LanguagesAndSubscriptionsViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                // The coroutine is launched and invoke returns at once. Because it runs in
                // viewModelScope, it is cancelled when the view model is cleared, not when the
                // caller goes away.
                BuildersKt.c(ViewModelKt.getViewModelScope(viewModel), null, null, new LanguagesAndSubscriptionsViewModel$onOkErrorButtonClick$1(viewModel, null), 3);
                return Unit.INSTANCE;
            default:
                BuildersKt.c(ViewModelKt.getViewModelScope(viewModel), null, null, new LanguagesAndSubscriptionsViewModel$onLevelOkErrorButtonClick$1(viewModel, null), 3);
                return Unit.INSTANCE;
        }
    }
}
