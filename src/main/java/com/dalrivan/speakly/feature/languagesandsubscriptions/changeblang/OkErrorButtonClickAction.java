/*
 * No-argument callback bound to one ChangeBlangViewModel. Each invocation passes the view model
 * and a new onOkErrorButtonClick coroutine body to BuildersKt.c, then returns Unit.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions.changeblang;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class OkErrorButtonClickAction implements Function0 {
    public final ChangeBlangViewModel viewModel;

    public OkErrorButtonClickAction(ChangeBlangViewModel changeBlangViewModel) {
        this.viewModel = changeBlangViewModel;
    }

    @Override
    public final Object invoke() {
        ChangeBlangViewModel changeBlangViewModel = this.viewModel;
        // Throws NullPointerException here if the stored view model is null.
        changeBlangViewModel.getClass();
        BuildersKt.c(ViewModelKt.a(changeBlangViewModel), null, null, new ChangeBlangViewModel$onOkErrorButtonClick$1(changeBlangViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
