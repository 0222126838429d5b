/*
 * Draws the daily goal bottom sheet for a given ChooseDailyGoalData as a composable lambda, using
 * the sheet visibility state, sheet state, view model, coroutine scope and content padding
 * captured at construction. Each call first folds a change result for the data into the incoming
 * bit mask. Then it either goes to composer.M, or it builds the padding and two callbacks and
 * passes them with the data to showChooseDailyGoalBottomSheet. Each of those three values is read
 * back with composer.D and replaced through composer.t only when its check says so or when D
 * returns the Composer.Companion.a marker.
 */
package com.dalrivan.speakly.feature.studyarea.ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Dp;

import com.dalrivan.speakly.core.speaklyui.shared.dailygoal.ChooseDailyGoalData;
import com.dalrivan.speakly.core.speaklyui.shared.dailygoal.ChooseDailyGoalUiKt;
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import kotlinx.coroutines.CoroutineScope;

import unnamed.CredentialCallback;

public final class DailyGoalSectionContent implements Function3 {
    public final MutableState sheetVisible;
    public final SheetState sheetState;
    public final StudyAreaViewModel viewModel;
    public final CoroutineScope scope;
    public final PaddingValues contentPadding;

    public DailyGoalSectionContent(MutableState sheetVisible, SheetState sheetState, StudyAreaViewModel viewModel, CoroutineScope scope, PaddingValues contentPadding) {
        this.sheetVisible = sheetVisible;
        this.sheetState = sheetState;
        this.viewModel = viewModel;
        this.scope = scope;
        this.contentPadding = contentPadding;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        ChooseDailyGoalData chooseDailyGoalData = (ChooseDailyGoalData) p1;
        Composer composer = (Composer) p2;
        int intValue = ((Integer) p3).intValue();
        chooseDailyGoalData.getClass();
        // When neither bit of value 6 is set in the mask, the data is checked here, through V when
        // bit 8 is clear and through F otherwise, and the result is recorded as 4 when it is true
        // and 2 when it is false. For example, an incoming 0 becomes 4 or 2.
        if ((intValue & 6) == 0) {
            boolean dataChanged;
            if ((intValue & 8) == 0) {
                dataChanged = composer.V(chooseDailyGoalData);
            } else {
                dataChanged = composer.F(chooseDailyGoalData);
            }
            intValue |= dataChanged ? 4 : 2;
        }
        // The second argument is false only when the bits of value 19 read exactly 18, as with a
        // mask of 18 or 50; that sends control to composer.M and none of the work below runs.
        if (composer.s(1 & intValue, (intValue & 19) != 18)) {
            Object remembered = composer.D();
            Object empty = Composer.Companion.a;
            if (remembered == empty) {
                // This value is built only when D returns the marker, not when contentPadding
                // changes, unlike the two callbacks below that also check their inputs.
                remembered = new Dp(this.contentPadding.a());
                composer.t(remembered);
            }
            float padding = ((Dp) remembered).d;
            StudyAreaViewModel studyAreaViewModel = this.viewModel;
            boolean viewModelChanged = composer.F(studyAreaViewModel);
            Object onDailyGoalSelected = composer.D();
            if (viewModelChanged || onDailyGoalSelected == empty) {
                // A bound reference to onDailyGoalSelected on the current view model; it is
                // rebuilt when the view model check is true, so the callback does not keep
                // pointing at a replaced instance.
                onDailyGoalSelected = new StudyAreaScreenStudyAreaDailyGoalSectionClosure1x1x1(0, studyAreaViewModel, StudyAreaViewModel.class, "onDailyGoalSelected", "onDailyGoalSelected()V", 0);
                composer.t(onDailyGoalSelected);
            }
            CoroutineScope coroutineScope = this.scope;
            SheetState sheetState = this.sheetState;
            MutableState mutableState = this.sheetVisible;
            // Bitwise or, so that every change check runs.
            boolean callbackChanged = composer.F(studyAreaViewModel) | composer.F(coroutineScope) | composer.V(sheetState) | composer.V(mutableState);
            Object onGoalChosen = composer.D();
            if (callbackChanged || onGoalChosen == empty) {
                // The goal-chosen callback captures all four values checked just above plus the
                // byte 14, so a change to any one of them leads to a new instance.
                onGoalChosen = new CredentialCallback(studyAreaViewModel, coroutineScope, sheetState, mutableState, (byte) 14);
                composer.t(onGoalChosen);
            }
            // The flags move the data's bits up six places into the 896 mask and add 28160: a mask
            // of 4 gives 256, so 28416 is passed. The fixed true and the stored padding are the
            // fourth and fifth arguments.
            ChooseDailyGoalUiKt.showChooseDailyGoalBottomSheet(mutableState, sheetState, chooseDailyGoalData, true, padding, (Function0) ((KFunction) onDailyGoalSelected), (Function1) onGoalChosen, composer, ((intValue << 6) & 896) | 28160, 0);
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }
}
