/*
 * Applies semantics to a captured property receiver in one of three ways, picked by kind. Kind 0
 * handles a traversed node. Kind 1 and the default read an optional checked value from autofill
 * data and turn it into a toggleable state; those two branches have identical bodies.
 */
package unnamed;

import androidx.compose.material3.internal.ParentSemanticsNode;
import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.state.ToggleableState;

import kotlin.jvm.functions.Function1;

public final class SemanticsLambda implements Function1 {
    public final byte kind;
    public final SemanticsPropertyReceiver receiver;

    public SemanticsLambda(SemanticsPropertyReceiver semanticsPropertyReceiver, byte b) {
        this.kind = b;
        this.receiver = semanticsPropertyReceiver;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        boolean z = false;
        SemanticsPropertyReceiver semanticsPropertyReceiver = this.receiver;
        switch (kind) {
            case 0:
                TraversableNode it = (TraversableNode) obj;
                // The node must be a ParentSemanticsNode or the cast throws. Its flag e is set
                // before its stored function d runs on the receiver, and the g(...).e0() call
                // comes after both.
                ParentSemanticsNode parentSemanticsNode = (ParentSemanticsNode) it;
                parentSemanticsNode.e = true;
                parentSemanticsNode.d.invoke(semanticsPropertyReceiver);
                DelegatableNodeKt.g(parentSemanticsNode).e0();
                return Boolean.FALSE;
            case 1:
                Boolean checked = ((FillableData) obj).b();
                // A null value leaves the receiver untouched and returns false. true maps to On
                // and false maps to Off, and either one returns true.
                if (checked != null) {
                    boolean booleanValue2 = checked.booleanValue();
                    SemanticsPropertiesKt.setToggleableState(semanticsPropertyReceiver, booleanValue2 ? ToggleableState.On : ToggleableState.Off);
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                Boolean checked2 = ((FillableData) obj).b();
                if (checked2 != null) {
                    boolean booleanValue3 = checked2.booleanValue();
                    SemanticsPropertiesKt.setToggleableState(semanticsPropertyReceiver, booleanValue3 ? ToggleableState.On : ToggleableState.Off);
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
