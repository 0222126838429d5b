/*
 * Renders a language row for the edit profile screen in one of two ways, picked by which
 * constructor ran. Variant 0 draws the row's contents inline: an optional flag image followed by
 * the capitalized language name. Variant 1 calls LanguageItem again for the same language. Both
 * take a Composer and an Integer changed mask as their two arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalrivan.speakly.core.androidutils.ComposeExtKt;
import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.speaklyui.theme.ColorKt;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityLanguageFlagKt;
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileScreenKt;
import com.dalrivan.speakly.feature.community.ui.editprofile.EditProfileLanguage;
import com.dalrivan.speakly.feature.community.ui.onboarding.FlagImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CommunityEditProfileLanguageItem implements Function2 {
    public final byte variant;
    public final EditProfileLanguage language;

    public CommunityEditProfileLanguageItem(EditProfileLanguage editProfileLanguage) {
        this.variant = 0;
        this.language = editProfileLanguage;
    }

    /**
     * The int argument only selects this constructor; it is not stored, and the instance always
     * takes variant 1.
     */
    public CommunityEditProfileLanguageItem(EditProfileLanguage editProfileLanguage, int i) {
        this.variant = 1;
        this.language = editProfileLanguage;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The second argument is true unless the mask's low two bits equal 2. A mask of 6
                // gives 6 & 3 = 2 and so false, while a mask of 7 gives 3 and so true.
                if (composer.s(intValue & 1, (intValue & 3) != 2)) {
                    Number number = this.language.flagRes;
                    // A language without a flag resource still shows its name; only the flag image
                    // is left out.
                    if (number == null) {
                        composer.W(480173251);
                        composer.Q();
                    } else {
                        composer.W(480173252);
                        // The flag is sized 28 by 20 and clipped to a rounded shape of radius 4
                        // before it is drawn.
                        FlagImageKt.SvgFlagImage(number.intValue(), 0, composer, ClipKt.a(SizeKt.p(Modifier.Companion.d, 28.0f, 20.0f), RoundedCornerShapeKt.a(4.0f)));
                        composer.Q();
                    }
                    // The name is looked up from its resource id with no format arguments and then
                    // passed through capitalizeFirst.
                    TextKt.b(CommunityLanguageFlagKt.capitalizeFirst(StringsKt.getString2(this.language.nameRes, new Object[0], composer)), null, ColorKt.primaryText, null, TextUnitKt.d(15), null, ThemeKt.getSecondaryFontFamily(), ComposeExtKt.zeroSp(), null, null, TextUnitKt.d(24), 0, false, 0, 0, null, null, composer, 24576, 48, 259690);
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                CommunityEditProfileScreenKt.LanguageItem(this.language, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
