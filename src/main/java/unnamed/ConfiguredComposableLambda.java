/*
 * Stores the arguments for one of two composable calls and replays them when invoked with a
 * composer and a changed mask. Kind 0 calls ClickableLabel with a label, timeout, callback,
 * enabled flag and modifier. Kind 1 provides a ViewConfiguration as a composition local and
 * composes OffsetProviderContent built from the remaining fields. The configuration and provider
 * fields are typed Object so that both kinds can share them, and invoke casts them by kind.
 */
package unnamed;

import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import com.dalrivan.speakly.feature.aileveltest.ui.AiLevelTestResultsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfiguredComposableLambda implements Function2 {
    public final byte kind;
    /**
     * Holds a String label for kind 0 or a ViewConfiguration for kind 1.
     */
    public final Object configuration;

    public final long timeoutMillis;
    public final boolean enabled;
    public final Modifier modifier;
    /**
     * Holds a Function0 for kind 0 or an OffsetProvider for kind 1.
     */
    public final Object provider;

    public ConfiguredComposableLambda(ViewConfiguration viewConfiguration, long timeOutMillis, boolean enabled, Modifier modifier, OffsetProvider provider) {
        this.kind = 1;
        this.configuration = viewConfiguration;
        this.timeoutMillis = timeOutMillis;
        this.enabled = enabled;
        this.modifier = modifier;
        this.provider = provider;
    }

    public ConfiguredComposableLambda(String label, long timeOutMillis, Function0 function0, boolean enabled, Modifier modifier, int flags) {
        this.kind = 0;
        this.configuration = label;
        this.timeoutMillis = timeOutMillis;
        this.provider = function0;
        this.enabled = enabled;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changes) {
        byte kind = this.kind;
        Object provider = this.provider;
        Object configValue = this.configuration;
        switch (kind) {
            case 0: {
                // Despite the local names, offsetProvider holds the label and configuration holds
                // the callback.
                String offsetProvider = (String) configValue;
                Function0 configuration = (Function0) provider;
                Composer composer2 = (Composer) composer;
                ((Integer) changes).getClass();
                // The delegate's flags come from a constant; the incoming mask is only
                // null-checked.
                int i = RecomposeScopeImplKt.updateChangedFlags(24577);
                AiLevelTestResultsScreenKt.ClickableLabel(offsetProvider, this.timeoutMillis, configuration, this.enabled, this.modifier, composer2, i);
                return Unit.INSTANCE;
            }
            // The constructors only set kind 0 or 1, so this branch serves kind 1.
            default: {
                ViewConfiguration configuration = (ViewConfiguration) configValue;
                OffsetProvider offsetProvider1 = (OffsetProvider) provider;
                Composer offsetProvider2 = (Composer) composer;
                int i = (Integer) changes;
                int changesValue = i & 1;
                // Low bits equal to 2 mean that no inputs changed. The result of this test decides
                // between providing the content and the else branch.
                boolean shouldSkip = (i & 3) != 2;
                if (offsetProvider2.s(changesValue, shouldSkip)) {
                    // Provides the given view configuration to the nested content
                    CompositionLocalKt.a(CompositionLocalsKt.u.b(configuration),
                            ComposableLambdaKt.b(1260045569, new OffsetProviderContent(this.timeoutMillis, this.enabled, this.modifier, offsetProvider1), offsetProvider2), offsetProvider2, 56);
                } else {
                    offsetProvider2.M();
                }
                return Unit.INSTANCE;

            }
        }
    }
}
