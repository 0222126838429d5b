/*
 * Handles a conversation-starter language choice as a Function0. It first reports the captured
 * language to onLanguageSelected, then hands a new closure over sheetState and onHidden to
 * BuildersKt.c in the captured scope.
 */
package com.dalrivan.speakly.feature.community.ui.chat;

import androidx.compose.material3.SheetState;

import com.dalrivan.speakly.core.speaklymodel.community.ConversationStarterLanguage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class HideSheetThenAction implements Function0 {
    /**
     * Selects a branch in invoke, but case 0 and the default run identical steps, so every byte
     * value gives the same result.
     */
    public final byte $variant;
    public final ConversationStarterLanguage $language;
    public final Function1 $onLanguageSelected;
    public final Function0 $onHidden;
    public final CoroutineScope $scope;
    public final SheetState $sheetState;

    public HideSheetThenAction(ConversationStarterLanguage language, Function1 onLanguageSelected, Function0 onHidden,
            CoroutineScope scope, SheetState sheetState, byte variant) {
        this.$variant = variant;
        this.$language = language;
        this.$onLanguageSelected = onLanguageSelected;
        this.$onHidden = onHidden;
        this.$scope = scope;
        this.$sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        // onLanguageSelected runs before the closure is handed to BuildersKt.c, so the selection
        // is reported before any of the closure's work; the closure gets null as its last
        // argument.
        switch (this.$variant) {
            case 0:
                this.$onLanguageSelected.invoke(this.$language);
                BuildersKt.c(this.$scope, null, null,
                        new ConversationStarterLanguageSheetConversationStarterLanguageSheetAnimateHideThenClosure(this.$sheetState,
                        this.$onHidden, null), 3);
                return Unit.INSTANCE;
            default:
                this.$onLanguageSelected.invoke(this.$language);
                BuildersKt.c(this.$scope, null, null,
                        new ConversationStarterLanguageSheetConversationStarterLanguageSheetAnimateHideThenClosure(this.$sheetState,
                        this.$onHidden, null), 3);
                return Unit.INSTANCE;
        }
    }
}
