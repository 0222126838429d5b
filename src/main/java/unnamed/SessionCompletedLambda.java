/*
 * Replays one of three session-completed composables with the stored data when invoked with a
 * Composer. Kind 0 draws the content, kind 1 the header, and any other kind the footer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.aitutorchat.ui.SessionCompletedData;
import com.dalrivan.speakly.feature.aitutorchat.ui.SessionCompletedScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SessionCompletedLambda implements Function2 {
    public final SessionCompletedData data;
    /**
     * Set from the constructor's last argument. In every branch, invoke builds flags from the
     * constant 1 rather than from a stored value.
     */
    public final byte kind;

    public SessionCompletedLambda(SessionCompletedData sessionCompletedData, int changed, byte b) {
        this.kind = b;
        this.data = sessionCompletedData;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SessionCompletedData data = this.data;
        byte kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The integer argument is only cast, so a non-Integer throws ClassCastException, and its
        // value does not affect the flags.
        switch (kind) {
            case 0:
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                SessionCompletedScreenKt.SessionCompletedContent(data, composer, flags);
                return Unit.INSTANCE;
            case 1:
                int flags1 = RecomposeScopeImplKt.updateChangedFlags(1);
                SessionCompletedScreenKt.SessionCompletedHeader(data, composer, flags1);
                return Unit.INSTANCE;
            default:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                SessionCompletedScreenKt.SessionCompletedFooter(data, composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
