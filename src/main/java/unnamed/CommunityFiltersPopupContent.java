/*
 * Re-invokes CommunityFiltersPopup with the visibility flag, anchor rectangle and four callbacks
 * captured at construction, plus the composer supplied by the caller, and returns Unit. Both
 * switch branches make the identical call, so kind does not change the outcome.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.geometry.Rect;

import com.dalrivan.speakly.feature.community.ui.main.CommunityFiltersPopupKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommunityFiltersPopupContent implements Function2 {
    public final byte kind;
    public final boolean isVisible;
    /**
     * Anchor rectangle is forwarded untouched as the popup's second argument.
     */
    public final Rect anchor;
    public final Function0 onDismissRequest;
    public final Function0 onConfirm;
    public final Function0 onReset;
    public final Function0 onClear;
    /**
     * Changed-flag word captured with the original arguments; invoke sets its lowest bit and
     * passes the result through updateChangedFlags, so 4 is forwarded as updateChangedFlags(5).
     */
    public final int changedFlags;

    public CommunityFiltersPopupContent(boolean isVisible, Rect anchor, Function0 onDismissRequest, 
                                    Function0 onConfirm, Function0 onReset, Function0 onClear, 
                                    int changedFlags, byte kind) {
        this.kind = kind;
        this.isVisible = isVisible;
        this.anchor = anchor;
        this.onDismissRequest = onDismissRequest;
        this.onConfirm = onConfirm;
        this.onReset = onReset;
        this.onClear = onClear;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not a Composer throws ClassCastException here.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).getClass();
        switch (this.kind) {
            case 0:
                boolean visible = this.isVisible;
                Rect rect = this.anchor;
                Function0 onDismissRequest = this.onDismissRequest;
                Function0 onConfirm = this.onConfirm;
                Function0 onReset = this.onReset;
                Function0 onClear = this.onClear;
                int flags = this.changedFlags;
                // Arguments are passed in their stored order, with visible first and onClear last,
                // followed by the composer and the updated flags.
                CommunityFiltersPopupKt.CommunityFiltersPopup(visible, rect, onDismissRequest, onConfirm, onReset, onClear, composer, 
                           RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
                
            default:
                boolean visible2 = this.isVisible;
                Rect rect2 = this.anchor;
                Function0 onDismissRequest2 = this.onDismissRequest;
                Function0 onConfirm2 = this.onConfirm;
                Function0 onReset2 = this.onReset;
                Function0 onClear2 = this.onClear;
                int flags2 = this.changedFlags;
                // Same call as case 0, using the same fields.
                CommunityFiltersPopupKt.CommunityFiltersPopup(visible2, rect2, onDismissRequest2, onConfirm2, onReset2, onClear2, composer, 
                           RecomposeScopeImplKt.updateChangedFlags(flags2 | 1));
                return Unit.INSTANCE;
        }
    }
}
