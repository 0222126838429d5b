/*
 * Two callbacks share one class, chosen by kind. Kind 0 starts code validation in
 * CommunityCodeConfirmViewModel. Any other kind closes a sheet the same way CountrySelectedAction
 * does. The three Object fields are cast to different types in each branch, so constructor
 * arguments must be given in the order the chosen branch reads them.
 */
package com.dalrivan.speakly.feature.community.ui.onboarding;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.SheetDismissHandler;

public final class ValidateOrHideSheetAction implements Function0 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ValidateOrHideSheetAction(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CommunityCodeConfirmViewModel vm = (CommunityCodeConfirmViewModel) this.first;
                TextFieldState maskedInputState = (TextFieldState) this.second;
                // For kind 0, first is the view model, second the masked TextFieldState, and third
                // a MutableState holding a String.
                String value = (String) ((MutableState) this.third).getValue();
                String inputText = maskedInputState.d().v.toString();
                MutableStateFlow mutableStateFlow = vm.loading;
                // Validation starts only when loading is false and StringsKt.x returns false for
                // both the stored value and the current input text.
                if (!((Boolean) mutableStateFlow.getValue()).booleanValue() && !StringsKt.x(value) && !StringsKt.x(inputText)) {
                    // Loading is set before the launch, so a second press while the coroutine runs
                    // fails the guard and does nothing.
                    mutableStateFlow.setValue(Boolean.TRUE);
                    BuildersKt.c(ViewModelKt.getViewModelScope(vm), null, null, new CommunityCodeConfirmViewModel$validate$1(vm, value, inputText, null), 3);
                }
                return Unit.INSTANCE;
            default:
                // In the default branch, first is the onHidden callback, second the CoroutineScope
                // and third the SheetState. This order differs from CountrySelectedAction's
                // constructor.
                Function0<Unit> onHidden = (Function0) this.first;
                CoroutineScope scope = (CoroutineScope) this.second;
                SheetState sheetState = (SheetState) this.third;
                Job job = BuildersKt.c(scope, null, null, new CountryCodeBottomSheetKt$CountryCodeBottomSheet$close$1(sheetState, null), 3);
                ((JobSupport) job).v(new SheetDismissHandler(sheetState, onHidden, (byte) 7));
                return Unit.INSTANCE;
        }
    }
}
