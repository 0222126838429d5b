/*
 * Captures every argument for TextFieldImplKt.f and passes them back unchanged, with a fresh
 * Composer, on each invocation. The two stored flag words go through updateChangedFlags; the first
 * also gets its low bit forced on. The Integer argument is unboxed only as a type check.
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
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda2 implements Function2 {
    public final Function2 textField;
    public final CharSequence text;
    public final ComposableLambdaImpl label;
    /**
     * Six ComposableLambdaImpl parameters sit in a row, and two more come later. Swapping any of
     * them still compiles, so their order must match the call below.
     */
    public final ComposableLambdaImpl placeholder;
    public final ComposableLambdaImpl leadingIcon;
    public final ComposableLambdaImpl trailingIcon;
    public final ComposableLambdaImpl prefix;
    public final ComposableLambdaImpl suffix;
    public final boolean singleLine;
    public final TextFieldLabelPosition labelPosition;
    /**
     * Three FloatProducer fields share one type, so a swap among them also compiles without error.
     */
    public final FloatProducer labelProgress;
    public final FloatProducer placeholderAlpha;
    public final FloatProducer prefixSuffixAlpha;
    public final ComposableLambdaImpl container;
    public final ComposableLambdaImpl supporting;
    public final PaddingValuesImpl paddingValues;
    /**
     * Stays unmodified; the low bit is OR-ed in at each call. Example: 6 becomes 7 before
     * updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Passed through updateChangedFlags without the extra bit.
     */
    public final int extraChangedFlags;

    public TextFieldLambda2(Function2 textField, CharSequence text, ComposableLambdaImpl label,
            ComposableLambdaImpl placeholder, ComposableLambdaImpl leadingIcon, ComposableLambdaImpl trailingIcon,
            ComposableLambdaImpl prefix, ComposableLambdaImpl suffix, boolean singleLine,
            TextFieldLabelPosition labelPosition, FloatProducer labelProgress, FloatProducer placeholderAlpha,
            FloatProducer prefixSuffixAlpha, ComposableLambdaImpl container, ComposableLambdaImpl supporting,
            PaddingValuesImpl paddingValues, int changedFlags, int extraChangedFlags) {
        this.textField = textField;
        this.text = text;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.singleLine = singleLine;
        this.labelPosition = labelPosition;
        this.labelProgress = labelProgress;
        this.placeholderAlpha = placeholderAlpha;
        this.prefixSuffixAlpha = prefixSuffixAlpha;
        this.container = container;
        this.supporting = supporting;
        this.paddingValues = paddingValues;
        this.changedFlags = changedFlags;
        this.extraChangedFlags = extraChangedFlags;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The field is not modified, so repeated calls all start from the same base value.
        final int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        final int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.extraChangedFlags);
        // The composer goes after paddingValues and before the two flag words; the remaining
        // arguments keep the constructor's order.
        TextFieldImplKt.f(this.textField, this.text, this.label, this.placeholder, this.leadingIcon, this.trailingIcon,
                this.prefix, this.suffix, this.singleLine, this.labelPosition, this.labelProgress, this.placeholderAlpha,
                this.prefixSuffixAlpha, this.container, this.supporting, this.paddingValues, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
