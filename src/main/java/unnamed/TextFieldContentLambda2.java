/*
 * Keeps every argument of a call to TextFieldImplKt.b so that Compose can run that call again as a
 * restartable content lambda. The constructor stores nineteen values in final fields, and invoke
 * passes them back in the same order together with the Composer it receives. Only the changed
 * masks are adjusted on the way through; the Integer that Compose supplies is checked for type and
 * then ignored.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContentLambda2 implements Function2 {

    public final Function2 textField;

    public final CharSequence text;

    public final ComposableLambdaImpl label;

    public final ComposableLambdaImpl placeholder;

    public final ComposableLambdaImpl leadingIcon;

    public final ComposableLambdaImpl trailingIcon;

    public final ComposableLambdaImpl prefix;

    public final ComposableLambdaImpl suffix;

    public final boolean singleLine;

    public final TextFieldLabelPosition labelPosition;

    /**
     * The three FloatProducers are forwarded in stored order; swapping any of them would change
     * which argument of b each one feeds.
     */
    public final FloatProducer firstProgress;

    public final FloatProducer secondProgress;

    public final FloatProducer thirdProgress;

    public final Function1 callback;

    public final ComposableLambdaImpl container;

    public final ComposableLambdaImpl supportingText;

    public final PaddingValuesImpl padding;

    /**
     * First changed mask of the call being rerun; invoke ORs in bit 0 before passing it through
     * updateChangedFlags.
     */
    public final int changed;

    /**
     * Second changed mask; it goes through updateChangedFlags without bit 0 being set.
     */
    public final int changed1;

    public TextFieldContentLambda2(Function2 function2, CharSequence charSequence, ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, ComposableLambdaImpl composableLambdaImpl3, ComposableLambdaImpl composableLambdaImpl4, ComposableLambdaImpl composableLambdaImpl5, ComposableLambdaImpl composableLambdaImpl6, boolean z, TextFieldLabelPosition textFieldLabelPosition, FloatProducer floatProducer, FloatProducer floatProducer2, FloatProducer floatProducer3, Function1 function1, ComposableLambdaImpl composableLambdaImpl7, ComposableLambdaImpl composableLambdaImpl8, PaddingValuesImpl paddingValuesImpl, int i, int i2) {
        this.textField = function2;
        this.text = charSequence;
        this.label = composableLambdaImpl;
        this.placeholder = composableLambdaImpl2;
        this.leadingIcon = composableLambdaImpl3;
        this.trailingIcon = composableLambdaImpl4;
        this.prefix = composableLambdaImpl5;
        this.suffix = composableLambdaImpl6;
        this.singleLine = z;
        this.labelPosition = textFieldLabelPosition;
        this.firstProgress = floatProducer;
        this.secondProgress = floatProducer2;
        this.thirdProgress = floatProducer3;
        this.callback = function1;
        this.container = composableLambdaImpl7;
        this.supportingText = composableLambdaImpl8;
        this.padding = paddingValuesImpl;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer cast below throws ClassCastException on a non-Integer argument and otherwise
        // discards the value; the stored masks are used instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The argument order must match the constructor's parameter order exactly; for example,
        // changed = 6 becomes 6 | 1 = 7 before updateChangedFlags adjusts it.
        TextFieldImplKt.b(this.textField, this.text, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.singleLine, this.labelPosition, this.firstProgress, this.secondProgress, this.thirdProgress, this.callback, this.container, this.supportingText, this.padding, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
