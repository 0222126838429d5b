/*
 * Bundles three callbacks that act on one TextFieldSelectionState, chosen by $r8$id. Id 0 returns
 * a dispose object for a DisposableEffect. Id 1 takes an Offset, which it ignores, and flips the
 * toolbar state. Every other id calls the state's b method when given a Throwable.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.BasicTextFieldKt$BasicTextField$lambda$9$0$$inlined$onDispose$1;
import androidx.compose.foundation.text.input.TextFieldDecorator;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextSelectionFunction implements Function1 {
    public final byte $r8$id;
    public final TextFieldSelectionState this$0;

    public TextSelectionFunction(TextFieldSelectionState textFieldSelectionState, byte id) {
        this.$r8$id = id;
        this.this$0 = textFieldSelectionState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$id) {
            case 0:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                TextFieldDecorator textFieldDecorator = BasicTextFieldKt.a;
                // Builds a new dispose object around the captured state on every call. The scope
                // argument is not used.
                return new BasicTextFieldKt$BasicTextField$lambda$9$0$$inlined$onDispose$1(this.this$0);
            case 1:
                Offset offset = (Offset) obj;
                TextToolbarState textToolbarState = (TextToolbarState) ((SnapshotMutableStateImpl) this.this$0.t).getValue();
                TextToolbarState textToolbarState2 = TextToolbarState.Cursor;
                TextFieldSelectionState textFieldSelectionState = this.this$0;
                // A current state of Cursor becomes None, and any other state, None included,
                // becomes Cursor. The chosen value is handed to B.
                if (textToolbarState == textToolbarState2) {
                    textToolbarState2 = TextToolbarState.None;
                }
                textFieldSelectionState.B(textToolbarState2);
                return Unit.INSTANCE;
            default:
                Throwable th = (Throwable) obj;
                // The Throwable is ignored: the same call is made whatever it holds, null
                // included.
                this.this$0.b();
                return Unit.INSTANCE;
        }
    }
}
