/*
 * Hands one Android cancellation callback to one of three kinds of target, chosen by the kind byte
 * fixed at construction: a coroutine Job, a text-field selection manager, or a transformed
 * text-field state. onCancel reads the kind and the target once. It then casts the target to the
 * type that branch expects, so a kind paired with the wrong target type fails with
 * ClassCastException only when cancellation happens. The two final fields are the only state.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.input.internal.undo.TextFieldEditUndoBehavior;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.text.TextRange;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

public final class CancelSignalHandler implements CancellationSignal.OnCancelListener {
    /**
     * Selects the branch in onCancel: 0 for a Job, 1 for a selection manager, and any other value
     * for a transformed text-field state.
     */
    public final byte kind;
    public final Object target;

    public CancelSignalHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        byte type = this.kind;
        Object target = this.target;
        switch (type) {
            case 0:
                ((JobSupport) ((Job) target)).d(null);
                return;
            case 1:
                TextFieldSelectionManager textFieldSelectionManager = (TextFieldSelectionManager) target;
                // A null selection manager makes cancellation a no-op. Field d is read again
                // before the second call rather than reused, and each read is null-checked on its
                // own, so e can run while f is skipped.
                if (textFieldSelectionManager != null) {
                    LegacyTextFieldState legacyTextFieldState = textFieldSelectionManager.d;
                    if (legacyTextFieldState != null) {
                        legacyTextFieldState.e(TextRange.b);
                    }
                    LegacyTextFieldState legacyTextFieldState2 = textFieldSelectionManager.d;
                    if (legacyTextFieldState2 != null) {
                        legacyTextFieldState2.f(TextRange.b);
                        return;
                    }
                    return;
                }
                return;
            // Every kind other than 0 and 1 lands here, including negative bytes.
            default:
                TransformedTextFieldState transformedTextFieldState = (TransformedTextFieldState) target;
                TextFieldState fieldState = transformedTextFieldState.a;
                InputTransformation inputTransformation = transformedTextFieldState.b;
                TextFieldEditUndoBehavior textFieldEditUndoBehavior = TextFieldEditUndoBehavior.MergeIfPossible;
                // The order is fixed, all on the inner state b: a().b(), clearing D, handing b to
                // the transformed state's o, applying the input transformation with
                // MergeIfPossible undo behavior, then g(true) and f with b.w.
                fieldState.b.a().b();
                fieldState.b.D = null;
                transformedTextFieldState.o(fieldState.b);
                fieldState.b(inputTransformation, true, textFieldEditUndoBehavior);
                fieldState.g(true);
                fieldState.f(fieldState.b.w);
                return;
        }
    }
}
