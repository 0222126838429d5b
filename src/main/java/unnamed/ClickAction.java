/*
 * Zero-argument callback around one MutableState, with kind choosing the action. Most kinds write
 * a fixed value (TRUE, FALSE, null or EditProfileOverlay.None) or flip the stored Boolean, then
 * return Unit. Kinds 4 and 6 return the stored LayoutCoordinates, kind 7 returns the stored List,
 * and kind 26 runs the stored Function0 without changing the state.
 */
package unnamed;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;
import com.dalrivan.speakly.feature.community.ui.editprofile.EditProfileOverlay;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickAction implements Function0 {
    public final byte kind;
    public final MutableState state;

    /**
     * kind is fixed at construction, so each action needs its own instance; any kind above 28
     * falls to the default branch.
     */
    public ClickAction(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object result = null;
        MutableState state = this.state;
        switch (kind) {
            case 0:
                // Flipping unboxes the value, so the state must hold a non-null Boolean: null
                // raises a NullPointerException and another type a ClassCastException. For example
                // FALSE becomes TRUE. Kinds 1 and 16 do the same.
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            case 1:
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            case 2:
                // Fixed writes ignore the current value, so repeating them changes nothing. Kinds
                // 2, 8, 11, 14, 22 and 25 write TRUE; kinds 3, 9, 10, 12, 13, 15, 19, 21, 23, 24
                // and 27 write FALSE.
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                // A null value goes to InlineClassHelperKt.d and ExtractorLoaderEvent.throwNothing
                // instead of being returned, and result is still null if those calls return. Kind
                // 6 follows the same path.
                LayoutCoordinates coordinates = (LayoutCoordinates) state.getValue();
                if (coordinates != null) {
                    result =coordinates;
                } else {
                    InlineClassHelperKt.d("Required value was null.");
                    ExtractorLoaderEvent.throwNothing();
                }
                return result;
            case 5:
                // Kinds 5, 17, 18 and 20 clear the state to null.
                state.setValue(null);
                return Unit.INSTANCE;
            case 6:
                coordinates = (LayoutCoordinates) state.getValue();
                if (coordinates != null) {
                    result =coordinates;
                } else {
                    InlineClassHelperKt.d("Required value was null.");
                    ExtractorLoaderEvent.throwNothing();
                }
                return result;
            case 7:
                // Only this kind checks state for null, returning null then; every other kind
                // dereferences it directly.
                if (state != null) {
                    result = (List) state.getValue();
                }
                return result;
            case 8:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                float LargeSpacing = CommunityChatScreenKt.LargeSpacing;
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 15:
                LargeSpacing = CommunityChatScreenKt.LargeSpacing;
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                LargeSpacing = CommunityChatScreenKt.LargeSpacing;
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            case 17:
                LargeSpacing = CommunityChatScreenKt.LargeSpacing;
                state.setValue(null);
                return Unit.INSTANCE;
            case 18:
                LargeSpacing = CommunityChatScreenKt.LargeSpacing;
                state.setValue(null);
                return Unit.INSTANCE;
            case 19:
                LargeSpacing = CommunityChatScreenKt.LargeSpacing;
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20:
                LargeSpacing = CommunityChatScreenKt.LargeSpacing;
                state.setValue(null);
                return Unit.INSTANCE;
            case 21:
                LargeSpacing = CommunityChatScreenKt.LargeSpacing;
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 22:
                LargeSpacing = CommunityChatScreenKt.LargeSpacing;
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 23:
                LargeSpacing = CommunityChatScreenKt.LargeSpacing;
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 24:
                LargeSpacing = CommunityChatScreenKt.LargeSpacing;
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 25:
                LargeSpacing = CommunityChatScreenKt.LargeSpacing;
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // The state must hold a Function0; it is invoked, its result dropped, and Unit
            // returned.
            case 26:
                LargeSpacing = CommunityChatScreenKt.LargeSpacing;
                ((Function0) state.getValue()).invoke();
                return Unit.INSTANCE;
            case 27:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 28:
                // Kind 28 and the default branch are identical, so any higher kind also resets to
                // EditProfileOverlay.None.
                state.setValue(EditProfileOverlay.None);
                return Unit.INSTANCE;
            default:
                state.setValue(EditProfileOverlay.None);
                return Unit.INSTANCE;

        }
    }
}
