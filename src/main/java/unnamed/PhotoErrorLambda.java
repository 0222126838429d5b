/*
 * A two-argument function that calls PhotoErrorMessage with the captured error and onRetry
 * callback, passing the Composer from its first argument. Kind 0, kind 1 and every other kind run
 * the same call, so kind does not change the outcome.
 */
package unnamed;

import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupScreenKt;

public final class PhotoErrorLambda implements kotlin.jvm.functions.Function2 {
    public final byte kind;
    public final com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupViewModel.PhotoError error;
    public final kotlin.jvm.functions.Function1 onRetry;

    public PhotoErrorLambda(com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupViewModel.PhotoError error, kotlin.jvm.functions.Function1 onRetry, int changedFlags, byte kind) {
        this.kind = kind;
        this.error = error;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        androidx.compose.runtime.Composer c;
        int tv;
        switch (this.kind) {
            case 0:
            default:
                c = (androidx.compose.runtime.Composer) left;
                // Unboxing the second argument means a null there throws NullPointerException
                // before PhotoErrorMessage runs.
                tv = (Integer) right;
                // The flags value handed on is always updateChangedFlags(1), whatever Integer the
                // caller passed.
                int tmp = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                CommunityProfileSetupScreenKt.PhotoErrorMessage(error, onRetry, c, tmp);
                return kotlin.Unit.INSTANCE;
            case 1:
                c = (androidx.compose.runtime.Composer) left;
                tv = (Integer) right;
                tmp = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                CommunityProfileSetupScreenKt.PhotoErrorMessage(error, onRetry, c, tmp);
        }
        return kotlin.Unit.INSTANCE;
    }
}
