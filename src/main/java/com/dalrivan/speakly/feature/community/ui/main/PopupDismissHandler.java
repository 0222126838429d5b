/*
 * Dismisses one of two popups through a single Function1 whose kind byte, supplied by the caller,
 * picks the target. Kind 0 builds the CommunityFiltersPopup dismiss object, and any other value
 * builds the CommunityOnlineStatusPopup one. The argument is cast to Function0 and is not invoked
 * here. It is handed, with both animatables and popupState, to that object, which goes with the
 * scope to BuildersKt.c.
 */
package com.dalrivan.speakly.feature.community.ui.main;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class PopupDismissHandler implements Function1 {
    public final CoroutineScope scope;
    public final MutableState dismissingState;
    public final Animatable dimAnimatable;
    public final Animatable popupAnimatable;
    public final MutableState popupState;
    public final byte kind;

    public PopupDismissHandler(CoroutineScope coroutineScope, MutableState dismissingState, Animatable animatable, Animatable animatable2, MutableState popupState, byte kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.dismissingState = dismissingState;
        this.dimAnimatable = animatable;
        this.popupAnimatable = animatable2;
        this.popupState = popupState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Function0 function0 = (Function0) obj;
                // Only the first call gets through while dismissingState stays true. This class
                // sets the flag but never clears it, so repeated calls during a dismiss build no
                // further objects.
                if (!((Boolean) this.dismissingState.getValue()).booleanValue()) {
                    this.dismissingState.setValue(Boolean.TRUE);
                    BuildersKt.c(this.scope, null, null, new CommunityFiltersPopupKt$CommunityFiltersPopup$dismiss$1$1$1(this.dimAnimatable, function0, this.popupAnimatable, this.popupState, null), 3);
                }
                return Unit.INSTANCE;
            default:
                Function0 function02 = (Function0) obj;
                if (!((Boolean) this.dismissingState.getValue()).booleanValue()) {
                    this.dismissingState.setValue(Boolean.TRUE);
                    BuildersKt.c(this.scope, null, null, new CommunityOnlineStatusPopupKt$CommunityOnlineStatusPopup$dismiss$1$1$1(this.dimAnimatable, function02, this.popupAnimatable, this.popupState, null), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
