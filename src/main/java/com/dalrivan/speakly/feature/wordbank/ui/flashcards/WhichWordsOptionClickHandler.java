/*
 * Click action for one option of a which-words bottom sheet. On invoke it first reports the chosen
 * WhichWordsOption to onOptionSelected, then builds a closure over sheetState and onDismiss and
 * passes it with the captured scope to BuildersKt.c. A single class serves all three options,
 * chosen by the optionKind byte fixed at construction.
 */
package com.dalrivan.speakly.feature.wordbank.ui.flashcards;

import androidx.compose.material3.SheetState;

import com.dalrivan.speakly.feature.wordbank.viewmodel.WhichWordsOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class WhichWordsOptionClickHandler implements Function0 {
    public final Function1<? super WhichWordsOption, Unit> $onOptionSelected;
    public final CoroutineScope $scope;
    public final SheetState $sheetState;
    public final Function0 $onDismiss;
    /**
     * Maps to options as 0 to WEAK_MEDIUM, 1 to FAVOURITES, and any other value, including 2 or a
     * negative byte, to RECENT.
     */
    public final byte $optionKind;

    public WhichWordsOptionClickHandler(Function1<? super WhichWordsOption, Unit> onOptionSelected, CoroutineScope scope, SheetState sheetState, Function0 onDismiss, byte optionKind) {
        this.$optionKind = optionKind;
        this.$onOptionSelected = onOptionSelected;
        this.$scope = scope;
        this.$sheetState = sheetState;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        // each branch launches with the default context and start (mask 3)
        switch(this.$optionKind) {
            case 0:
                this.$onOptionSelected.invoke(WhichWordsOption.WEAK_MEDIUM);
                BuildersKt.c(this.$scope, null, null, new WhichWordsReviewBottomSheetWhichWordsReviewBottomSheetClosure2x1x2x1x1(this.$sheetState, this.$onDismiss, null), 3);
                return Unit.INSTANCE;
            case 1:
                this.$onOptionSelected.invoke(WhichWordsOption.FAVOURITES);
                BuildersKt.c(this.$scope, null, null, new WhichWordsReviewBottomSheetWhichWordsReviewBottomSheetClosure2x1x3x1x1(this.$sheetState, this.$onDismiss, null), 3);
                return Unit.INSTANCE;
            default:
                this.$onOptionSelected.invoke(WhichWordsOption.RECENT);
                BuildersKt.c(this.$scope, null, null, new WhichWordsReviewBottomSheetWhichWordsReviewBottomSheetClosure2x1x4x1x1(this.$sheetState, this.$onDismiss, null), 3);
                return Unit.INSTANCE;
        }
    }
}
