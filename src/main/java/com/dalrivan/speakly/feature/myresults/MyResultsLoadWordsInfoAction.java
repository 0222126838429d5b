/*
 * Callback that launches the view model's word-info loading coroutine in viewModelScope, so the
 * job is cancelled when the view model is cleared; invoke returns at once without waiting.
 */
package com.dalrivan.speakly.feature.myresults;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class MyResultsLoadWordsInfoAction implements Function0<Unit> {
  public final MyResultsViewModel viewModel;

  public MyResultsLoadWordsInfoAction(MyResultsViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public Unit invoke() {
    MyResultsViewModel viewModel = this.viewModel;
    BuildersKt.c(ViewModelKt.getViewModelScope(viewModel), null, null, new MyResultsViewModelLoadWordsInfoDataClosure(viewModel, null), 3);
    return Unit.INSTANCE;
  }
}
