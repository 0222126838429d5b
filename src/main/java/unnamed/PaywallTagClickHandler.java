/*
 * Turns a click at a character offset in an annotated string into a call to onClick, but only when
 * a "paywall" string annotation covers that offset.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PaywallTagClickHandler implements Function1 {
    public final byte caseIndex;
    public final AnnotatedString text;
    public final Function0 onClick;

    public PaywallTagClickHandler(AnnotatedString annotatedString, Function0 onClick, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.text = annotatedString;
        this.onClick = onClick;
    }

    // Fires onClick when the clicked offset lies inside a "paywall" annotation.
    @Override
    public final Object invoke(Object value) {
        // A non-Integer value throws ClassCastException here. Both cases then run the same check:
        // the "paywall" annotations in the range offset..offset are queried, and if there is a
        // first one, onClick runs once. With no match nothing happens, and Unit is returned either
        // way.
        int offset = (Integer) value;
        switch (this.caseIndex) {
            case 0:
                if (CollectionsKt.firstOrNull(this.text.getStringAnnotations("paywall", offset, offset)) != null) {
                    this.onClick.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (CollectionsKt.firstOrNull(this.text.getStringAnnotations("paywall", offset, offset)) != null) {
                    this.onClick.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
