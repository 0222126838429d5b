/*
 * Supplies themed content in two nested steps chosen by tag. Tag 0 builds a tag-1 copy with the
 * same typography and content, wraps it through ComposableLambdaKt.b and passes it to
 * PrecisionPointer_androidKt.a; the other branch calls TextKt.a with typography.j and the content.
 * Both branches run only when composer.s accepts the changed flags, and otherwise call
 * composer.M().
 */
package unnamed;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.PrecisionPointer_androidKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda implements Function2 {
    public final byte tag;
    public final Typography typography;
    public final ComposableLambdaImpl content;

    public ThemedContentLambda(Typography typography, ComposableLambdaImpl composableLambdaImpl, byte tag) {
        this.tag = tag;
        this.typography = typography;
        this.content = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any tag other than 0 takes the default branch, so the second step is not limited to tag
        // 1.
        switch (this.tag) {
            case 0:
                StaticProvidableCompositionLocal themeLocal = MaterialThemeKt.a;
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.s(changed & 1, (changed & 3) != 2)) {
                    // A new tag-1 instance is created on each run of this branch and handed to
                    // ComposableLambdaKt.b with a fixed key and the composer.
                    PrecisionPointer_androidKt.a(6, composer, ComposableLambdaKt.b(-241536773, new ThemedContentLambda(this.typography, this.content, (byte) 1), composer));
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            default:
                StaticProvidableCompositionLocal themeLocal2 = MaterialThemeKt.a;
                Composer composer2 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                if (composer2.s(changed2 & 1, (changed2 & 3) != 2)) {
                    Typography typography = this.typography;
                    // Only field j of the typography is passed; the content lambda is forwarded
                    // unchanged.
                    TextKt.a(typography.j, this.content, composer2, 0);
                } else {
                    composer2.M();
                }
                return Unit.INSTANCE;
        }
    }
}
