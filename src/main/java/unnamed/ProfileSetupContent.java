/*
 * Composable callback that draws one language item from a stored language, selected and enabled
 * flags and a click callback; it ignores the second invoke argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupScreenKt;
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileSetupContent implements Function2 {
    public final boolean isEnabled;
    public final CommunityProfileSetupViewModel.ProfileLanguage language;
    public final Function0 onClick;
    public final boolean isSelected;
    /**
     * Stored as a short, so only the low 16 bits of the constructor's int are kept; values above
     * 32767 wrap to negative before they are widened back for the OR.
     */
    public final short changedFlags;

    public ProfileSetupContent(CommunityProfileSetupViewModel.ProfileLanguage profileLanguage, boolean isSelected, boolean isEnabled, Function0 function0, int i) {
        this.language = profileLanguage;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.onClick = function0;
        this.changedFlags = (short) i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Sets bit 0 of the saved flags before converting them; for example, saved flags of 6
        // become 7.
        CommunityProfileSetupScreenKt.LanguageItem(
                this.language,
                this.isSelected,
                this.isEnabled,
                this.onClick,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
        );
        return Unit.INSTANCE;
    }
}
