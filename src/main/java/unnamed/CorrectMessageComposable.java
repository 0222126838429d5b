/*
 * Holds the arguments of CorrectMessageScreen and calls it with them when invoked with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

import com.dalrivan.speakly.feature.community.ui.chat.CorrectMessageScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CorrectMessageComposable implements Function2 {
    public final byte defaults;
    public final Modifier modifier;
    public final TextFieldValue textFieldValue;
    public final Function1 callback;
    public final List items;

    public CorrectMessageComposable(TextFieldValue textFieldValue, Function1 function1, Modifier modifier, List list, int i, int i2) {
        this.textFieldValue = textFieldValue;
        this.callback = function1;
        this.modifier = modifier;
        this.items = list;
        // Only the low 8 bits of the defaults mask are kept, and invoke sign-extends the byte back
        // to int, so 0 to 127 round-trip while 200 becomes -56.
        this.defaults = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed argument is updateChangedFlags(1), a constant, not the flags passed to
        // invoke.
        CorrectMessageScreenKt.CorrectMessageScreen(this.textFieldValue, this.callback, this.modifier, this.items, composer, RecomposeScopeImplKt.updateChangedFlags(1), (int) this.defaults);
        return Unit.INSTANCE;
    }
}
