/*
 * Supplies a fresh selectable id from the registrar on each invoke, boxed as a Long; both variant
 * branches make the same nextSelectableId call.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionRegistrar;

import kotlin.jvm.functions.Function0;

public final class SelectionRegistrarValue implements Function0 {
    public final byte variant;
    public final SelectionRegistrar registrar;

    public SelectionRegistrarValue(SelectionRegistrar registrar, byte variant) {
        this.variant = variant;
        this.registrar = registrar;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        long value;
        switch (this.variant) {
            case 0:
                value = this.registrar.nextSelectableId();
                break;
            default:
                value = this.registrar.nextSelectableId();
                break;
        }
        // Boxing is needed because Function0 returns Object. Each call asks the registrar again,
        // so two invokes request two ids.
        return Long.valueOf(value);
    }
}
