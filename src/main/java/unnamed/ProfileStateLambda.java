/*
 * Carries one no-argument action on a MutableState, picked by kind: invoke either writes a fixed
 * value into the state, flips the Boolean it holds, or reads it. Most kinds store a constant,
 * namely an EditProfileOverlay value, CommunityMainTab.Chats, Boolean.TRUE, Boolean.FALSE or null.
 * Kinds 12 and 16 negate the current Boolean, and kind 17 is the only one that returns the state's
 * value instead of Unit. Nothing checks that the state's type fits the kind, so the caller must
 * pair each kind with a state holding the matching type.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.dalrivan.speakly.feature.community.ui.chat.ConversationIdeasSheetKt;
import com.dalrivan.speakly.feature.community.ui.editprofile.EditProfileOverlay;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityMainTab;
import com.dalrivan.speakly.feature.settings.ui.DecidedToLeaveScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileStateLambda
        implements Function0 {

    /**
     * Selects the case in invoke; several kinds have the same effect, for example 3, 11, 15 and 18
     * all store TRUE.
     */
    public final byte kind;
    /**
     * The one state every kind acts on; it is final and never replaced after construction.
     */
    public final MutableState state;

    public ProfileStateLambda(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                state.setValue(EditProfileOverlay.None);
                return Unit.INSTANCE;
            }
            case 1: {
                state.setValue(EditProfileOverlay.Preview);
                return Unit.INSTANCE;
            }
            case 2: {
                state.setValue(EditProfileOverlay.Name);
                return Unit.INSTANCE;
            }
            case 3: {
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 4: {
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 5: {
                float itemSpacing = CommunityFindScreenKt.itemSpacing;
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 6: {
                float itemSpacing = CommunityFindScreenKt.itemSpacing;
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 7: {
                state.setValue(null);
                return Unit.INSTANCE;
            }
            case 8: {
                state.setValue(CommunityMainTab.Chats);
                return Unit.INSTANCE;
            }
            case 9: {
                state.setValue(null);
                return Unit.INSTANCE;
            }
            case 10: {
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 11: {
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 12: {
                // Toggle: reads, negates and writes back in one call, so FALSE becomes TRUE and a
                // second call restores FALSE. A null value fails on unboxing with
                // NullPointerException, and a non-Boolean value fails with ClassCastException.
                state.setValue(Boolean.valueOf(
                                !((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            }
            case 13: {
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 14: {
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 15: {
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 16: {
                List ideas = ConversationIdeasSheetKt.ideas;
                // Same toggle as kind 12, with the same failure on a null or non-Boolean value.
                state.setValue(Boolean.valueOf(
                                !((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            }
            case 17: {
                // Read-only: leaves the state untouched and returns its Boolean, so this kind acts
                // as a value supplier; a null value throws on unboxing.
                return Boolean.valueOf(
                                ((Boolean) state.getValue())
                                                .booleanValue());
            }
            case 18: {
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 19: {
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 20: {
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 21: {
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 22: {
                List reasons = DecidedToLeaveScreenKt.reasons;
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 23: {
                List reasons = DecidedToLeaveScreenKt.reasons;
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 24: {
                state.setValue(null);
                return Unit.INSTANCE;
            }
            case 25: {
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 26: {
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 27: {
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 28: {
                state.setValue(null);
                return Unit.INSTANCE;
            }
            // Reached by kind 29 and by any value outside 0 to 28.
            default: {
                state.setValue(null);
                return Unit.INSTANCE;
            }
        }
    }
}
