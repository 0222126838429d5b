/*
 * Callback that launches the methodology-click coroutine for one methodology id in viewModelScope,
 * on the dispatcher taken from the view model's DispatcherProvider. The context and id are fixed
 * at construction, so each instance serves a single item.
 */
package com.dalrivan.speakly.feature.myresults;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class MyResultsMethodologyClickAction implements Function0<Unit> {
  public final MyResultsViewModel viewModel;

  public final Context context;

  public final long methodologyId;

  public MyResultsMethodologyClickAction(MyResultsViewModel viewModel, Context context,
      long methodologyId) {
    this.viewModel = viewModel;
    this.context = context;
    this.methodologyId = methodologyId;
  }

  @Override
  public Unit invoke() {
    MyResultsViewModel viewModel = this.viewModel;
    Context context = this.context;
    long methodologyId = this.methodologyId;
    // A default mask of 2 keeps the passed dispatcher and defaults only the start mode; invoke
    // does not wait for the job.
    BuildersKt.c(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcherProvider.dispatcher(), null, new MyResultsViewModelOnMethodologyClickClosure(viewModel, context, methodologyId, null), 2);
    return Unit.INSTANCE;
  }
}
