/*
 * Implements a no-argument callback whose behaviour is chosen by the kind byte set at
 * construction. Each invoke runs the stored action, writes the shared MutableState, or both, and
 * always returns Unit. Most kinds run the action and set the state to false, in one order or the
 * other. Kind 3 sets the state to true instead. Kind 7 treats the state as an integer counter, and
 * kind 8 uses the boolean state to decide between clearing it and running the action. Both
 * constructors fill the same three fields; only the parameter order differs.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.MutableState;

import com.dalrivan.speakly.core.speaklyui.shared.dailygoal.ChooseDailyGoalUiKt;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindScreenKt;
import com.dalrivan.speakly.feature.livesituation.ui.ChatBubbleKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackPressLambda implements Function0 {
    /**
     * Selects the branch in invoke. Kinds 0 to 25 each have their own case, and any other byte
     * falls to the default, which clears the state before running the action.
     */
    public final byte kind;
    /**
     * Runs on most branches. Kind 7 skips it until the counter has reached 1, and kind 8 skips it
     * while the state is true.
     */
    public final Function0 action;
    /**
     * Shared Compose state that this callback writes. For kind 7 it must hold a Number and for
     * kind 8 a Boolean, or the casts in invoke throw ClassCastException.
     */
    public final MutableState state;

    /**
     * Stores the state, action and kind. It gives the same object as the other constructor, which
     * takes the action first.
     */
    public BackPressLambda(MutableState mutableState, Function0 function0, byte b) {
        this.kind = b;
        this.state = mutableState;
        this.action = function0;
    }

    /**
     * Kinds differ only in which of the action call and the state write happen, and in what order.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.kind;
        MutableState mutableState = this.state;
        Function0 function0 = this.action;
        switch (b) {
            case 0:
                function0.invoke();
                // The action runs before the state is reset, so the action still sees the old
                // value, and if it throws, the state is left unchanged.
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                List list = ChatBubbleKt.characterNames;
                function0.invoke();
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                RoundedCornerShape roundedCornerShape = ChooseDailyGoalUiKt.cardShape;
                function0.invoke();
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                function0.invoke();
                // Unlike every other kind, kind 3 sets the state to true after the action.
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                float chatSpacing = CommunityChatScreenKt.LargeSpacing;
                function0.invoke();
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                function0.invoke();
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                float findAverageSize = CommunityFindScreenKt.AverageSizeDp;
                // Here the state is reset before the action, so the action already sees false, and
                // the reset survives an exception thrown by the action.
                mutableState.setValue(Boolean.FALSE);
                function0.invoke();
                return Unit.INSTANCE;
            case 7:
                float counterAverageSize = CommunityFindScreenKt.AverageSizeDp;
                // Counts presses in the state and only runs the action once one has been counted
                if (((Number) mutableState.getValue()).intValue() < 1) {
                    // Starting from 0, the first press stores 1 and runs nothing. From then on the
                    // value stays at 1 and every press runs the action, so a negative starting
                    // value needs more presses before the action runs.
                    mutableState.setValue(Integer.valueOf(((Number) mutableState.getValue()).intValue() + 1));
                } else {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 8:
                // When the state is true, a press only clears it and the action does not run. A
                // second press, with the state now false, runs the action and leaves the state
                // false.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.FALSE);
                } else {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 9:
                function0.invoke();
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                function0.invoke();
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                function0.invoke();
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                // Kinds 12 to 15, 17 to 20, 24, 25 and the default clear the state first and then
                // run the action.
                mutableState.setValue(Boolean.FALSE);
                function0.invoke();
                return Unit.INSTANCE;
            case 13:
                mutableState.setValue(Boolean.FALSE);
                function0.invoke();
                return Unit.INSTANCE;
            case 14:
                mutableState.setValue(Boolean.FALSE);
                function0.invoke();
                return Unit.INSTANCE;
            case 15:
                mutableState.setValue(Boolean.FALSE);
                function0.invoke();
                return Unit.INSTANCE;
            case 16:
                function0.invoke();
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 17:
                mutableState.setValue(Boolean.FALSE);
                function0.invoke();
                return Unit.INSTANCE;
            case 18:
                mutableState.setValue(Boolean.FALSE);
                function0.invoke();
                return Unit.INSTANCE;
            case 19:
                mutableState.setValue(Boolean.FALSE);
                function0.invoke();
                return Unit.INSTANCE;
            case 20:
                mutableState.setValue(Boolean.FALSE);
                function0.invoke();
                return Unit.INSTANCE;
            case 21:
                function0.invoke();
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 22:
                function0.invoke();
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 23:
                function0.invoke();
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 24:
                mutableState.setValue(Boolean.FALSE);
                function0.invoke();
                return Unit.INSTANCE;
            case 25:
                mutableState.setValue(Boolean.FALSE);
                function0.invoke();
                return Unit.INSTANCE;
            default:
                mutableState.setValue(Boolean.FALSE);
                function0.invoke();
                return Unit.INSTANCE;
        }
    }

    /**
     * Second entry point that fills the same fields, with the action passed before the state.
     */
    public BackPressLambda(Function0 function0, MutableState mutableState, byte b) {
        this.kind = b;
        this.action = function0;
        this.state = mutableState;
    }
}
