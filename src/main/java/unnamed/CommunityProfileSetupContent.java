/*
 * Re-invokes the profile photo section composable with a captured image URI, two padding values
 * and two callbacks, taking the Composer from the first argument and always returning Unit.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CommunityProfileSetupContent implements Function2 {
    public final Uri imageUri;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final Function0 onBack;
    public final Function1 onSelect;

    public CommunityProfileSetupContent(Uri uri, float f, float f2, Function0 function0, Function1 function1, int i) {
        this.imageUri = uri;
        this.horizontalPadding = f;
        this.verticalPadding = f2;
        this.onBack = function0;
        this.onSelect = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj2).intValue();
        // Arguments are forwarded in constructor order: URI, then horizontal padding, then
        // vertical padding, then the back callback, then the select callback. Changed flags come
        // from the constant 1 rather than from the second argument.
        CommunityProfileSetupScreenKt.ProfilePhotoSection(this.imageUri, this.horizontalPadding, this.verticalPadding, this.onBack, this.onSelect, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
