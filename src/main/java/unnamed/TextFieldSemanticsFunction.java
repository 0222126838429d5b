/*
 * Semantics actions for a text field node, chosen by the variant byte: 0 takes autofill data, 1
 * collects the current text layout, and any other value takes an AnnotatedString. Variants 0 and 2
 * both end in the static j2 with the node's state w and its x field. Variant 0 also first sets two
 * snapshot states of w to true. Variant 1 is the only one that can return false.
 */
package unnamed;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextFieldSemanticsFunction implements Function1 {
    public final byte variant;
    public final CoreTextFieldSemanticsModifierNode node;

    public TextFieldSemanticsFunction(CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode, byte variant) {
        this.variant = variant;
        this.node = coreTextFieldSemanticsModifierNode;
    }

    @Override
    public final Object invoke(Object obj) {
        byte variant = this.variant;
        CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode = this.node;
        switch (variant) {
            case 0:
                // The states t and s of w are set to true before the text is applied through j2.
                // The autofill value is cast to String, so non-text data throws
                // ClassCastException.
                FillableData fillableData = (FillableData) obj;
                ((SnapshotMutableStateImpl) coreTextFieldSemanticsModifierNode.w.t).setValue(Boolean.TRUE);
                ((SnapshotMutableStateImpl) coreTextFieldSemanticsModifierNode.w.s).setValue(Boolean.TRUE);
                LegacyTextFieldState legacyTextFieldState = coreTextFieldSemanticsModifierNode.w;
                String text = (String) fillableData.a();
                CoreTextFieldSemanticsModifierNode.j2(legacyTextFieldState, text, coreTextFieldSemanticsModifierNode.x);
                return Boolean.TRUE;
            case 1:
                List list = (List) obj;
                // Returns false when w has no layout proxy yet. Otherwise the proxy's a field is
                // appended to the caller's list and true is returned; d() is called twice, so both
                // calls must return the same proxy.
                if (coreTextFieldSemanticsModifierNode.w.d() != null) {
                    TextLayoutResultProxy proxy = coreTextFieldSemanticsModifierNode.w.d();
                    list.add(proxy.a);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            default:
                // The string from the AnnotatedString's e field goes through the same j2 path as
                // autofill text, without touching t or s.
                AnnotatedString annotatedString = (AnnotatedString) obj;
                String str = annotatedString.e;
                CoreTextFieldSemanticsModifierNode.j2(coreTextFieldSemanticsModifierNode.w, str, coreTextFieldSemanticsModifierNode.x);
                return Boolean.TRUE;
        }
    }
}
