/*
 * Acts as one zero-argument callback with two behaviours, chosen by kind, which each constructor
 * fixes. Kind 0 runs the level-selected callback, clears the visibility flag, logs the view
 * model's selected level and starts changeLevel in the view model's scope. Kind 1 launches a
 * coroutine in the given scope that receives the sheet state and the visibility flag. Any kind
 * other than 0 takes the second path.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import com.dalrivan.speakly.core.androidutils.LoggerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ChangeLevelAction implements Function0<Unit> {
    // 0 applies the selected level, 1 hides the sheet
    public final byte kind;

    // Level callback for kind 0, coroutine scope for kind 1
    public final Object callbackOrScope;

    public final MutableState<Boolean> visibleState;

    // View model for kind 0, sheet state for kind 1
    public final Object viewModelOrSheetState;

    public ChangeLevelAction(Function0 onLevelSelected, MutableState<Boolean> mutableState, LanguagesAndSubscriptionsViewModel viewModel) {
        this.kind = 0;
        this.callbackOrScope = onLevelSelected;
        this.visibleState = mutableState;
        this.viewModelOrSheetState = viewModel;
    }

    public ChangeLevelAction(CoroutineScope coroutineScope, SheetState sheetState, MutableState<Boolean> mutableState) {
        this.kind = 1;
        this.callbackOrScope = coroutineScope;
        this.viewModelOrSheetState = sheetState;
        this.visibleState = mutableState;
    }

    @Override
    public final Unit invoke() {
        MutableState mutableState = this.visibleState;
        switch (this.kind) {
            case 0: {
                Function0 onLevelSelected = (Function0) this.callbackOrScope;
                LanguagesAndSubscriptionsViewModel viewModel = (LanguagesAndSubscriptionsViewModel) this.viewModelOrSheetState;
                onLevelSelected.invoke();
                mutableState.setValue(Boolean.FALSE);
                // The level is read after onLevelSelected has run, so any change that callback
                // makes is already reflected in the log.
                LoggerKt.log(viewModel, "selected level = " + viewModel.getSelectedLevel());
                // changeLevel is launched and not awaited, so invoke returns before that coroutine
                // finishes.
                BuildersKt.c(ViewModelKt.getViewModelScope(viewModel), null, null, new LanguagesAndSubscriptionsViewModel$changeLevel$1(viewModel, null), 3);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineScope coroutineScope = (CoroutineScope) this.callbackOrScope;
                SheetState sheetState = (SheetState) this.viewModelOrSheetState;
                // This path never touches a view model. DailyGoalChangeHandler builds this kind
                // and passes it to onDailyGoalChange as its hide action.
                BuildersKt.c(coroutineScope, null, null, new LanguagesAndSubscriptionScreenKt$LanguagesAndSubscriptionScreen$5$2$1$1$1(sheetState, mutableState, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
