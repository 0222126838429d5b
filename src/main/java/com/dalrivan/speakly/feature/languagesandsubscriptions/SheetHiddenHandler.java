/*
 * Reacts to sheet value changes. When the new value is SheetValue.Hidden, it launches a coroutine
 * with the captured sheet state and visibility flag, using the daily-goal coroutine for kind 0 and
 * the change-level one for any other kind. It answers true in every case.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class SheetHiddenHandler implements Function1<SheetValue, Boolean> {
    // 0 handles the daily goal sheet, any other value the change level sheet
    public final byte kind;
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final MutableState<Boolean> visibleState;

    public SheetHiddenHandler(CoroutineScope scope, SheetState sheetState, MutableState<Boolean> visibleState, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.sheetState = sheetState;
        this.visibleState = visibleState;
    }

    @Override
    public final Boolean invoke(SheetValue it) {
        CoroutineScope coroutineScope = this.scope;
        SheetState sheetState = this.sheetState;
        MutableState mutableState = this.visibleState;
        // Values other than Hidden launch nothing. For example, Expanded in either kind only
        // returns true.
        switch (this.kind) {
            case 0:
                if (it == SheetValue.Hidden) {
                    BuildersKt.c(coroutineScope, null, null, new LanguagesAndSubscriptionScreenKt$LanguagesAndSubscriptionScreen$dailyGoalBottomSheetState$1$1$1(sheetState, mutableState, null), 3);
                }
                break;
            default:
                if (it == SheetValue.Hidden) {
                    BuildersKt.c(coroutineScope, null, null, new LanguagesAndSubscriptionScreenKt$LanguagesAndSubscriptionScreen$changeLevelSheetState$1$1$1(sheetState, mutableState, null), 3);
                }
                break;
        }
        // The answer is true for every value and both kinds, whether or not a coroutine was
        // launched.
        return true;
    }
}
