/*
 * Re-invokes TopicImage with a stored image URL, modifier and content scale whenever the runtime
 * calls it with a Composer. The changed and default flags are kept in narrowed types and widened
 * again on the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import com.dalrivan.speakly.feature.aitutorchat.ui.TopicImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TopicImageLambda implements Function2 {
    public final short $$changed;
    public final byte $$default;
    public final Modifier modifier;
    public final String imageUrl;
    public final ContentScale contentScale;

    public TopicImageLambda(String imageUrl, Modifier modifier, ContentScale contentScale, int changed, int defaults) {
        this.imageUrl = imageUrl;
        this.modifier = modifier;
        this.contentScale = contentScale;
        this.$$changed = (short) changed;
        // The short and byte casts keep only the low 16 and 8 bits of the two flag values.
        this.$$default = (byte) defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // OR-ing with 1 sets the lowest changed bit before the runtime adjusts the flags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        TopicImageKt.TopicImage(this.imageUrl, this.modifier, this.contentScale, composer, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
