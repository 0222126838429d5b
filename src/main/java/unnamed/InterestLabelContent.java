/*
 * Supplies the content for one community interest as a Composer-and-Integer function, in two forms
 * chosen by constructor. The one-argument constructor builds kind 0, which draws an optional icon
 * followed by the interest title. The two-argument constructor builds kind 1, which hands the same
 * interest to interestItem. Both forms read only the stored interest, so one instance can be
 * invoked repeatedly.
 */
package unnamed;

public final class InterestLabelContent implements kotlin.jvm.functions.Function2 {

    /**
     * 0 draws inline; any other value delegates to interestItem.
     */
    public final byte kind;
    public final com.dalrivan.speakly.core.speaklymodel.community.CommunityInterest receiver;

    public InterestLabelContent(com.dalrivan.speakly.core.speaklymodel.community.CommunityInterest communityInterest) {
        this.kind = 0;
        this.receiver = communityInterest;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // The changed int decides whether drawing runs. For intValue 2 the second
                // condition is false and bit 0 is 0, while 3 gives 1 and true; when composer.s
                // returns false the branch calls skipToGroupEnd.
                final int intValue = ((Integer) obj2).intValue();
                if (composer.s(intValue & 1, (intValue & 3) != 2)) {
                    com.dalrivan.speakly.core.speaklymodel.community.CommunityInterest interest = this.receiver;
                    String it = interest.getName();
                    // The icon lookup tries the interest's name first and falls back to its title
                    // only when the name yields null.
                    Integer icon = com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileScreenKt.interestIconResId(it);
                    if (icon == null) {
                        String it2 = interest.getTitle();
                        icon = com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileScreenKt.interestIconResId(it2);
                    }
                    // With no icon from either lookup, only the title is drawn. The two branches
                    // pass different constants to composer.W, and each ends with composer.Q.
                    if (icon == null) {
                        composer.W(-971287986);
                        composer.Q();
                    } else {
                        composer.W(-971287985);
                        androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.a(icon.intValue(), 0, composer);
                        androidx.compose.ui.Modifier size = androidx.compose.foundation.layout.SizeKt.o(androidx.compose.ui.Modifier.Companion.d, 24.0f);
                        androidx.compose.ui.layout.ContentScale contentScale2 = androidx.compose.ui.layout.ContentScale.Companion.e;
                        // No content description is given (null second argument), and the size
                        // comes from SizeKt.o with 24.0f on the empty Modifier.
                        androidx.compose.foundation.ImageKt.a(painter, null, size, null, contentScale2, 0.0f, null, composer, 25016, 104);
                        composer.Q();
                    }
                    String title = interest.getTitle();
                    androidx.compose.ui.text.font.FontFamily fontFamily = com.dalrivan.speakly.core.speaklyui.theme.ThemeKt.fontFamily();
                    // 15 and 24 passed to TextUnitKt.d become the font size and line height given
                    // to the title text.
                    long fontSize = androidx.compose.ui.unit.TextUnitKt.d(15);
                    long lineHeight = androidx.compose.ui.unit.TextUnitKt.d(24);
                    // The title colour comes from ColorKt.interestLabelText, and the font family
                    // is the app theme's.
                    androidx.compose.material3.TextKt.b(title, null, com.dalrivan.speakly.core.speaklyui.theme.ColorKt.interestLabelText, null, fontSize, null, fontFamily, com.dalrivan.speakly.core.androidutils.ComposeExtKt.zeroSp(), null, null, lineHeight, 0, false, 0, 0, null, null, composer, 24576, 48, 259690);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 1 forwards only the interest, with the changed flags from the constant 1;
                // the Integer argument is type-checked but not read.
                com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileScreenKt.interestItem(this.receiver, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The extra int only picks this overload, which fixes kind 1.
     */
    public InterestLabelContent(com.dalrivan.speakly.core.speaklymodel.community.CommunityInterest communityInterest, int i) {
        this.kind = 1;
        this.receiver = communityInterest;
    }
}
