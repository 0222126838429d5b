/*
 * Restart lambda that calls InAppMessagesKt.CloseButton with a captured color, enabled flag and
 * click callback each time Compose invokes it with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.core.speaklyui.shared.inappmessages.InAppMessagesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InAppMessageComposable implements Function2 {
    public final long color;
    public final boolean enabled;
    public final Function0 onClick;

    public InAppMessageComposable(long j, boolean z, Function0 function0, int i) {
        this.color = j;
        this.enabled = z;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Flags are always updateChangedFlags(1), whatever int is passed to invoke.
        InAppMessagesKt.CloseButton(this.color, this.enabled, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
