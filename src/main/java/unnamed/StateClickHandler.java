/*
 * Zero-argument callback that acts when the MutableState holds a card state of certain classes: it
 * clears one flag on that object and calls counter.g with counter.e() plus one. Kind 0 handles
 * MultipleChoiceMemorizeCardState.Initial by clearing hasTopTextDefaultOnClickAnimated. Other
 * kinds handle TypingMemorizeCardState Initial, Checking and Rechecking by clearing isInteractive.
 * Any other value leaves both states unchanged.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.dalrivan.speakly.feature.studyarea.ui.card.MultipleChoiceMemorizeCardState;
import com.dalrivan.speakly.feature.studyarea.ui.card.TypingMemorizeCardState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateClickHandler implements Function0 {
    public final byte kind;
    public final MutableState state;
    public final MutableIntState counter;

    public StateClickHandler(MutableState state, MutableIntState counter, byte kind) {
        this.kind = kind;
        this.state = state;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        MutableIntState counter = this.counter;
        State state = this.state;
        switch (kind) {
            case 0:
                // The object is mutated in place, not replaced through setValue, so the state
                // keeps holding the same instance.
                if (state.getValue() instanceof MultipleChoiceMemorizeCardState.Initial) {
                    MultipleChoiceMemorizeCardState.Initial initial = (MultipleChoiceMemorizeCardState.Initial) state.getValue();
                    initial.getClass();
                    initial.hasTopTextDefaultOnClickAnimated = false;

                    counter.g(counter.e() + 1);
                }

                return Unit.INSTANCE;
            default:
                // This cast requires a TypingMemorizeCardState or null; null fails every
                // instanceof test below, so nothing happens.
                TypingMemorizeCardState targetState = (TypingMemorizeCardState) state.getValue();
                if (targetState instanceof TypingMemorizeCardState.Initial) {
                    TypingMemorizeCardState.Initial initial = (TypingMemorizeCardState.Initial) state.getValue();
                    initial.getClass();
                    initial.isInteractive = false;
                    counter.g(counter.e() + 1);
                } else if (targetState instanceof TypingMemorizeCardState.Checking) {
                    TypingMemorizeCardState.Checking checking = (TypingMemorizeCardState.Checking) state.getValue();
                    checking.getClass();
                    checking.isInteractive = false;
                    counter.g(counter.e() + 1);
                } else if (targetState instanceof TypingMemorizeCardState.Rechecking) {
                    TypingMemorizeCardState.Rechecking rechecking = (TypingMemorizeCardState.Rechecking) state.getValue();
                    rechecking.getClass();
                    rechecking.isInteractive = false;
                    counter.g(counter.e() + 1);
                }
                return Unit.INSTANCE;
        }
    }
}
