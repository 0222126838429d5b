/*
 * Handles a tap on a LangItem: it takes the item's Lang and, only when the view model's loading
 * flag is false, launches ChooseLanguageViewModelOnBlangSelectedClosure in the view model's scope
 * with the view model, that Lang and the stored Context.
 */
package com.dalrivan.speakly.feature.onboarding.chooselanguage;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import com.dalrivan.speakly.core.speaklymodel.Lang;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BlangSelectedHandler implements Function1 {
    public final ChooseLanguageViewModel viewModel;
    public final Context context;
    public BlangSelectedHandler(
        ChooseLanguageViewModel viewModel
    ,
        Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }
    @Override
    public final Object invoke(Object p0) {
        // The cast expects a ChooseLanguageViewModel.LangItem; any other argument throws
        // ClassCastException.
        ChooseLanguageViewModel.LangItem item = (ChooseLanguageViewModel.LangItem) p0;
        Lang lang = item.getLang();
        // Ignore selections while a previous one is still being handled
        if (!viewModel.getLoadingState().getValue()) {
            // The closure runs in viewModelScope, so it is cancelled when the view model is
            // cleared, and invoke returns Unit without waiting for it.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChooseLanguageViewModelOnBlangSelectedClosure(viewModel, lang, context));
        }
        return Unit.INSTANCE;
    }}
