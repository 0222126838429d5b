/*
 * Runs the done action held in the captured InputStudyTextParams when the keyboard action key
 * fires. The kind byte picks a switch branch, but each branch reads the same getter and makes the
 * same call, so the result does not depend on kind. A null params or a null done action makes the
 * key press do nothing.
 */
package unnamed;

import androidx.compose.foundation.text.input.KeyboardActionHandler;

import com.dalrivan.speakly.feature.studyarea.ui.card.InputStudyTextParams;

import kotlin.jvm.functions.Function0;

public final class ActionKeyHandler implements KeyboardActionHandler {
    public final byte kind;
    public final InputStudyTextParams params;

    public ActionKeyHandler(InputStudyTextParams params, byte kind) {
        this.kind = kind;
        this.params = params;
    }

    @Override
    public final void onKeyboardAction(Function0 callback) {
        InputStudyTextParams params = this.params;
        switch (kind) {
            case 0 -> {
                if (params != null) {
                    Function0 onDone = params.getOnDoneAction();
                    if (onDone != null) {
                        onDone.invoke();
                    }
                }
            }
            default -> {
                if (params != null) {
                    Function0 onDone = params.getOnDoneAction();
                    if (onDone != null) {
                        onDone.invoke();
                    }
                }
            }
        }
    }
}
