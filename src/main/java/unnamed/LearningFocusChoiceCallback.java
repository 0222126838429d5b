/*
 * Acts as a zero-argument callback that reports one LearningFocusChoice to one of two listeners.
 * Kind 0 sends TYPING, and any other kind sends COMBINED. flag picks the listener, onTyping when
 * true and onCombined when false, so each invoke calls exactly one listener and returns Unit.
 */
package unnamed;

import com.dalrivan.speakly.feature.learningfocus.LearningFocusChoice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LearningFocusChoiceCallback implements Function0 {
    public final byte kind;
    public final boolean flag;
    public final Function1 onTyping;
    public final Function1 onCombined;

    public LearningFocusChoiceCallback(boolean flag, Function1 onTyping, Function1 onCombined, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.onTyping = onTyping;
        this.onCombined = onCombined;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The listener is chosen by flag, not by the choice, so onTyping can receive
                // COMBINED and onCombined can receive TYPING.
                if (this.flag) {
                    this.onTyping.invoke(LearningFocusChoice.TYPING);
                } else {
                    this.onCombined.invoke(LearningFocusChoice.TYPING);
                }
                return Unit.INSTANCE;
            default:
                if (this.flag) {
                    this.onTyping.invoke(LearningFocusChoice.COMBINED);
                } else {
                    this.onCombined.invoke(LearningFocusChoice.COMBINED);
                }
                return Unit.INSTANCE;
        }
    }
}
