/*
 * Serves two roles over a TextLinkScope and a callback, chosen by the variant byte. Variant 0 acts
 * as a text-layout callback: it stores the new TextLayoutResult in the scope's state when a scope
 * is present, then forwards the result to the callback if one is set. Any other variant acts as a
 * DisposableEffect body: it adds the callback to the scope's collection c and returns a dispose
 * handle built from the same scope and callback.
 */
package unnamed;

import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.TextLinkScope$StyleAnnotation$lambda$0$0$$inlined$onDispose$1;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextLinkLayoutListener implements Function1 {
    public final byte variant;
    public final TextLinkScope scope;
    public final Function1 callback;

    public TextLinkLayoutListener(TextLinkScope textLinkScope, Function1 function1, byte b) {
        this.variant = b;
        this.scope = textLinkScope;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                TextLayoutResult textLayoutResult = (TextLayoutResult) obj;
                TextLinkScope textLinkScope = this.scope;
                // The two null checks are independent. With no scope the callback still runs, and
                // with no callback the state is still updated.
                if (textLinkScope != null) {
                    ((SnapshotMutableStateImpl) textLinkScope.a).setValue(textLayoutResult);
                }
                Function1 function1 = this.callback;
                if (function1 != null) {
                    function1.invoke(textLayoutResult);
                }
                return Unit.INSTANCE;
            default:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                TextLinkScope textLinkScope2 = this.scope;
                // Unlike variant 0, this branch needs a non-null scope, and a null scope throws
                // NullPointerException. The effect scope argument is cast but not used.
                textLinkScope2.c.add(this.callback);
                return new TextLinkScope$StyleAnnotation$lambda$0$0$$inlined$onDispose$1(textLinkScope2, this.callback);
        }
    }
}
