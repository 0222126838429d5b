/*
 * Composition-local accessor that reads one platform service from the captured Compose Owner,
 * selected by the kind byte. The scope argument is cast, but the value always comes from the
 * owner.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.jvm.functions.Function1;

public final class OwnerLocalAccessor implements Function1 {
    public final byte kind;
    public final Owner owner;

    public OwnerLocalAccessor(Owner owner, byte b) {
        this.kind = b;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object accessorScope) {
        byte b = this.kind;
        Owner owner = this.owner;
        CompositionLocalAccessorScope compositionLocalAccessorScope = (CompositionLocalAccessorScope) accessorScope;
        StaticProvidableCompositionLocal localValue = CompositionLocalsKt.a;
        // Kinds 0 to 3 return the input mode manager, text input service, software keyboard
        // controller and text toolbar. Any other kind returns the pointer icon service, and each
        // is fetched afresh on every call.
        switch (b) {
            case 0:
                return owner.getInputModeManager();
            case 1:
                return owner.getTextInputService();
            case 2:
                return owner.getSoftwareKeyboardController();
            case 3:
                return owner.getTextToolbar();
            default:
                return owner.getPointerIconService();
        }
    }
}
