/*
 * Shows the daily-goal bottom sheet as a three-argument composable function taking
 * ChooseDailyGoalData, a Composer and an int of change flags. invoke folds the data's change state
 * into a dirty mask and may return early. Otherwise it reuses or rebuilds two callbacks: one bound
 * to the view model's onDailyGoalSelected, and a DailyGoalChangeHandler built from the captured
 * sheet state, mutable state, view model and scope. It then passes them, with the data, to
 * showChooseDailyGoalBottomSheet.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.dalrivan.speakly.core.speaklyui.shared.dailygoal.ChooseDailyGoalData;
import com.dalrivan.speakly.core.speaklyui.shared.dailygoal.ChooseDailyGoalUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import kotlinx.coroutines.CoroutineScope;

public final class ChooseDailyGoalSheet implements Function3 {
    public final MutableState mutableState;
    public final SheetState sheetState;
    public final LanguagesAndSubscriptionsViewModel viewModel;
    public final CoroutineScope coroutineScope;

    public ChooseDailyGoalSheet(SheetState sheetState, MutableState mutableState, LanguagesAndSubscriptionsViewModel languagesAndSubscriptionsViewModel, CoroutineScope coroutineScope) {
        this.mutableState = mutableState;
        this.sheetState = sheetState;
        this.viewModel = languagesAndSubscriptionsViewModel;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int dirty;
        ChooseDailyGoalData chooseDailyGoalData = (ChooseDailyGoalData) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        // Calling getClass on a null reference throws NullPointerException, so null data fails
        // here before the composer is used.
        chooseDailyGoalData.getClass();
        // Compose change flags for the daily goal data parameter
        if ((changed & 6) == 0) {
            // Bits 2 and 4 of changed (mask 6) carry the data's known state. Only when both are
            // clear is the data checked and 4 or 2 ORed in, and bit 8 picks which check runs; for
            // example, changed = 0 gives dirty = 4 or 2.
            dirty = changed | (((changed & 8) == 0 ? composer.V(chooseDailyGoalData) : composer.F(chooseDailyGoalData)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The second argument is false only when dirty & 19 equals 18; dirty = 18 gives false,
        // while dirty = 20 gives 16, so true. A false result from the call leads to composer.M and
        // a return without showing the sheet.
        if (!composer.s(dirty & 1, (dirty & 19) != 18)) {
            composer.M();
            return Unit.INSTANCE;
        }
        LanguagesAndSubscriptionsViewModel languagesAndSubscriptionsViewModel = this.viewModel;
        boolean viewModelChanged = composer.F(languagesAndSubscriptionsViewModel);
        Object onDailyGoalSelected = composer.D();
        Object empty = Composer.Companion.a;
        // The bound method reference is reused across calls and rebuilt only when the view model
        // check is true or the stored value equals empty.
        if (viewModelChanged || onDailyGoalSelected == empty) {
            onDailyGoalSelected = new LanguagesAndSubscriptionScreenKt$LanguagesAndSubscriptionScreen$5$1$1(0, languagesAndSubscriptionsViewModel, LanguagesAndSubscriptionsViewModel.class, "onDailyGoalSelected", "onDailyGoalSelected()V", 0);
            composer.t(onDailyGoalSelected);
        }
        // The single | runs all three checks on every call, even when an earlier one is already
        // true.
        boolean handlerInputsChanged = composer.F(languagesAndSubscriptionsViewModel) | composer.F(this.coroutineScope) | composer.V(this.sheetState);
        MutableState mutableState = this.mutableState;
        Object onDailyGoalChange = composer.D();
        if (handlerInputsChanged || onDailyGoalChange == empty) {
            CoroutineScope coroutineScope = this.coroutineScope;
            onDailyGoalChange = new DailyGoalChangeHandler(this.sheetState, mutableState, languagesAndSubscriptionsViewModel, coroutineScope);
            composer.t(onDailyGoalChange);
        }
        // ((dirty << 6) & 896) moves the data's bits 2, 4 and 8 to 128, 256 and 512. For example,
        // dirty = 4 becomes 256, and ORed with 3590 that gives 3846.
        ChooseDailyGoalUiKt.showChooseDailyGoalBottomSheet(mutableState, this.sheetState, chooseDailyGoalData, false, 0.0f, (Function0) ((KFunction) onDailyGoalSelected), (Function1) onDailyGoalChange, composer, ((dirty << 6) & 896) | 3590, 16);
        return Unit.INSTANCE;
    }
}
