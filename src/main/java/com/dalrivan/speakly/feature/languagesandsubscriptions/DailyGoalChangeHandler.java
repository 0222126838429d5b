/*
 * Handles a chosen DailyGoal by launching onDailyGoalChange in the view model's scope. The
 * coroutine is given the goal and a kind-1 ChangeLevelAction built from this handler's scope,
 * sheet state and visibility flag.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import com.dalrivan.speakly.core.speaklymodel.DailyGoal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class DailyGoalChangeHandler implements Function1<DailyGoal, Unit> {
    public final LanguagesAndSubscriptionsViewModel viewModel;

    public final CoroutineScope scope;

    public final SheetState sheetState;

    public final MutableState<Boolean> visibleState;

    public DailyGoalChangeHandler(SheetState sheetState, MutableState<Boolean> visibleState, LanguagesAndSubscriptionsViewModel viewModel, CoroutineScope scope) {
        this.viewModel = viewModel;
        this.scope = scope;
        this.sheetState = sheetState;
        this.visibleState = visibleState;
    }

    @Override
    public final Unit invoke(DailyGoal goal) {
        // Two scopes are involved here. The view-model scope runs onDailyGoalChange, while this
        // action, if run, launches its own coroutine in the scope passed to this handler.
        ChangeLevelAction hideSheet = new ChangeLevelAction(this.scope, this.sheetState, this.visibleState);
        LanguagesAndSubscriptionsViewModel viewModel = this.viewModel;
        // The launch returns at once, so invoke finishes before the goal change completes.
        BuildersKt.c(ViewModelKt.getViewModelScope(viewModel), null, null, new LanguagesAndSubscriptionsViewModel$onDailyGoalChange$2(viewModel, goal, hideSheet, null), 3);
        return Unit.INSTANCE;
    }
}
